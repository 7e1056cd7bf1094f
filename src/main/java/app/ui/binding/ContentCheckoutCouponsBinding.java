/*
 * Supplies CheckoutCouponsBinding with the views of a checkout coupons layout: a switch, an
 * add-coupon card, an input layout with its edit text, an image button, a coupon list and the
 * root. Construction maps the views by id, hands them to the superclass, clears the root's tag and
 * calls invalidateAll(). After that, executeBindings() only clears the dirty flag, since the
 * layout binds no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.quavebex.dominos.R;

public class ContentCheckoutCouponsBinding extends CheckoutCouponsBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Uses slots 1 to 6 for the six ids. Slot 0 holds the root ConstraintLayout, which the
     * constructor passes in as container.
     */
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.coupon_description, 1);
        viewsWithIds.put(R.id.add_coupon_field, 2);
        viewsWithIds.put(R.id.add_coupon_text, 3);
        viewsWithIds.put(R.id.coupon_input, 4);
        viewsWithIds.put(R.id.add_coupon_button, 5);
        viewsWithIds.put(R.id.coupon_list, 6);
    }

    public ContentCheckoutCouponsBinding(DataBindingComponent bindingComponent, View view) {
        // The count 7 gives slots 0 to 6: one for the root plus one for each mapped id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until executeBindings() runs, and again after each
     * invalidateAll().
     */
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

    private ContentCheckoutCouponsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow CheckoutCouponsBinding's parameter order, starting with index 5. A cast
        // that does not match the layout's view type throws ClassCastException during
        // construction.
        super(bindingComponent, view, 0, (AppCompatImageButton) bindings[5], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (RecyclerView) bindings[6], (MaterialCardView) bindings[2], (ConstraintLayout) bindings[0], (SwitchMaterial) bindings[1]);
        dirtyFlags = -1L;
        // container holds bindings[0], the root of the mapping. Its tag is cleared once
        // mapBindings has read it, and setRootTag(view) then records this binding on the root
        // view.
        container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId by returning true but keeps no value, so setting a variable never
        // changes a view.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with no observed fields there is nothing whose change could make the
        // binding dirty.
        return false;
    }
}
