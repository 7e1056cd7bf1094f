/*
 * Sends invoice create, update and delete requests to the invoices repository and sorts its single
 * request state into the editor's three callbacks. The editor subscribes savedObserver,
 * deletedObserver and dismissedObserver to the LiveData from uiState. Each observer passes on only
 * an answer whose event is the very object this view model last sent, so a newer request makes
 * answers to earlier ones be ignored.
 */
package com.quavebex.dominos.ui.main.invoice

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.repositories.invoices.InvoiceCreateEvent
import com.quavebex.dominos.io.repositories.invoices.InvoiceDeleteEvent
import com.quavebex.dominos.io.repositories.invoices.InvoiceUpdateEvent
import com.quavebex.dominos.io.repositories.invoices.InvoicesEvent
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import resource.Resource
import resource.ResourceStatus

/**
 * Creates, updates and deletes an invoice. The editor observes the invoices' request state under
 * three names: a saved invoice (created or updated) goes to onInvoiceSaved, a deleted one to
 * onInvoiceDeleted, and a failed request to onInvoiceDismissed, so nothing is taken for saved or
 * deleted that was not. The checkout's invoice list is refreshed by the same answers.
 */
class InvoiceEditViewModel(
    private val context: Context,
    private val invoicesRepo: InvoicesRepository
) : BaseViewModel<InvoiceEditView>() {

    /** The request state, under the names the editor reads it by. */
    class States(private val state: LiveData<Resource<InvoicesEvent>>) {
        /**
         * All three names return the same LiveData; the observer subscribed to it, not the name,
         * decides which answers count.
         */
        fun saved() = state
        fun deleted() = state
        fun dismissed() = state
    }

    /**
     * Each call wraps the repository state's getError() result, cast without a check, in a new
     * States; events() gives the same.
     */
    @Suppress("UNCHECKED_CAST")
    fun uiState() = States(invoicesRepo.state.getError() as LiveData<Resource<InvoicesEvent>>)

    fun events() = uiState()

    /** The request this editor sent: the state may still hold an earlier editor's answer. */
    private var sent: InvoicesEvent? = null

    private val saved = Observer<Resource<InvoicesEvent>> {
        // Compared by identity, so only the event object built in create or update counts; a
        // successful delete answer fails the type test here and goes to deleted instead.
        if (it.status == ResourceStatus.SUCCESS && it.data === sent && (it.data is InvoiceCreateEvent || it.data is InvoiceUpdateEvent)) {
            view?.onInvoiceSaved(true)
        }
    }

    private val deleted = Observer<Resource<InvoicesEvent>> {
        if (it.status == ResourceStatus.SUCCESS && it.data === sent && it.data is InvoiceDeleteEvent) view?.onInvoiceDeleted(true)
    }

    private val dismissed = Observer<Resource<InvoicesEvent>> {
        // A failure of the sent request, whatever its kind, ends as onInvoiceDismissed(false).
        if (it.status == ResourceStatus.FAILED && it.data === sent) view?.onInvoiceDismissed(false)
    }

    fun savedObserver() = saved

    fun deletedObserver() = deleted

    fun dismissedObserver() = dismissed

    /**
     * sent is assigned inside also, before send runs, so even an answer delivered during send
     * already matches it.
     */
    fun create(invoice: Invoice) = invoicesRepo.send(context, InvoiceCreateEvent(invoice).also { sent = it })

    fun update(invoice: Invoice) = invoicesRepo.send(context, InvoiceUpdateEvent(invoice).also { sent = it })

    fun delete(invoice: Invoice) = invoicesRepo.send(context, InvoiceDeleteEvent(invoice).also { sent = it })
}
