/*
 * Holds the four text-input wrappers of the invoice form as final fields so callers reach them
 * without view lookups; a subclass locates the views and passes them in, and this class only
 * stores them after ViewDataBinding's setup.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of content_invoice, the invoice form inside fragment_invoice_add_edit.
 */
public abstract class ContentInvoiceBinding extends ViewDataBinding {

    public final TextInputLayout invoiceCompanyInput;
    public final TextInputLayout invoiceVatInput;
    public final TextInputLayout invoiceTaxInput;
    public final TextInputLayout invoiceCityInput;

    protected ContentInvoiceBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputLayout invoiceCompanyInput
            , TextInputLayout invoiceVatInput
            , TextInputLayout invoiceTaxInput
            , TextInputLayout invoiceCityInput) {
        // The local field count sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.invoiceCompanyInput = invoiceCompanyInput;
        this.invoiceVatInput = invoiceVatInput;
        this.invoiceTaxInput = invoiceTaxInput;
        this.invoiceCityInput = invoiceCityInput;
    }
}
