/*
 * Unit tests for BasketController, run under Robolectric to have an Application context. They
 * cover the basket built for the backend, clear followed by restore, and a repeated clear. The
 * first test takes the controller from Koin's GlobalContext, which the test application started,
 * and @After stops Koin so the next test's application can start it again. The other tests build
 * their own controller.
 */
package controller

import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.Invoice
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.standInMenu
import com.quavebex.dominos.io.models.profile.Coupon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasketControllerTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val menu = standInMenu()
    /**
     * One basket line from the test menu, shared by the tests.
     */
    private val pepperoni = BasketProduct(menu.findProduct("102")!!)

    @After
    fun tearDown() {
        // Koin's global context outlives a test, so it is stopped here for the next application to
        // start it afresh.
        stopKoin()
    }

    @Test
    fun theBuiltBasketCarriesTheLinesAndCheckoutChoices() {
        val session = GlobalContext.get().get<BasketController>()
        // The same instance both times: the controller is one shared session.
        assertSame(session, GlobalContext.get().get<BasketController>())
        session.basket.addProduct(context, pepperoni)
        // A null line, which buildBasket must leave out, because the assertion below maps every
        // line with !!.
        session.basket.basketProducts!!.add(null)
        session.addCoupon(Coupon("SAVE10"))
        session.applyCoupon(Coupon("SAVE10"))
        session.tipId = "2"
        session.paymentMethod = "cash"
        session.invoice = Invoice(invoiceId = "i1")

        val built = session.buildBasket()
        // Added after building: the assertions prove that the built basket keeps its own list
        // rather than a view of the live one.
        session.basket.addProduct(context, BasketProduct(menu.findProduct("301")!!))

        assertEquals(listOf("1021"), built.basketProducts!!.map { it!!.id })
        assertEquals(listOf("SAVE10"), built.coupons)
        assertEquals("2", built.tipId)
        assertEquals("cash", built.paymentMethod)
        assertEquals("i1", built.invoiceId)
    }

    @Test
    fun restoreBringsBackWhatClearRemoved() {
        val session = BasketController()
        session.basket.addProduct(context, pepperoni)
        session.calculatedResponse = CalculatedResponse(basketTotal = "9.50")

        // clear empties the basket and drops the calculation, yet restore can bring both back.
        session.clear()
        assertTrue(session.isEmpty)
        assertNull(session.calculatedResponse)

        session.restore()
        assertFalse(session.isEmpty)
        assertEquals("9.50", session.calculatedResponse?.basketTotal)
    }

    @Test
    fun aBasketEmptiedOnLeavingStaysEmptyWhenTheMenuOpensAgain() {
        val session = BasketController()
        session.basket.addProduct(context, pepperoni)
        session.clear()

        // The second clear replaces what restore would bring back with the already empty basket,
        // so restore then yields nothing.
        session.clear()
        session.restore()
        assertTrue(session.isEmpty)
    }
}
