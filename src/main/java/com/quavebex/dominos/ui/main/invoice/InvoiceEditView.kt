/*
 * Callbacks through which the invoice editor learns how its save, delete or failed request ended.
 */
package com.quavebex.dominos.ui.main.invoice

import com.quavebex.dominos.ui.base.BaseView

/** The invoice editor, told how its request ended. */
interface InvoiceEditView : BaseView {
    fun onInvoiceSaved(success: Boolean)

    fun onInvoiceDeleted(success: Boolean)

    fun onInvoiceDismissed(success: Boolean)
}
