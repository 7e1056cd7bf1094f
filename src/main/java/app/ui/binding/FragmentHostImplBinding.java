/*
 * Fills FragmentHostBinding from a seven-slot array: slot 0 is the root ConstraintLayout found by
 * tag, and slots 1 to 6 come from the view ids in viewIdToIndex. Nothing is bound to data, so
 * dirtyFlags alone tracks whether a refresh is pending; invalidateAll() sets it to 0x1 and
 * executeBindings() clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHostImplBinding extends FragmentHostBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        // Slot order here decides the casts below. For example, the id put at slot 6 must be the
        // FragmentContainerView, because bindings[6] becomes hostContainer, and slot 3 becomes
        // titleView.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362371, 1);
        viewIdToIndex.put(2131362417, 2);
        viewIdToIndex.put(2131362453, 3);
        viewIdToIndex.put(2131362447, 4);
        viewIdToIndex.put(2131362430, 5);
        viewIdToIndex.put(2131362350, 6);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public FragmentHostImplBinding(DataBindingComponent bindingComponent, View root) {
        // The size 7 covers slot 0 plus the six id slots, and it must exceed every slot index in
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    private FragmentHostImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag mapBindings matched on the root once the slots are filled.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
