/*
 * Binds a profile coupon list item to ProfileCouponBinding. Five ids map to slots 1 to 5 and go to
 * the superclass, while slot 0, the root MaterialCardView, is kept in cardView. After that only
 * dirtyFlags changes: invalidateAll() sets it and executeBindings() clears it, and neither updates
 * a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.quavebex.dominos.R;

public class ItemListProfileCouponBinding extends ProfileCouponBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final MaterialCardView cardView;
    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.right_guideline, 1);
        viewsWithIds.put(R.id.center_guideline, 2);
        viewsWithIds.put(R.id.date_title, 3);
        viewsWithIds.put(R.id.date, 4);
        viewsWithIds.put(R.id.coupon_source, 5);
    }

    public ItemListProfileCouponBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots are needed: the root at 0 and the five ids at 1 to 5. A smaller count would
        // leave no slot for coupon_source.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemListProfileCouponBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow ProfileCouponBinding's parameter order, not slot order: 2, 1, 4, 3, 5,
        // so date at slot 4 comes before date_title at slot 3.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (Guideline) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[5]);
        dirtyFlags = -1L;
        cardView = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings read; setRootTag(view) then records this binding on the
        // root view.
        cardView.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1, so the first hasPendingBindings() call returns true.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields.
        return false;
    }
}
