/*
 * Connects the views of a five-slot layout to the four references that
 * ItemListCheckoutPaymentMethodBinding holds. mapBindings fills slot 0 with the root and slots 1
 * to 4 from the ids in sViewsWithIds. The private constructor casts those slots to the
 * superclass's parameter types. With no variables or observed fields, a rebind only clears the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class CheckableItemBinding extends ItemListCheckoutPaymentMethodBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    private final ConstraintLayout rootLayout;
    
    private long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363058, 1);
        sViewsWithIds.put(2131362007, 2);
        sViewsWithIds.put(2131363239, 3);
        sViewsWithIds.put(2131363168, 4);
    }
    
    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, CheckableItemBinding.sIncludes, CheckableItemBinding.sViewsWithIds));
    }
    
    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: slot 2 (the image) comes before slot 1 (the
        // check box), and slot 4 comes before slot 3. A change to sViewsWithIds must be matched
        // here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatCheckBox) bindings[1]
                , (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        // The root must be a ConstraintLayout. Its tag is cleared before setRootTag stores this
        // binding on the same view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means pending.
            return this.mDirtyFlags != 0;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the pass that executeBindings performs.
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes values from data, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored, yet true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
