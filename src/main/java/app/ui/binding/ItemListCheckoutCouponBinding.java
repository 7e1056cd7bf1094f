/*
 * Binds a coupon row in checkout. The constructor looks up its title, expiry, error and
 * active-indicator views by id and keeps them as public fields. The layout has no variables or
 * expressions, so the binding lifecycle only toggles a single dirty flag. The constructor calls
 * invalidateAll, which sets the flag to 1 and requests a rebind; executeBindings later clears it
 * to 0 without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/item_list_checkout_coupon.
 */
public class ItemListCheckoutCouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root in slot 0, so four ids plus the root
        // give the array size of 5 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.exp_coupon, 2);
        sViewsWithIds.put(R.id.error_coupon, 3);
        sViewsWithIds.put(R.id.active_coupon, 4);
    }

    public final MaterialTextView tvTitle;
    public final MaterialTextView expCoupon;
    public final MaterialTextView errorCoupon;
    public final AppCompatImageView activeCoupon;
    private long mDirtyFlags = -1L;

    public ItemListCheckoutCouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemListCheckoutCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means nothing in this layout is watched for changes, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.tvTitle = (MaterialTextView) bindings[1];
        this.expCoupon = (MaterialTextView) bindings[2];
        this.errorCoupon = (MaterialTextView) bindings[3];
        this.activeCoupon = (AppCompatImageView) bindings[4];
        // The root's tag is cleared first, and then setRootTag records this binding on the root so
        // the root view can be resolved back to this object.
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
            // The check runs under the same lock that invalidateAll and executeBindings use, so a
            // flag written on another thread is seen here.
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

    public static ItemListCheckoutCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemListCheckoutCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_checkout_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
