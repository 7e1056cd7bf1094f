/*
 * Turns an inflated view tree into the card binding: mapBindings fills a nine-slot array, placing
 * the root at slot 0 and each view found through viewIdMap at its slot, and the private
 * constructor hands the slots to the base class. With no variables or observable fields,
 * executeBindings writes to no view and only clears the dirtyFlags that invalidateAll and
 * hasPendingBindings share under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CardSummaryBindingImpl extends CardSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view id to array slot; values start at 1 because slot 0 holds the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {

        viewIdMap.put(2131363045, 1);
        viewIdMap.put(2131363046, 2);
        viewIdMap.put(2131363154, 3);
        viewIdMap.put(2131363243, 4);
        viewIdMap.put(2131363043, 5);
        viewIdMap.put(2131362814, 6);
        viewIdMap.put(2131363164, 7);
        viewIdMap.put(2131361928, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * -1 makes hasPendingBindings() report pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public CardSummaryBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, includedLayouts, viewIdMap));
    }

    private CardSummaryBindingImpl(DataBindingComponent component, View root, Object[] binding) {
        // Slots reach parameters out of order, for example slot 8 becomes leadingIcon and slot 1
        // becomes contentPanel, so viewIdMap and this list must change together.
        super(component, root, 0, (AppCompatImageView) binding[8], (AppCompatImageView) binding[6],
                (MaterialTextView) binding[5], (ConstraintLayout) binding[1], (MaterialTextView) binding[2],
                (MaterialCardView) binding[3], (MaterialTextView) binding[7], (MaterialTextView) binding[4]);

        rootLayout = (ConstraintLayout) binding[0];
        // Clears the root layout's tag once mapping is done.
        rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll() runs last, after every field and the root tag are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
