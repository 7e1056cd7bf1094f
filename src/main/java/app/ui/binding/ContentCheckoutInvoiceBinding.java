/*
 * Finds the five id-bearing views of the checkout invoice layout and hands them to the ItemBinding
 * constructor. The public constructor walks the inflated tree once with mapBindings, and the
 * private one casts each slot to its widget type. Rebind state is one dirty flag: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it; no
 * variable or observable feeds it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/content_checkout_invoice.
 */
public class ContentCheckoutInvoiceBinding extends ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings fills; slots start at 1, and the array
        // size passed below is one more than the id count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_invoice, 1);
        sViewsWithIds.put(R.id.invoice_card, 2);
        sViewsWithIds.put(R.id.invoices_view, 3);
        sViewsWithIds.put(R.id.add_invoice_button, 4);
        sViewsWithIds.put(R.id.add_invoice_btn_no_list, 5);
    }

    /**
     * Begins at -1 so the binding reads as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public ContentCheckoutInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentCheckoutInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchMaterial) bindings[1]
                , (MaterialCardView) bindings[2]
                , (RecyclerView) bindings[3]
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[5]);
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
        // requestRebind lets the library schedule executeBindings later instead of running it
        // here.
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
