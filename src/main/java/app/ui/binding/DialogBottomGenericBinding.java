/*
 * Binds the generic bottom dialog: five ids map to slots 1 to 5 of the array that mapBindings
 * fills, the private constructor hands those views to GenericBottomBinding in slot order, and a
 * dirty flag guarded by this binding's lock records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.GenericBottomBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/dialog_bottom_generic.
 */
public class DialogBottomGenericBinding extends GenericBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, which is why mapBindings is asked for six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_cancel_button, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.left_button, 4);
        sViewsWithIds.put(R.id.right_button, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogBottomGenericBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogBottomGenericBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]);
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root so it
        // can be looked up from the view later.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a rebind only marks the binding clean, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock as the writes, so a value set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
