/*
 * Concrete binding for a row whose root ConstraintLayout holds a checkbox and a caption text view.
 * The public constructor has the library map the view tree into a three-slot array. It passes the
 * checkbox and text view up to CheckRowBase, keeps the root, clears the root's tag and registers
 * itself on the root view. It then marks itself dirty. No variables or observed fields are bound,
 * so a binding pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding holding a checkbox and its caption text.
 */
public class CheckRowBinding extends CheckRowBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeInfo;
    private static final SparseIntArray idIndexMap;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1. executeBindings sets it back to 0.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        includeInfo = null;
        idIndexMap = new SparseIntArray();
        // Maps two view ids to array slots 1 and 2; slot 0 is not in this map and holds the root
        // view.
        idIndexMap.put(2131362585, 1);
        idIndexMap.put(2131362307, 2);
    }
    public CheckRowBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // mapBindings walks the tree under root and returns a 3-element array, placing each view
        // whose id is in idIndexMap at its mapped slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includeInfo, idIndexMap));
    }
    private CheckRowBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 2 is cast to the text view and slot 1 to the checkbox, so the map and these casts
        // must agree or construction fails.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (AppCompatCheckBox) bindings[1]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared after mapBindings has read it, and setRootTag then stores this
        // binding on root so the library can look it up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // The flag is set under the lock before requestRebind, so a pass scheduled by the library
        // sees the dirty state.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
