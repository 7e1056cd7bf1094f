/*
 * Concrete data binding that maps a six-slot view tree. It passes five views up to IconRowBinding,
 * keeps the root ConstraintLayout itself, attaches this binding to the root and schedules a first
 * rebind. Its only state is dirtyFlags, which invalidateAll sets and executeBindings clears under
 * this object's lock, while hasPendingBindings reads it under the same lock. Variables and field
 * changes are accepted but have no effect.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class IconTitleBinding extends IconRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys pair with slots 1 to 5. Slot 0 is the root ConstraintLayout kept below, so mapBindings
     * needs an array of 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362386, 1);
        sViewsWithIds.put(2131362403, 2);
        sViewsWithIds.put(2131362478, 3);
        sViewsWithIds.put(2131363239, 4);
        sViewsWithIds.put(2131363052, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets all bits, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    public IconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private IconTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the button is taken from slot 5 and the title
        // view from slot 4. Each is cast to the type its slot must hold.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // The root layout is kept locally and its tag is cleared before setRootTag attaches this
        // binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind after every view reference is set.
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // True while a rebind is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change requests a rebind.
        return false;
    }
}
