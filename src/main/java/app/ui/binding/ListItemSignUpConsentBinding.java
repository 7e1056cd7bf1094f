/*
 * Exposes the consent checkbox and its error text from list_item_sign_up_consent as typed fields,
 * with no data binding behind them. mapBindings fills a three-slot array through VIEWS, and the
 * private constructor casts slots 1 and 2. All binding hooks do nothing, so callers update these
 * fields directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/list_item_sign_up_consent.
 */
public class ListItemSignUpConsentBinding extends ViewDataBinding {

    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.consent_check, 1);
        VIEWS.put(R.id.consent_error, 2);
    }

    public final androidx.appcompat.widget.AppCompatCheckBox consentCheck;
    public final com.google.android.material.textview.MaterialTextView consentError;

    public ListItemSignUpConsentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two VIEWS entries at 1 and 2, plus slot 0, which is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS));
    }

    private ListItemSignUpConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        consentCheck = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        consentError = (com.google.android.material.textview.MaterialTextView) bindings[2];
        // The root's layout tag is cleared, and setRootTag then replaces it with this binding.
        root.setTag(null);
        setRootTag(root);
    }

    public static ListItemSignUpConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ListItemSignUpConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sign_up_consent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there is no dirty state and nothing is ever scheduled.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
