/*
 * Binds the product list screen for screens at least 600dp in smallest width: two guidelines, a
 * recycler view, a scroll view, a barrier and two copies of one included layout held as child
 * bindings. The parent forwards every step to both children. Invalidating marks all three dirty,
 * and a pass clears the parent flag before running each child's bindings. Work is pending while
 * any of the three is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout-sw600dp/fragment_product_list.
 */
public class FragmentProductListSw600dpBinding extends ProductListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes hang off the root at slot 0 and land in slots 3 and 4. The eight slots are
        // therefore the root, two guidelines, two includes and three plain views.
        sIncludes.setIncludes(0, new String[]{"pizza_selection", "pizza_selection"}, new int[]{3, 4},
                new int[]{R.layout.pizza_selection, R.layout.pizza_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline, 1);
        sViewsWithIds.put(R.id.bottom_guideline, 2);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentProductListSw600dpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentProductListSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; slots 3 and 4 are the two included bindings
        // that the next lines register.
        super(bindingComponent, root, 0
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (ItemProductBinding) bindings[3]
                , (ItemProductBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[6]
                , (Barrier) bindings[7]);
        // Must come after super, which assigns the two child fields.
        setContainedBinding(firstPizzaSelection);
        setContainedBinding(secondPizzaSelection);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The children run in fixed order, first then second, after the parent flag is cleared.
        executeBindingsOn(firstPizzaSelection);
        executeBindingsOn(secondPizzaSelection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check short-circuits, so the second child is queried only when the first is clean.
        return firstPizzaSelection.hasPendingBindings() || secondPizzaSelection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Both children are invalidated before the rebind request, so the next pass rebinds all
        // three.
        firstPizzaSelection.invalidateAll();
        secondPizzaSelection.invalidateAll();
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
