/*
 * Exposes the verification layout's email text and resend button as public fields after a 3-slot
 * mapBindings pass. The static inflate method inflates R.layout.fragment_verification through
 * inflateInternal with the default component and casts the result to this class. The remaining
 * binding methods keep no state, so nothing is ever pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_verification.
 */
public class FragmentVerificationBinding extends ViewDataBinding {

    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.email_text, 1);
        VIEWS.put(R.id.resend_button, 2);
    }

    public final MaterialTextView emailText;
    public final MaterialButton resendButton;

    public FragmentVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two entries in VIEWS, with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private FragmentVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot numbers match VIEWS. If an id is absent from the inflated tree, its field is null.
        emailText = (MaterialTextView) bindings[1];
        resendButton = (MaterialButton) bindings[2];
        root.setTag(null);
        // Stores this binding on the root after clearing the tag left by inflation.
        setRootTag(root);
    }

    /**
     * With attachToRoot true the view is added to root. The cast throws ClassCastException if the
     * binding built for this layout is not this class.
     */
    public static FragmentVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no flag is kept.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
