/*
 * Concrete data binding that maps a five-slot view tree. It passes four views up to
 * SummaryBinding, keeps the root ConstraintLayout itself, attaches this binding to the root and
 * schedules a first rebind. The only state here is dirtyFlags, which invalidateAll sets and
 * executeBindings clears under this object's lock. Variables and field changes do not affect it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class RowBinding extends SummaryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys pair with slots 1 to 4. Slot 0 is the root ConstraintLayout, so the array passed to
     * mapBindings has 5 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362417, 1);
        sViewsWithIds.put(2131362447, 2);
        sViewsWithIds.put(2131363243, 3);
        sViewsWithIds.put(2131362620, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * -1 sets all bits, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    public RowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // SummaryBinding's parameters take slot 1, then 2, 4 and 3. Slots 3 and 4 both hold a
        // MaterialTextView, so swapping them here would pass the casts and still put each view in
        // the wrong field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                );
        // The root layout's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Called once the lock is released, so the rebind is not scheduled while holding this
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change requests a rebind.
        return false;
    }
}
