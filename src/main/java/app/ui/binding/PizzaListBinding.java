/*
 * Concrete data binding for a layout whose inner container includes the same layout twice, each as
 * its own ItemProductBinding. The constructor maps nine slots, registers both included bindings as
 * contained in this one, clears the tags on the two layouts it keeps and schedules a rebind. From
 * then on executeBindings, hasPendingBindings and invalidateAll each act on this binding's
 * dirtyFlags and then forward to both included bindings. One pass of the parent therefore also
 * refreshes both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

public class PizzaListBinding extends ProductListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the mapBindings array. setIncludes declares that the view in slot 1
        // holds two includes, which go into slots 2 and 3, both inflated from the same layout id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"pizza_selection", "pizza_selection"}, new int[]{2, 3}, new int[]{2131558678, 2131558678});
        // Slots 4 to 8 come from this map. With the root at 0, the include container at 1 and the
        // includes at 2 and 3, all nine slots are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362380, 4);
        sViewsWithIds.put(2131363028, 5);
        sViewsWithIds.put(2131362395, 6);
        sViewsWithIds.put(2131363264, 7);
        sViewsWithIds.put(2131362866, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * -1 sets all bits, so hasPendingBindings() is true from construction until executeBindings() clears it.
     */
    private long dirtyFlags = -1;

    public PizzaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PizzaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 and the argument order belong to ProductListBinding. Slot 3
        // is passed before slot 2, so that constructor decides which include becomes
        // firstPizzaSelection.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (ItemProductBinding) bindings[3]
                , (ItemProductBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                );
        // setContainedBinding makes this binding the container of the included one, so the child's
        // rebind requests are routed through this binding.
        setContainedBinding(this.firstPizzaSelection);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        // Slot 1, the layout holding both includes, is kept here and has its tag cleared like the
        // root's.
        this.footerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        setContainedBinding(this.secondPizzaSelection);
        setRootTag(root);
        // Runs after both included fields are set, because it calls invalidateAll() on each of them.
        invalidateAll();
    }

    // Clears the dirty flags and runs both included layouts' bindings.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // After the parent's flags are cleared, executeBindingsOn runs each included binding's
        // pending work now rather than waiting for a separate pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(secondPizzaSelection);
        androidx.databinding.ViewDataBinding.executeBindingsOn(firstPizzaSelection);
    }

    // True while a rebind is pending here or in an included layout.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the parent's own flag, so a clean parent still reports pending work while
        // either include is dirty.
        if (secondPizzaSelection.hasPendingBindings()) {
            return true;
        }
        if (firstPizzaSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layouts, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        // Each include is invalidated too, so the next parent pass has work to run in both.
        secondPizzaSelection.invalidateAll();
        firstPizzaSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so neither local field triggers a rebind from here.
        return false;
    }
}
