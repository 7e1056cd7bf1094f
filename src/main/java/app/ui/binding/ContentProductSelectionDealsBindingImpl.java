/*
 * Binds one step of a deal: a title, select button, divider line and remove button, plus the
 * included product selection layout whose binding goes to slot 5. Setting that child as the
 * contained binding makes its rebind requests go through this one. Each of executeBindings,
 * hasPendingBindings and invalidateAll forwards to the child after handling its own dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ContentProductSelectionDealsBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/content_product_selection_deals.
 */
public class ContentProductSelectionDealsBindingImpl extends ContentProductSelectionDealsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the include inside the root view; the {5} says its binding fills slot 5,
        // which the constructor casts to ContentProductSelectionBinding.
        sIncludes.setIncludes(0, new String[]{"content_product_selection"}, new int[]{5},
                new int[]{R.layout.content_product_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_title, 1);
        sViewsWithIds.put(R.id.select_button, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.remove_button, 4);
    }

    private long mDirtyFlags = -1L;

    public ContentProductSelectionDealsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentProductSelectionDealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialButton) bindings[2]
                , (View) bindings[3]
                , (AppCompatImageButton) bindings[4]
                , (ContentProductSelectionBinding) bindings[5]);
        // Must follow super, since productLayout is only set once the super constructor has run.
        setContainedBinding(productLayout);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child runs after this binding's own flag is cleared.
        executeBindingsOn(productLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the included product card has work left.
        return productLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the child first so the single rebind pass also refreshes it.
        productLayout.invalidateAll();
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
