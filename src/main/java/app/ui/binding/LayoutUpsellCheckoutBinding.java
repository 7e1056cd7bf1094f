/*
 * Holds typed references to the four views of layout_upsell_checkout and performs no data binding.
 * The public constructor has mapBindings walk the inflated tree into a five-slot array using
 * VIEWS. The private constructor then casts slots 1 to 4 into final fields and stores the binding
 * on the root. Every binding hook is a no-op, so the code holding the fields drives these views
 * directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/layout_upsell_checkout.
 */
public class LayoutUpsellCheckoutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot, with slot 0 left for the root, so the highest index here, 4,
     * gives the array size of 5 passed below.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.upsell_title, 1);
        VIEWS.put(R.id.upsell_products, 2);
        VIEWS.put(R.id.upsell_add, 3);
        VIEWS.put(R.id.upsell_skip, 4);
    }

    public final com.google.android.material.textview.MaterialTextView upsellTitle;
    public final androidx.recyclerview.widget.RecyclerView upsellProducts;
    public final com.google.android.material.button.MaterialButton upsellAdd;
    public final com.google.android.material.button.MaterialButton upsellSkip;

    public LayoutUpsellCheckoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS));
    }

    private LayoutUpsellCheckoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        upsellTitle = (com.google.android.material.textview.MaterialTextView) bindings[1];
        upsellProducts = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        upsellAdd = (com.google.android.material.button.MaterialButton) bindings[3];
        upsellSkip = (com.google.android.material.button.MaterialButton) bindings[4];
        // Clears the tag the inflater put on the root before setRootTag stores this binding there.
        root.setTag(null);
        setRootTag(root);
    }

    public static LayoutUpsellCheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (LayoutUpsellCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_upsell_checkout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no dirty flags and the constructor never calls invalidateAll, so this binding
        // never reports pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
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
