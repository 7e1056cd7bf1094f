/*
 * Tests the invoices card in checkout and the invoice editor it opens, adding, editing and
 * deleting invoices and checking the card's list. Helpers read the card's company names and the
 * open editor, if any. Field input is typed through type, which runs the main looper long enough
 * for the editor's delayed validation to finish before a button is pressed.
 */
package com.quavebex.dominos.ui.main.checkout

import android.os.Looper
import app.ui.binding.ItemListCheckoutInvoiceBinding
import base.ProductAdapter
import com.google.android.material.textfield.TextInputLayout
import com.quavebex.dominos.ui.main.invoice.InvoiceEditFragment
import invoices.InvoiceAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The checkout's invoices card and the invoice editor it opens. */
class CheckoutInvoicesTest : CheckoutScreenTest() {

    private fun card() = checkout()!!.getBinding()!!.includedInvoice!!

    /**
     * Returns null while the list has no adapter, so await keeps polling instead of failing.
     */
    private fun companies() = (card().invoicesView.adapter as InvoiceAdapter?)?.getItems()?.map { it?.companyName }

    /**
     * Gives null once the editor has closed, which the tests use to know a save or delete has
     * finished.
     */
    private fun editor() = activity.supportFragmentManager.fragments.filterIsInstance<InvoiceEditFragment>().firstOrNull()

    /**
     * Each row's holder exposes its own binding, cast here to the invoice row's binding to reach
     * the edit button.
     */
    private fun row(position: Int) =
        (card().invoicesView.findViewHolderForAdapterPosition(position) as ProductAdapter.StepViewHolderBase).binding as ItemListCheckoutInvoiceBinding

    /** The editor validates 100 ms after the last change, as a user waits. */
    private fun type(field: TextInputLayout, text: String) {
        field.editText!!.setText(text)
        // Thirty rounds of idling plus a 10 ms sleep let about 300 ms of real time pass, well
        // beyond the 100 ms wait.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /** Company, VAT number, tax department and address, as the editor binds them. */
    private fun fill(vararg texts: String) = editor()!!.binding!!.toolbar.run {
        // zip stops at the shorter list, so fill with one text changes only the company field and
        // leaves the others as bound.
        listOf(invoiceCompanyInput, invoiceVatInput, invoiceTaxInput, invoiceCityInput).zip(texts).forEach { (field, text) -> type(field, text) }
    }

    @Test
    fun anInvoiceIsAddedEditedAndDeletedAndTheListFollows() {
        openCheckout("101")
        // Switching invoices on loads the profile's single invoice and shows the card.
        card().switchInvoice.performClick()
        await { companies() == listOf("Popescu Design") && card().invoiceCard.isShown }

        card().addInvoiceButton.performClick()
        await { editor()?.view != null }
        fill("Carter Ltd", "RO7654321", "Sector 2", "9 Oak Road")
        editor()!!.binding!!.actionButton.performClick()
        // The new row's holder is awaited too, because row(1) casts it without a null check.
        await { editor() == null && companies() == listOf("Popescu Design", "Carter Ltd") && card().invoicesView.findViewHolderForAdapterPosition(1) != null }

        row(1).invoiceEdit.performClick()
        await { editor()?.view != null }
        assertEquals("Carter Ltd", editor()!!.binding!!.toolbar.invoiceCompanyInput.editText!!.text.toString())
        fill("Carter & Sons")
        editor()!!.binding!!.actionButton.performClick()
        await { editor() == null && companies() == listOf("Popescu Design", "Carter & Sons") }

        row(0).invoiceEdit.performClick()
        await { editor()?.view != null }
        // The primary button deletes the invoice being edited, which leaves only the edited second
        // company.
        editor()!!.binding!!.primaryButton.performClick()
        await { editor() == null && companies() == listOf("Carter & Sons") }
    }

    @Test
    fun theEditorRefusesAnEmptyRequiredField() {
        openCheckout("101")
        card().switchInvoice.performClick()
        await { companies() == listOf("Popescu Design") }
        row(0).invoiceEdit.performClick()
        await { editor()?.view != null }

        // Clearing the required company field should disable the save button once the delay has
        // passed.
        fill("")

        assertFalse(editor()!!.binding!!.actionButton.isEnabled)
    }
}
