package com.quavebex.dominos.ui.main.invoice

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBindingFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.Invoice
import app.ui.binding.FooterBinding
import inputs.InputLayouts
import inputs.ValidationErrorHandler
import java.util.concurrent.TimeUnit
import utils.FeatureFlags
import extensions.clicks

/**
 * Fragment for editing/creating an invoice
 */

class InvoiceEditFragment(
    private var invoice: Invoice? = null
) : BaseBindingFragment<FooterBinding, InvoiceEditView, InvoiceEditViewModel>(),
    InvoiceEditView {

    // Resolves the view model from this fragment's store and dependency scope
    override val viewModel: InvoiceEditViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = this.viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = Q8.a_2.a(this)
        S8.a_2.c(InvoiceEditViewModel::class, viewModelStore, null, extras, null, scope, null)
    }

    override fun allowsBackNavigation(): Boolean = false

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FooterBinding =
        FooterBinding.inflate(inflater, group, false)

    override fun onViewReady() {
        super.onViewReady()

        observeViewModel()
        updateButtons()

        binding?.messageText?.text = getString(
            if (isEditing()) R.string.invoice_edit_body else R.string.invoice_info_body
        )

        binding?.closeButton?.clicks {
            close()
        }

        setupValidation()

        // This runs after setupValidation so the field streams are already subscribed when the
        // prefilled text is set.
        if (isEditing()) {
            populateFields()
        }
    }

    override fun onInvoiceSaved(success: Boolean) {
        targetFragment?.let { target ->
            val intent = Intent().apply {
                putExtra(
                    "invoice",
                    Invoice(
                        invoiceId = invoice?.invoiceId,
                        vat = binding?.toolbar?.invoiceVatInput?.let { InputLayouts.text(it) },
                        companyName = binding?.toolbar?.invoiceCompanyInput?.let { InputLayouts.text(it) },
                        taxDept = binding?.toolbar?.invoiceTaxInput?.let { InputLayouts.text(it) },
                        companyAddress = binding?.toolbar?.invoiceCityInput?.let { InputLayouts.text(it) }
                    )
                )
                putExtra("invoice_deleted", false)
            }
            // The target always gets request code 21 and RESULT_OK, whatever success is. The
            // invoice extra is rebuilt from the current field text, not from a stored copy.
            target.onActivityResult(21, Activity.RESULT_OK, intent)
        }
        close()
    }

    override fun onInvoiceDeleted(success: Boolean) {
        targetFragment?.let { target ->
            val intent = Intent().apply {
                putExtra("invoice", invoice)
                // The target tells a deletion from a save by this flag. The invoice sent here is
                // the one passed in at construction.
                putExtra("invoice_deleted", true)
            }
            target.onActivityResult(21, Activity.RESULT_OK, intent)
        }
        close()
    }

    override fun onInvoiceDismissed(success: Boolean) {
        targetFragment?.let { target ->
            val intent = Intent().apply {
                // A dismissal sends no invoice extra, only the flag.
                putExtra("invoice_deleted", false)
            }
            target.onActivityResult(21, Activity.RESULT_OK, intent)
        }
        close()
    }

    private fun observeViewModel() {
        viewModel.uiState().submitEnabled().observe(this, viewModel.submitEnabledObserver())
        val events = viewModel.events()
        events.deleted().observe(this, viewModel.deletedObserver())
        events.dismissed().observe(this, viewModel.dismissedObserver())
    }

    private fun updateButtons() {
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
     * The mode is fixed by whether an invoice was passed to the constructor. Null means a new
     * invoice.
     */
    private fun isEditing(): Boolean = invoice != null

    private fun populateFields() {
        binding?.toolbar?.apply {
            invoiceCompanyInput?.let { InputLayouts.setText(it, invoice?.companyName.orEmpty()) }
            invoiceVatInput?.let { InputLayouts.setText(it, invoice?.vat.orEmpty()) }
            invoiceTaxInput?.let { InputLayouts.setText(it, invoice?.taxDept.orEmpty()) }
            invoiceCityInput?.let { InputLayouts.setText(it, invoice?.companyAddress.orEmpty()) }
        }
    }

    private fun requestDelete() {
        // Deletion only needs the id, so the other fields are left unset.
        viewModel.delete(
            Invoice(invoiceId = invoice?.invoiceId)
        )
    }

    private fun submitInvoice() {
        // A field whose layout is missing is sent as null. When creating, invoiceId is null.
        val updatedInvoice = Invoice(
            invoiceId = invoice?.invoiceId,
            vat = binding?.toolbar?.invoiceVatInput?.let { InputLayouts.text(it) },
            companyName = binding?.toolbar?.invoiceCompanyInput?.let { InputLayouts.text(it) },
            taxDept = binding?.toolbar?.invoiceTaxInput?.let { InputLayouts.text(it) },
            companyAddress = binding?.toolbar?.invoiceCityInput?.let { InputLayouts.text(it) }
        )

        // An existing invoice is updated in place rather than created a second time.
        if (isEditing()) {
            viewModel.update(updatedInvoice)
            return
        }

        viewModel.create(updatedInvoice)
    }

    private fun setupValidation() {
        val toolbarBinding = binding?.toolbar ?: return

        // Each field stream shows its own error while typing and also feeds the combined form check below
        val companyLayout = toolbarBinding.invoiceCompanyInput
        val companyError = getString(R.string.input_error_address)
        val companyValid = companyLayout.editText?.let { editText ->
            val changes = H7.a_2.a(editText)
                .map { it.toString().trim().isNotEmpty() }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(t8.a_2.a())
                .observeOn(t8.a_2.a())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    InputLayouts.setError(companyLayout, true, "")
                } else {
                    InputLayouts.setError(companyLayout, isValid, companyError)
                }
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> ValidationErrorHandler(throwable) })
            // A field with no EditText falls back to a constant true so it never blocks the form.
            // Excess emissions are dropped.
            changes.toFlowable(q8.a_2.DROP)
        } ?: q8.f_2.j(true)

        val vatLayout = toolbarBinding.invoiceVatInput
        val vatError = getString(R.string.input_error_vat)
        val vatValid = vatLayout.editText?.let { editText ->
            val changes = H7.a_2.a(editText)
                .map {
                    val text = it.toString().trim()
                    // With the flag on, the VAT number must be exactly 9 characters after
                    // trimming, so "12345678" fails. With the flag off, any non-blank text passes.
                    text.isNotEmpty() && (!FeatureFlags.isEnabled || text.length == 9)
                }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(t8.a_2.a())
                .observeOn(t8.a_2.a())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    InputLayouts.setError(vatLayout, true, "")
                } else {
                    InputLayouts.setError(vatLayout, isValid, vatError)
                }
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> ValidationErrorHandler(throwable) })
            changes.toFlowable(q8.a_2.DROP)
        } ?: q8.f_2.j(true)

        val taxLayout = toolbarBinding.invoiceTaxInput
        val taxError = getString(R.string.input_error_address)
        val taxValid = taxLayout.editText?.let { editText ->
            val changes = H7.a_2.a(editText)
                .map {
                    val text = it.toString().trim()
                    // With the flag on, the tax department is optional and always valid. Otherwise
                    // it must be non-blank.
                    FeatureFlags.isEnabled || text.isNotEmpty()
                }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(t8.a_2.a())
                .observeOn(t8.a_2.a())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    InputLayouts.setError(taxLayout, true, "")
                } else {
                    InputLayouts.setError(taxLayout, isValid, taxError)
                }
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> ValidationErrorHandler(throwable) })
            changes.toFlowable(q8.a_2.DROP)
        } ?: q8.f_2.j(true)

        val cityLayout = toolbarBinding.invoiceCityInput
        val cityError = getString(R.string.input_error_address)
        val cityValid = cityLayout.editText?.let { editText ->
            val changes = H7.a_2.a(editText)
                .map { it.toString().trim().isNotEmpty() }
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(t8.a_2.a())
                .observeOn(t8.a_2.a())
            changes.subscribe({ isValid ->
                if (editText.text.toString().trim().isEmpty()) {
                    InputLayouts.setError(cityLayout, true, "")
                } else {
                    InputLayouts.setError(cityLayout, isValid, cityError)
                }
                editText.typeface = Typeface.DEFAULT
            }, { throwable -> ValidationErrorHandler(throwable) })
            changes.toFlowable(q8.a_2.DROP)
        } ?: q8.f_2.j(true)

        // The action button is enabled only when all four field streams report true. The
        // subscription is added to compositeDisposable with the fragment's others.
        compositeDisposable.b(
            q8.f_2.d(companyValid, vatValid, taxValid, cityValid) { isCompanyValid, isVatValid, isTaxValid, isCityValid ->
                isCompanyValid && isVatValid && isTaxValid && isCityValid
            }
                .k(t8.a_2.a())
                .q({ isValid ->
                    binding?.actionButton?.isEnabled = isValid
                }, { throwable -> i9.a_2.a.c(throwable) })
        )
    }
}
