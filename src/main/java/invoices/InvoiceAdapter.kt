/*
 * Adapter for the checkout invoices, built on ProductAdapter's item list. The holder binds an
 * Invoice to a checkbox row and turns the checkbox and edit button into emissions on two
 * PublishSubjects, which the adapter exposes as Observables. removeItem and updateItem change that
 * list and notify the RecyclerView.
 */
package invoices

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemListCheckoutInvoiceBinding
import base.ProductAdapter
import com.quavebex.dominos.io.models.basket.Invoice
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The customer's invoices at checkout: ticking one reports it to getSelections() (its isSelected
 * already changed), its edit button to getClicks().
 */
class InvoiceAdapter : ProductAdapter() {
    /**
     * A PublishSubject passes subscribers only events sent after they subscribe; nothing is
     * replayed.
     */
    private val clicks = PublishSubject.create<Invoice>()
    private val selections = PublishSubject.create<Invoice>()

    fun getClicks(): Observable<Invoice> = clicks

    fun getSelections(): Observable<Invoice> = selections

    /**
     * The cast is unchecked. The list must hold only Invoices, or the casts in bind and removeItem
     * fail at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItems() = super.getItems() as MutableList<Invoice?>

    /** Removes the invoice with the same id. */
    fun removeItem(invoice: Invoice?) {
        // Removes every entry sharing that id. A null invoice removes entries whose id is null.
        // Positions shift, so the whole list is refreshed.
        getItems().removeAll { it?.invoiceId == invoice?.invoiceId }
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, invoice: Invoice) {
        // position must lie within the list, or set throws IndexOutOfBoundsException.
        getItems()[position] = invoice
        notifyItemChanged(position)
    }

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        InvoiceHolder(ItemListCheckoutInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class InvoiceHolder(binding: ItemListCheckoutInvoiceBinding) : StepViewHolderBase(binding) {
        override fun bind(item: Any?, position: Int) {
            // A null or non-Invoice item makes this cast throw.
            val invoice = item as Invoice
            with(binding as ItemListCheckoutInvoiceBinding) {
                invoiceCheck.text = invoice.companyName
                invoiceCheck.isChecked = invoice.isSelected
                // Skips null parts: vat "X" with a null address shows "X", and both null show
                // empty text.
                invoiceDetails.text = listOfNotNull(invoice.vat, invoice.companyAddress).joinToString(", ")
                // The listeners are set anew on each bind, so a recycled row reports the invoice
                // it now shows.
                invoiceCheck.setOnClickListener {
                    // The checkbox has already toggled when this runs, so isChecked is the new
                    // state, copied before the emission.
                    invoice.isSelected = invoiceCheck.isChecked
                    selections.onNext(invoice)
                }
                invoiceEdit.setOnClickListener { clicks.onNext(invoice) }
            }
        }
    }
}
