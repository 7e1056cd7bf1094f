/*
 * Binds the filters bottom dialog: the id map sends six views to array slots 1 to 6, the private
 * constructor casts them in that order into FiltersBottomBinding's fields, and a single dirty flag
 * tracks whether a rebind is pending. There are no variables or observable fields, so a rebind
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/dialog_bottom_filters.
 */
public class DialogBottomFiltersBinding extends FiltersBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so these ids fill slots 1 to 6 and the array
        // size passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order, 1);
        sViewsWithIds.put(R.id.order_amount_list, 2);
        sViewsWithIds.put(R.id.order_load_guideline, 3);
        sViewsWithIds.put(R.id.order_load_guideline_2, 4);
        sViewsWithIds.put(R.id.order_more, 5);
        sViewsWithIds.put(R.id.order_summary, 6);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as dirty before its first execution;
     * invalidateAll sets 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogBottomFiltersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogBottomFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id was mapped to; slot 3 is order_load_guideline and
        // slot 4 is order_load_guideline_2.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (RecyclerView) bindings[2]
                , (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (MaterialButton) bindings[5]
                , (MaterialTextView) bindings[6]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
