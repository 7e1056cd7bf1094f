/*
 * Builds the donation section's binding from an inflated view tree: it finds the four views by id,
 * hands them to ActionsBinding, and tags the root with itself. The layout declares no variables or
 * expressions, so binding only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/content_checkout_donation.
 */
public class ContentCheckoutDonationBinding extends ActionsBinding {

    /**
     * There are no included layouts. sViewsWithIds maps each view id to its slot in the bindings
     * array, 1 to 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.donation_view, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ContentCheckoutDonationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots, one more than the highest index in the table, and the
        // private constructor casts slots 1 to 4 to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentCheckoutDonationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[4]);
        // Clears the root's tag before setRootTag stores this binding on it.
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
