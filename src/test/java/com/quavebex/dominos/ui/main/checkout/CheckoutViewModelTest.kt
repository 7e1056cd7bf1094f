package com.quavebex.dominos.ui.main.checkout

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.standInMenu
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.ui.main.invoice.InvoiceEditView
import com.quavebex.dominos.ui.main.invoice.InvoiceEditViewModel
import controller.BasketController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import preferences.MessageController

/** The checkout's view model with the real repositories against the backend stand-in, observed as the screen observes it. */
class CheckoutViewModelTest : BackendTest() {

    private lateinit var viewModel: CheckoutViewModel
    private var calculated: CalculatedResponse? = null
    private var consents: ConsentResponse? = null
    private var invoices: List<Invoice?>? = null

    @Before
    fun attach() {
        signIn("ana@example.com", "Secret-123")
        viewModel = koin<CheckoutViewModel>().apply {
            view = object : CheckoutView {
                override fun onBasketCalculated(response: CalculatedResponse) { calculated = response }
                override fun onConsentsLoaded(consent: ConsentResponse) { consents = consent }
                override fun onInvoicesLoaded(invoices: List<Invoice?>) { this@CheckoutViewModelTest.invoices = invoices }
            }
            // as CheckoutFragment.observeViewModel registers them, and the auto sign-in it leaves out
            calculationState().getData().observeForever(calculationObserver())
            calculationState().getError().observeForever(calculationErrorObserver())
            consentState().getData().observeForever(consentObserver())
            invoicesState().getData().observeForever(invoicesObserver())
            invoicesState().getError().observeForever(invoicesErrorObserver())
            authState.getData().observeForever(autoSignIn)
        }
    }

    /** Two margheritas (22.00), as the checkout builds the basket. */
    private fun basket(fill: BasketController.() -> Unit = {}) = koin<BasketController>().apply {
        currentBasket().addProduct(context, BasketProduct(standInMenu().findProduct("101")!!).apply { quantity = "2" })
        fill()
    }.buildBasket()

    @Test
    fun aValidCouponIsAppliedAndAnInvalidOneReported() {
        viewModel.calculateBasket(basket { addCoupon(Coupon("SAVE10")); addCoupon(Coupon("NOPE")) })

        await { calculated != null }
        assertEquals("19.80", calculated!!.basketTotal)
        assertEquals(listOf(true, false), calculated!!.validCoupons!!.map { it!!.isValid })
    }

    @Test
    fun theCheckoutConsentsShowWhatIsRequiredAndGiven() {
        viewModel.fetchConsents("checkout")

        await { consents != null }
        assertEquals(listOf(Triple("terms", true, false), Triple("newsletter", false, true)),
            consents!!.options!!.map { Triple(it!!.checkbox, it.required, it.ticked) })
    }

    @Test
    fun invoicesAreLoadedAndTheEditorsChangesShown() {
        val results = mutableListOf<String>()
        val editor = koin<InvoiceEditViewModel>().apply {
            view = object : InvoiceEditView {
                override fun onInvoiceSaved(success: Boolean) { results.add("saved") }
                override fun onInvoiceDeleted(success: Boolean) { results.add("deleted") }
                override fun onInvoiceDismissed(success: Boolean) { results.add("dismissed") }
            }
            uiState().submitEnabled().observeForever(submitEnabledObserver())
            events().deleted().observeForever(deletedObserver())
            events().dismissed().observeForever(dismissedObserver())
        }
        fun companies() = invoices?.map { it!!.companyName }

        viewModel.loadInvoices()
        await { invoices != null }
        assertEquals(listOf("Popescu Design"), companies())

        editor.create(Invoice(vat = "RO7654321", companyName = "Carter Ltd", taxDept = "Sector 2", companyAddress = "9 Oak Road"))
        await { results == listOf("saved") && companies()?.size == 2 }
        editor.delete(Invoice(invoiceId = "inv-1"))
        await { results.size == 2 }
        assertEquals(listOf("Carter Ltd"), companies())
        editor.update(Invoice(invoiceId = "inv-1", companyName = "Gone"))
        await { results.size == 3 }
        assertEquals(listOf("saved", "deleted", "dismissed"), results)
    }

    @Test
    fun aRefusedSessionSignsInAgainAndRetries() {
        val session = koin<MessageController>()
        session.token = "refused"

        viewModel.loadInvoices()

        await { invoices != null }
        assertNotEquals("refused", session.token)
    }
}
