/*
 * Fills LayoutDialogBinding's fields from a single mapBindings pass over the dialog's view tree
 * and tracks pending bindings with one dirty flag. The public constructor builds the view array,
 * and the private one casts its slots into the base class's fields and keeps the root layout. The
 * dialog has no variables, so setVariable ignores its input. executeBindings only clears the flag
 * that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class LayoutDialogBindingImpl extends LayoutDialogBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so the four ids
     * fill slots 1 to 4 and the array needs 5 entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(2131363243, 1);
        viewIdMap.put(2131362620, 2);
        viewIdMap.put(2131362693, 3);
        viewIdMap.put(2131362844, 4);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public LayoutDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    private LayoutDialogBindingImpl(DataBindingComponent component, View root, Object[] binding) {
        // Slots are not in parameter order: slot 1 becomes title, which is passed last, while
        // slots 2, 3 and 4 become message, negativeButton and positiveButton.
        super(component, root, 0, (MaterialTextView) binding[2], (MaterialButton) binding[3],
                (MaterialButton) binding[4], (MaterialTextView) binding[1]);

        // Slot 0 holds the root itself, so rootLayout refers to the same view as root, cast to
        // ConstraintLayout.
        rootLayout = (ConstraintLayout) binding[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs after every field is stored, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
