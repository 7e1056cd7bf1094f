package com.quavebex.dominos.ui.main.checkout

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.libra.GateWayRequest
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.standInMenu
import controller.BasketController
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The checkout's view model with the real repositories against the backend stand-in, observed as the screen observes it. */
class CheckoutViewModelTest : BackendTest() {

    private lateinit var viewModel: CheckoutViewModel
    private var calculated: CalculatedResponse? = null
    private var order: CreatedOrder? = null
    private var gateway: GateWayRequest? = null
    private var message: String? = null
    private var upSell: UpSellCheckOutResponse? = null
    private var consents: ConsentResponse? = null
    private var invoices: List<Invoice?>? = null

    @Before
    fun attach() {
        signIn("ana@example.com", "Secret-123")
        viewModel = koin<CheckoutViewModel>().apply {
            view = object : CheckoutView {
                override fun onBasketCalculated(response: CalculatedResponse) { calculated = response }
                override fun onOrderCreated(order: CreatedOrder) { this@CheckoutViewModelTest.order = order }
                override fun onGatewayResponse(response: GateWayRequest) { gateway = response }
                override fun onMessageRequested(error: String) { message = error }
                override fun onUpSellResponse(response: UpSellCheckOutResponse) { this@CheckoutViewModelTest.upSell = response }
                override fun onConsentsLoaded(consent: ConsentResponse) { consents = consent }
                override fun onInvoicesLoaded(invoices: List<Invoice?>) { this@CheckoutViewModelTest.invoices = invoices }
            }
            // as CheckoutFragment.observeViewModel registers them
            calculationState().getData().observeForever(calculationObserver())
            calculationState().getError().observeForever(calculationErrorObserver())
            consentState().getData().observeForever(consentObserver())
            orderState().getData().observeForever(orderObserver())
            invoicesState().getData().observeForever(invoicesObserver())
            invoicesState().getError().observeForever(invoicesErrorObserver())
            libraState().getData().observeForever(libraObserver())
            upSellState().getData().observeForever(upSellObserver())
            authState.getData().observeForever(autoSignIn)
        }
    }

    /** Two margheritas (22.00), as the checkout builds the basket. */
    private fun basket(fill: BasketController.() -> Unit = {}) = koin<BasketController>().apply {
        currentBasket().addProduct(context, BasketProduct(standInMenu().findProduct("101")!!).apply { quantity = "2" })
        fill()
    }.buildBasket()

    @Test
    fun anOrderPaidByCardGoesThroughTheGateway() {
        viewModel.createOrder(basket { paymentMethod = "libra" }.apply { contactPhone = "722000111" })
        await { order != null }
        assertEquals(listOf("5003", "22.00", "libra"), listOf(order!!.orderId, order!!.total, order!!.form))

        viewModel.completeLibraPayment(GateWayRequest(mutableMapOf("ORDER_ID" to "5003")))
        await { gateway != null }
        assertEquals(mapOf("ORDER_ID" to "5003", "STATUS" to "DONE"), gateway!!.values)
    }

    @Test
    fun anOrderWithoutAPhoneAsksForOne() {
        viewModel.createOrder(basket())

        await { message != null }
        assertEquals("The store needs a phone number to call you about this order.", message)
    }

    @Test
    fun theUpSellOffersASuggestionTheBasketLacks() {
        viewModel.checkUpSell(basket())

        await { upSell != null }
        val offer = upSell!!.upSellCheckOut!!
        assertEquals(listOf("Cola", "3011", "ADDON5"), listOf(offer.selectedProduct!!.name, offer.selectedProduct!!.spedId, offer.code))
        assertEquals(1, upSell!!.usedCounter)
    }

    @Test
    fun theCheckoutConsentsShowWhatIsRequiredAndGiven() {
        viewModel.fetchConsents("checkout")

        await { consents != null }
        assertEquals(listOf(Triple("terms", true, false), Triple("newsletter", false, true)),
            consents!!.options!!.map { Triple(it!!.checkbox, it.required, it.ticked) })
    }
}
