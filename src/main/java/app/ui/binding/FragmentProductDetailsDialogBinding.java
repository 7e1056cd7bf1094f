/*
 * Holds the title, toppings list and add button of the product details dialog as public final
 * fields, extending ViewDataBinding directly rather than a shared base. It can be built over an
 * already inflated root, which maps the three ids into a four-slot array. It can also be created
 * through inflate, which inflates the layout with the default binding component. With no
 * variables, a binding pass only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/fragment_product_details_dialog.
 */
public class FragmentProductDetailsDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are set up or forwarded to.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.toppings_list, 2);
        sViewsWithIds.put(R.id.add_button, 3);
    }

    public final MaterialTextView title;
    public final RecyclerView toppingsList;
    public final MaterialButton addButton;

    /**
     * Set to -1 at creation, to 1 by invalidateAll and to 0 by executeBindings; hasPendingBindings
     * only checks it against zero.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductDetailsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then title, toppings list and add button at 1 to 3, matching
        // the indexes put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProductDetailsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (MaterialTextView) bindings[1];
        this.toppingsList = (RecyclerView) bindings[2];
        this.addButton = (MaterialButton) bindings[3];
        // Clears the root's plain tag, which mapBindings has already read; setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentProductDetailsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil rather than a caller-supplied one, and
        // casts the returned ViewDataBinding back to this class.
        return (FragmentProductDetailsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_details_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
