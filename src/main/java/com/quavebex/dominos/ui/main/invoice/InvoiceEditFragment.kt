/*
 * Shows a form for one invoice's company name, VAT, tax department and address: with no invoice
 * passed in it creates one, otherwise it edits or deletes the given one. Setup wires view model
 * observers, the two action buttons, live per-field validation that enables the action button,
 * and, when editing, prefills the fields. The InvoiceEditView callbacks each hand an Intent to the
 * target fragment under CheckoutFragment.REQUEST_INVOICE with RESULT_OK, then close the fragment.
 */
package com.quavebex.dominos.ui.main.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import basefragment.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment
import app.ui.binding.InvoiceAddEditBinding
import com.jakewharton.rxbinding3.widget.textChanges
import extensions.setInitialText
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.FeatureFlags
import utils.Logger
import validation.showValidationError
import validation.textValue
import extensions.clicks

/**
 * Fragment for editing/creating an invoice
 */

class InvoiceEditFragment(
    private var invoice: Invoice? = null
) : BaseBindingFragment<InvoiceAddEditBinding, InvoiceEditView, InvoiceEditViewModel>(),
    InvoiceEditView {

    // Resolves the view model from this fragment's store and dependency scope
    private val viewModel: InvoiceEditViewModel by viewModel()
    override fun createViewModel() = viewModel

    override fun allowsBackNavigation(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): InvoiceAddEditBinding =
        InvoiceAddEditBinding.inflate(inflater, group, false)

    /**
     * Observers and click handlers are attached before validation and prefill, so prefilled text
     * is seen by the validation streams like typed text.
     */
    override fun onViewReady() {
        super.onViewReady()

        observeViewModel()
        updateButtons()

        // Editing and adding show different explanatory text, chosen by the same isEditing check
        // as the buttons.
        binding?.messageText?.text = getString(
            if (isEditing()) R.string.invoice_edit_body else R.string.invoice_info_body
        )

        binding?.closeButton?.clicks {
            close()
        }

        setupValidation()

        if (isEditing()) {
            populateFields()
        }
    }

    /**
     * Rebuilds the invoice from the current field text rather than from any view model result,
     * keeping the original invoiceId (null when creating), and flags it as not deleted.
     */
    override fun onInvoiceSaved(success: Boolean) {
        targetFragment?.let { target ->
            val intent = Intent().apply {
                putExtra(
                    "invoice",
                    Invoice(
                        invoiceId = invoice?.invoiceId,
                        vat = binding?.toolbar?.invoiceVatInput?.textValue(),
                        companyName = binding?.toolbar?.invoiceCompanyInput?.textValue(),
                        taxDept = binding?.toolbar?.invoiceTaxInput?.textValue(),
                        companyAddress = binding?.toolbar?.invoiceCityInput?.textValue()
                    )
                )
                putExtra("invoice_deleted", false)
            }
            target.onActivityResult(CheckoutFragment.REQUEST_INVOICE, Activity.RESULT_OK, intent)
        }
        close()
    }

    /**
     * Sends back the invoice this fragment was opened with, not the field contents, with
     * invoice_deleted set to true.
     */
    override fun onInvoiceDeleted(success: Boolean) {
        targetFragment?.let { target ->
            val intent = Intent().apply {
                putExtra("invoice", invoice)
                putExtra("invoice_deleted", true)
            }
            target.onActivityResult(CheckoutFragment.REQUEST_INVOICE, Activity.RESULT_OK, intent)
        }
        close()
    }

    /**
     * Only the invoice_deleted flag is put in, so a target reading the "invoice" extra finds none
     * for a dismissal.
     */
    override fun onInvoiceDismissed(success: Boolean) {
        targetFragment?.let { target ->
            val intent = Intent().apply {
                putExtra("invoice_deleted", false)
            }
            target.onActivityResult(CheckoutFragment.REQUEST_INVOICE, Activity.RESULT_OK, intent)
        }
        close()
    }

    /**
     * The observers are supplied by the view model; here they are only registered with this
     * fragment as owner.
     */
    private fun observeViewModel() {
        viewModel.uiState().saved().observe(this, viewModel.savedObserver())
        val events = viewModel.events()
        events.deleted().observe(this, viewModel.deletedObserver())
        events.dismissed().observe(this, viewModel.dismissedObserver())
    }

    private fun updateButtons() {
        // A new invoice has no invoiceId, so the delete button is shown only while editing.
        binding?.primaryButton?.let { button ->
            button.visibility = if (isEditing()) View.VISIBLE else View.GONE
            button.clicks { requestDelete() }
        }

        binding?.actionButton?.let { button ->
            button.text = getString(if (isEditing()) R.string.button_save else R.string.button_add)
            button.clicks { submitInvoice() }
        }
    }

    /**
     * The whole mode hangs on whether an invoice was passed to the constructor; nothing in this
     * class reassigns it.
     */
    private fun isEditing(): Boolean = invoice != null

    private fun populateFields() {
        binding?.toolbar?.apply {
            invoiceCompanyInput?.editText?.setInitialText(invoice?.companyName.orEmpty())
            invoiceVatInput?.editText?.setInitialText(invoice?.vat.orEmpty())
            invoiceTaxInput?.editText?.setInitialText(invoice?.taxDept.orEmpty())
            invoiceCityInput?.editText?.setInitialText(invoice?.companyAddress.orEmpty())
        }
    }

    /**
     * Only the id is sent for deletion; the other fields are left unset.
     */
    private fun requestDelete() {
        viewModel.delete(
            Invoice(invoiceId = invoice?.invoiceId)
        )
    }

    /**
     * Built the same way as in onInvoiceSaved; invoiceId is null when creating, and the mode picks
     * update or create.
     */
    private fun submitInvoice() {
        val updatedInvoice = Invoice(
            invoiceId = invoice?.invoiceId,
            vat = binding?.toolbar?.invoiceVatInput?.textValue(),
            companyName = binding?.toolbar?.invoiceCompanyInput?.textValue(),
            taxDept = binding?.toolbar?.invoiceTaxInput?.textValue(),
            companyAddress = binding?.toolbar?.invoiceCityInput?.textValue()
        )

        if (isEditing()) {
            viewModel.update(updatedInvoice)
            return
        }

        viewModel.create(updatedInvoice)
    }

    private fun setupValidation() {
        // Without a toolbar binding no validation is wired at all.
        val toolbarBinding = binding?.toolbar ?: return

        // Each field stream shows its own error while typing and also feeds the combined form check below
        val companyLayout = toolbarBinding.invoiceCompanyInput
        val companyError = getString(R.string.input_error_address)
        // A missing EditText yields Flowable.just(true), so that field never blocks the action
        // button. RxBinding's textChanges emits the current text on subscribe, so each stream has
        // a value before any typing; debounce(100 ms) collapses fast typing into one check.
        val companyValid = companyLayout.editText?.let { editText ->
            val changes = editText.textChanges()
                .map { it.toString().trim().isNotEmpty() }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    // An empty field shows no error (valid flag, empty message), yet its stream
                    // value is still false, so an untouched form shows no errors but cannot be
                    // submitted.
                    companyLayout.showValidationError(true, "")
                } else {
                    companyLayout.showValidationError(isValid, companyError)
                }
                // The typeface is reset on every validation pass, whether or not an error is
                // shown.
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> Logger.logError(throwable) })
            // The chain is cold, so this conversion starts a second, independent textChanges
            // subscription for the combined check; it is made a Flowable because combineLatest
            // below takes Flowables.
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val vatLayout = toolbarBinding.invoiceVatInput
        val vatError = getString(R.string.input_error_vat)
        val vatValid = vatLayout.editText?.let { editText ->
            val changes = editText.textChanges()
                .map {
                    val text = it.toString().trim()
                    // With the nine-digit flag on, VAT must be exactly nine trimmed characters:
                    // "12345678" fails, "123456789" passes; with the flag off any non-empty text
                    // passes.
                    text.isNotEmpty() && (!FeatureFlags.nineDigitVat || text.length == 9)
                }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    vatLayout.showValidationError(true, "")
                } else {
                    vatLayout.showValidationError(isValid, vatError)
                }
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> Logger.logError(throwable) })
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val taxLayout = toolbarBinding.invoiceTaxInput
        val taxError = getString(R.string.input_error_address)
        val taxValid = taxLayout.editText?.let { editText ->
            val changes = editText.textChanges()
                .map {
                    val text = it.toString().trim()
                    // With the nine-digit flag on this is true even for empty text, so the tax
                    // department becomes optional; with it off, it must be non-empty.
                    FeatureFlags.nineDigitVat || text.isNotEmpty()
                }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    taxLayout.showValidationError(true, "")
                } else {
                    taxLayout.showValidationError(isValid, taxError)
                }
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> Logger.logError(throwable) })
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        val cityLayout = toolbarBinding.invoiceCityInput
        val cityError = getString(R.string.input_error_address)
        val cityValid = cityLayout.editText?.let { editText ->
            val changes = editText.textChanges()
                .map { it.toString().trim().isNotEmpty() }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    cityLayout.showValidationError(true, "")
                } else {
                    cityLayout.showValidationError(isValid, cityError)
                }
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> Logger.logError(throwable) })
            changes.toFlowable(BackpressureStrategy.DROP)
        } ?: Flowable.just(true)

        // combineLatest waits until all four sources have emitted once, then enables the action
        // button only while every latest value is true; e.g. company "ACME", city filled, tax
        // empty with the flag on, VAT "12345678" gives false and a disabled button. Only this
        // subscription is added to compositeDisposable.
        compositeDisposable.add(
            Flowable.combineLatest(companyValid, vatValid, taxValid, cityValid) { isCompanyValid, isVatValid, isTaxValid, isCityValid ->
                isCompanyValid && isVatValid && isTaxValid && isCityValid
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isValid ->
                    binding?.actionButton?.isEnabled = isValid
                }, { throwable -> Logger.logError(throwable) })
        )
    }
}
