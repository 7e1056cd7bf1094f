/*
 * Holds the views of the checkout invoice section: a switch, a card, a list of invoices and two
 * add buttons, one of them for when there is no list. A concrete data binding subclass passes
 * these views to the protected constructor in declaration order, after the component, the root and
 * the observed-field count, and each field is set once.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Base of content_checkout_invoice.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public final SwitchMaterial switchInvoice;
    public final MaterialCardView invoiceCard;
    public final RecyclerView invoicesView;
    public final MaterialButton addInvoiceButton;
    public final MaterialButton addInvoiceBtnNoList;

    protected ItemBinding(Object bindingComponent, View root, int localFieldCount
            , SwitchMaterial switchInvoice
            , MaterialCardView invoiceCard
            , RecyclerView invoicesView
            , MaterialButton addInvoiceButton
            , MaterialButton addInvoiceBtnNoList) {
        super(bindingComponent, root, localFieldCount);
        this.switchInvoice = switchInvoice;
        this.invoiceCard = invoiceCard;
        this.invoicesView = invoicesView;
        this.addInvoiceButton = addInvoiceButton;
        this.addInvoiceBtnNoList = addInvoiceBtnNoList;
    }
}
