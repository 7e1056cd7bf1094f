/*
 * Binds the product image and name of one list_item_upsell_checkout row and keeps a single dirty
 * bit. The constructor maps a three-slot array through sViewsWithIds and casts slots 1 and 2 into
 * imgProduct and tvProductName. It then tags the root with this binding and calls invalidateAll.
 * executeBindings only clears the bit, so the image and text are filled by whoever holds the
 * fields.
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
 * Built by the mapper for layout/list_item_upsell_checkout.
 */
public class ListItemUpsellCheckoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_product goes to slot 1 and tv_product_name to slot 2; the casts in the private
        // constructor read these same indices.
        sViewsWithIds.put(R.id.img_product, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
    }

    public final AppCompatImageView imgProduct;
    public final MaterialTextView tvProductName;
    private long mDirtyFlags = -1L;

    public ListItemUpsellCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two mapped views plus slot 0, which this class never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemUpsellCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgProduct = (AppCompatImageView) bindings[1];
        this.tvProductName = (MaterialTextView) bindings[2];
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
        // Runs after the flag is set and outside the lock, so the rebind is requested with the
        // mask already at 1.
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

    public static ListItemUpsellCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ListItemUpsellCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_upsell_checkout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
