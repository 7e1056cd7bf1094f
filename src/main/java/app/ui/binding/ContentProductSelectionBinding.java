/*
 * Binds one product card of a deal step: mapBindings finds ten id-bearing views, and the private
 * constructor casts each slot into a public final field, from container and image through texts
 * and button to the four icons. The deals step layout includes this layout and passes its
 * invalidation and execution calls down to it. Rebind state is one dirty flag under the instance
 * lock; invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/content_product_selection: the product of a deal step.
 */
public class ContentProductSelectionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; the field assignments in the private constructor read those
        // same slots, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_container, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.product_name, 3);
        sViewsWithIds.put(R.id.product_size_pan, 4);
        sViewsWithIds.put(R.id.product_description, 5);
        sViewsWithIds.put(R.id.customize_button, 6);
        sViewsWithIds.put(R.id.new_icon, 7);
        sViewsWithIds.put(R.id.vegetarian_icon, 8);
        sViewsWithIds.put(R.id.spicy_icon, 9);
        sViewsWithIds.put(R.id.fasting_icon, 10);
    }

    public final ConstraintLayout productContainer;
    public final AppCompatImageView productImage;
    public final MaterialTextView productName;
    public final MaterialTextView productSizePan;
    public final MaterialTextView productDescription;
    public final MaterialButton customizeButton;
    public final AppCompatImageView newIcon;
    public final AppCompatImageView vegetarianIcon;
    public final AppCompatImageView spicyIcon;
    public final AppCompatImageView fastingIcon;
    /**
     * Starts at -1 so the binding reads as dirty until the constructor's invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;

    public ContentProductSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 11 is slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContentProductSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.productContainer = (ConstraintLayout) bindings[1];
        this.productImage = (AppCompatImageView) bindings[2];
        this.productName = (MaterialTextView) bindings[3];
        this.productSizePan = (MaterialTextView) bindings[4];
        this.productDescription = (MaterialTextView) bindings[5];
        this.customizeButton = (MaterialButton) bindings[6];
        this.newIcon = (AppCompatImageView) bindings[7];
        // Slots 7 to 10 are all AppCompatImageView, so a numbering slip among the icons would cast
        // without error and swap which icon a field holds.
        this.vegetarianIcon = (AppCompatImageView) bindings[8];
        this.spicyIcon = (AppCompatImageView) bindings[9];
        this.fastingIcon = (AppCompatImageView) bindings[10];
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
        // When this binding is included, the library routes the request through the containing
        // binding.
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
