/*
 * Maps the four invoice events onto one invoices resource: GET to list, POST to create, and PUT or
 * DELETE on invoices/ plus the id to change or remove one. Every answer parses as InvoiceResponse.
 */
package com.quavebex.dominos.io.repositories.invoices

import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** A request about the signed-in customer's invoices; each is answered with the invoices after it. */
sealed interface InvoicesEvent

class InvoicesLoadEvent : InvoicesEvent

class InvoiceCreateEvent(val invoice: Invoice) : InvoicesEvent

class InvoiceUpdateEvent(val invoice: Invoice) : InvoicesEvent

/** Only the invoice's id is needed. */
class InvoiceDeleteEvent(val invoice: Invoice) : InvoicesEvent

class InvoicesRepository(backend: Backend) : Repository<InvoicesEvent>(backend) {

    /**
     * An expired answer becomes a BackendError 401 instead of a success.
     */
    override val expiredSessionFails = true

    /**
     * Exhaustive over the sealed InvoicesEvent, so a new event type needs its branch here to
     * compile.
     */
    override fun request(action: InvoicesEvent) = when (action) {
        is InvoicesLoadEvent -> get("invoices", InvoiceResponse::class.java)
        is InvoiceCreateEvent -> post("invoices", action.invoice, InvoiceResponse::class.java)
        is InvoiceUpdateEvent -> put("invoices/" + action.invoice.invoiceId, action.invoice, InvoiceResponse::class.java)
        is InvoiceDeleteEvent -> delete("invoices/" + action.invoice.invoiceId, InvoiceResponse::class.java)
    }
}
