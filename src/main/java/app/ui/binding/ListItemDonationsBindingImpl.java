/*
 * Concrete donation row binding that maps the root and one checkbox, then tracks a single dirty
 * bit. Construction runs invalidateAll, which sets the bit and requests a rebind. executeBindings
 * only clears it, so hasPendingBindings reports true between an invalidation and the next binding
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a single checkbox inside a root layout.
 */
public class ListItemDonationsBindingImpl extends ListItemDonationsBinding {
    
    /**
     * Null because no included layouts are declared for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Slot 0 of the mapped array, cast to ConstraintLayout; the cast throws if the row's root is
     * another view type.
     */
    private final ConstraintLayout rootLayout;
    
    /**
     * Starts at -1 so a binding is pending from construction on. invalidateAll then narrows this
     * to 1L.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The one id maps to slot 1. With root slot 0, mapBindings gets a count of 2.
        sViewsWithIds.put(2131362174, 1);
    }
    
    public ListItemDonationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ListItemDonationsBindingImpl.sIncludes, ListItemDonationsBindingImpl.sViewsWithIds));
    }
    
    private ListItemDonationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on slot 0 before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the mask, so later calls to hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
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
