/*
 * Binds a card layout whose views are found by tag and by id into an eight-slot array, hands slots
 * 1 to 7 to the StepHeaderBinding constructor and keeps slot 0, the root card, for itself. No
 * variables or observed fields are bound, so the only state is dirtyFlags: invalidateAll() sets it
 * and schedules a rebind, executeBindings() clears it, and hasPendingBindings() reports whether it
 * is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class BannerBinding extends StepHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;
    static {
        // Each layout id maps to its slot, and ids absent from this table are not captured. Slot 0
        // is not listed because the root card is found from its tag rather than from this table.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362371, 1);
        viewIdToIndex.put(2131362417, 2);
        viewIdToIndex.put(2131362378, 3);
        viewIdToIndex.put(2131362007, 4);
        viewIdToIndex.put(2131362875, 5);
        viewIdToIndex.put(2131362876, 6);
        viewIdToIndex.put(2131363281, 7);
    }
    private long dirtyFlags = -1L;
    private final MaterialCardView cardView;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the 8-entry array. It runs inside the this(...)
        // call because Java allows no statement before that call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdToIndex));
    }
    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Drops the layout tag that mapBindings used to find the root card, now that the slot is
        // filled.
        this.cardView.setTag(null);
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
            // With 0 local fields, 0x1 is the only bit invalidateAll() sets and executeBindings() clears.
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
