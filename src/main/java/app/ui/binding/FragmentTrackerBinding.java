/*
 * Exposes three text views from the tracker layout as public fields, filled from slots 1 to 3 of a
 * 4-slot mapBindings pass with no include table. It keeps no dirty flag. hasPendingBindings always
 * returns false and invalidateAll and executeBindings do nothing, so this binding never schedules
 * a rebind and the views change only through the fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_tracker.
 */
public class FragmentTrackerBinding extends ViewDataBinding {

    /**
     * Maps view ids to the slots the constructor reads. A missing id leaves its field null.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.order_title, 1);
        VIEWS.put(R.id.order_status, 2);
        VIEWS.put(R.id.profile_name, 3);
    }

    public final com.google.android.material.textview.MaterialTextView orderTitle;
    public final com.google.android.material.textview.MaterialTextView orderStatus;
    public final com.google.android.material.textview.MaterialTextView profileName;

    public FragmentTrackerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS));
    }

    private FragmentTrackerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        orderTitle = (com.google.android.material.textview.MaterialTextView) bindings[1];
        orderStatus = (com.google.android.material.textview.MaterialTextView) bindings[2];
        profileName = (com.google.android.material.textview.MaterialTextView) bindings[3];
        // Clears the tag left by inflation before setRootTag stores this binding on the root. The
        // constructor does not call invalidateAll.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
