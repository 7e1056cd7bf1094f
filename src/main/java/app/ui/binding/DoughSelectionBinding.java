/*
 * Connects a layout that includes another layout to the fields of AutofitRecyclerBinding, and
 * keeps the included DoughSelectionContentBinding in step with itself. sIncludes tells mapBindings
 * that the root contains an include whose binding goes into slot 1, and the other slots come from
 * sViewsWithIds. invalidateAll, hasPendingBindings and executeBindings each handle this binding's
 * flag first and then the nested binding, so the two rebind in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavebex.dominos.custom.recyclerview.autofit.AutofitRecyclerView;

public class DoughSelectionBinding extends AutofitRecyclerBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    private long mDirtyFlags = -1L;
    
    static {
        // Sized to the 15 slots. setIncludes(0, ...) records that the view in slot 0 holds the
        // include named content_dough_selection. That include's binding, built for the given
        // layout id, fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"content_dough_selection"}, new int[]{1}, new int[]{2131558459});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362371, 2);
        sViewsWithIds.put(2131362417, 3);
        sViewsWithIds.put(2131362494, 4);
        sViewsWithIds.put(2131363239, 5);
        sViewsWithIds.put(2131362154, 6);
        sViewsWithIds.put(2131362498, 7);
        sViewsWithIds.put(2131362378, 8);
        sViewsWithIds.put(2131362400, 9);
        sViewsWithIds.put(2131362500, 10);
        sViewsWithIds.put(2131362499, 11);
        sViewsWithIds.put(2131362362, 12);
        sViewsWithIds.put(2131363083, 13);
        sViewsWithIds.put(2131362607, 14);
    }
    
    public DoughSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root at 0, the included binding at 1, and views found by id at 2 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, DoughSelectionBinding.sIncludes, DoughSelectionBinding.sViewsWithIds));
    }
    
    private DoughSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, where the form bindings pass 0. bindings[0], the root, is
        // passed as emptyContainer. bindings[1] is the nested binding object, not a view.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[6]
                , (MaterialButton) bindings[12], (Guideline) bindings[2], (Guideline) bindings[8]
                , (Guideline) bindings[9], (Guideline) bindings[3], (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10]
                , (DoughSelectionContentBinding) bindings[1], (RecyclerView) bindings[14], (ConstraintLayout) bindings[0]
                , (AutofitRecyclerView) bindings[13], (AppCompatTextView) bindings[5]);
        // Runs after super so that doughSelection is already assigned. Registering it as a
        // contained binding ties it to this binding's lifecycle owner.
        setContainedBinding(doughSelection);
        // emptyContainer is the root here, so this clears the root's tag before setRootTag stores
        // the binding on it.
        emptyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, so the method is true
        // while either binding is dirty.
        if (this.doughSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        // The nested binding is invalidated before requestRebind, so the scheduled pass finds both
        // of them dirty.
        this.doughSelection.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // executeBindingsOn runs the nested binding's pending work now, inside this pass, rather
        // than leaving it to a pass of its own.
        executeBindingsOn(doughSelection);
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
