/*
 * Binds a checkout basket layout to RecyclerListBinding's view fields. It maps four views from the
 * layout, passes them to the superclass constructor and afterwards only tracks whether a rebind is
 * pending. The layout binds no variables, so executeBindings() just clears the flag that
 * invalidateAll() sets. Construction ends with invalidateAll(), which leaves a rebind pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

public class ContentCheckoutBasketBinding extends RecyclerListBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills: picked_items to 1,
     * add_basket_button to 2, order_amount_list to 3. The constructor treats slot 0 as the root
     * layout.
     */
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. After construction, every read or write happens under
     * this object's lock.
     */
    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.picked_items, 1);
        viewsWithIds.put(R.id.add_basket_button, 2);
        viewsWithIds.put(R.id.order_amount_list, 3);
    }

    public ContentCheckoutBasketBinding(DataBindingComponent bindingComponent, View view) {
        // The size 4 must exceed the highest index in viewsWithIds, which is 3; otherwise
        // mapBindings has no slot for order_amount_list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = dirtyFlags;
            if (flags != 0L) {
                boolean pending = true;
                return pending;
            }
            boolean pending = false;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ContentCheckoutBasketBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed as the MaterialCardView, 3 as the RecyclerView, 1 as the
        // MaterialTextView and 0 as the ConstraintLayout. The same slot-0 object is also kept in
        // rootLayout below.
        super(bindingComponent, view, 0, (MaterialCardView) bindings[2], (RecyclerView) bindings[3], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, so the value passed never reaches
        // a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a field change never marks
        // this binding dirty.
        return false;
    }
}
