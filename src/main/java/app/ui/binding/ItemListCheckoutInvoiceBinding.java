/*
 * Binds an invoice row in checkout: it finds the check box, details text and edit button by id and
 * exposes them as public fields. Unlike the coupon row, it keeps no dirty flag. As a result,
 * invalidateAll does nothing, executeBindings has nothing to run, and hasPendingBindings always
 * returns false.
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
 * Built by the mapper for layout/item_list_checkout_invoice.
 */
public class ItemListCheckoutInvoiceBinding extends ViewDataBinding {

    /**
     * Maps each view id to its array slot. Slot 0 is taken by the root, so the three ids use slots
     * 1 to 3 and mapBindings is asked for 4 entries.
     */
    private static final SparseIntArray VIEWS = new SparseIntArray();
    static {
        VIEWS.put(R.id.invoice_check, 1);
        VIEWS.put(R.id.invoice_details, 2);
        VIEWS.put(R.id.invoice_edit, 3);
    }

    public final androidx.appcompat.widget.AppCompatCheckBox invoiceCheck;
    public final com.google.android.material.textview.MaterialTextView invoiceDetails;
    public final androidx.appcompat.widget.AppCompatImageButton invoiceEdit;

    public ItemListCheckoutInvoiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS));
    }

    private ItemListCheckoutInvoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view found for that slot has this type; any other type throws
        // ClassCastException during construction.
        invoiceCheck = (androidx.appcompat.widget.AppCompatCheckBox) bindings[1];
        invoiceDetails = (com.google.android.material.textview.MaterialTextView) bindings[2];
        invoiceEdit = (androidx.appcompat.widget.AppCompatImageButton) bindings[3];
        // Clears the root tag, then setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    public static ItemListCheckoutInvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemListCheckoutInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_checkout_invoice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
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
