/*
 * Binds the invoice form layout: mapBindings walks the tree once, the four TextInputLayout slots
 * are cast and stored by ContentInvoiceBinding, and the root is tagged. Rebind tracking is one
 * dirty flag under the instance lock; invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.quavebex.dominos.R;

/**
 * Built by the mapper for layout/content_invoice.
 */
public class ContentInvoiceBindingImpl extends ContentInvoiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the argument order below, since all four views share one
        // type and a mismatch would cast without error but swap fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invoice_company_input, 1);
        sViewsWithIds.put(R.id.invoice_vat_input, 2);
        sViewsWithIds.put(R.id.invoice_tax_input, 3);
        sViewsWithIds.put(R.id.invoice_city_input, 4);
    }

    private long mDirtyFlags = -1L;

    public ContentInvoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 5 covers slot 0 and slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContentInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[1]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true until executeBindings runs.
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
