/*
 * Sends baskets built by a BasketController to the backend for calculation and checks the totals
 * and coupon results it returns. calculate() lets each test fill a controller obtained from Koin.
 * It observes the repository's response before sending, so the answer cannot be missed. It then
 * waits for the answer and checks that the controller kept that same object.
 */
package com.quavebex.dominos.io.repositories

import com.quavebex.dominos.BackendTest
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.addProduct
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.ProductTopping
import com.quavebex.dominos.io.models.menu.findCombo
import com.quavebex.dominos.io.models.menu.findProduct
import com.quavebex.dominos.io.models.menu.standInMenu
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.repositories.basket.BasketAddEvent
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import controller.BasketController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MenuAndBasketRequestsTest : BackendTest() {

    private val menu = standInMenu()

    /** Has the stand-in calculate the basket the controller builds; the answer is kept on the controller. */
    private fun calculate(fill: BasketController.() -> Unit): CalculatedResponse {
        val controller = koin<BasketController>().apply(fill)
        val repository = koin<BasketRepository>()
        var answer: CalculatedResponse? = null
        // The cast fails if the repository answers with any other response type.
        repository.state.response.observeForever { answer = it as CalculatedResponse }
        repository.send(context, BasketAddEvent(controller.buildBasket()))
        await { answer != null }
        // assertSame, not assertEquals: the controller must hold this very response object, not an
        // equal copy.
        assertSame(answer, controller.calculatedResponse)
        return answer!!
    }

    @Test
    fun twoProductsAndADealAreTotalledWithTipAndDonation() {
        val answer = calculate {
            // 11.00, one more mozzarella at the spec's 1.50 and jalapenos at their own 0.50
            val margherita = menu.findProduct("101")!!
            // This line comes to 11.00 + 1.50 + 0.50 = 13.00.
            currentBasket().addProduct(context, BasketProduct(margherita, mutableListOf(ProductTopping("t1", "1"), ProductTopping("t2", "2"), ProductTopping("t5", "1"))))
            // two garlic breads at 3.50
            currentBasket().addProduct(context, BasketProduct(menu.findProduct("201")!!).apply { quantity = "2" })
            // the deal at 13.00: a large pepperoni and a cola
            val deal = menu.findCombo("c1")!!
            // specs[1] is the large spec; copy sets it on a new object and leaves the menu's
            // product without a selected spec.
            val pepperoni = menu.findProduct("102")!!.let { it.copy(selectedSpec = it.specs!![1]) }
            // Each step is copied with its chosen product, so the deal in the basket carries the
            // choices and the menu's combo does not.
            currentBasket().comboObjects!!.add(deal.copy(steps = listOf(
                deal.steps!![0]!!.copy(selectedProduct = pepperoni),
                deal.steps!![1]!!.copy(selectedProduct = menu.findProduct("301"))
            )))
            tipId = "2"
            donationId = "1"
        }

        // The items come to 13.00 + 7.00 + 13.00 = 33.00, so the tip and the donation add 2.50
        // between them.
        assertEquals("35.50", answer.basketTotal)
        assertEquals("10.00", answer.minimumTotal)
        assertEquals("30", answer.completionMinutes)
    }

    @Test
    fun couponsAreCheckedAndAppliedOrReportedInvalid() {
        val answer = calculate {
            // two margheritas at 11.00, 10% off, and a cola for free
            currentBasket().addProduct(context, BasketProduct(menu.findProduct("101")!!).apply { quantity = "2" })
            addCoupon(Coupon("SAVE10"))
            addCoupon(Coupon("FREECOLA"))
            addCoupon(Coupon("NOPE"))
        }

        // 2 × 11.00 = 22.00, less 10%, gives 19.80; the free cola adds nothing to the total.
        assertEquals("19.80", answer.basketTotal)
        assertEquals(
            listOf("SAVE10" to null, "FREECOLA" to null, "NOPE" to "There is no coupon with this code."),
            answer.validCoupons!!.map { it!!.code to it.couponError }
        )
        // Every coupon comes back in the order it was added; NOPE is kept but marked invalid
        // rather than dropped.
        assertEquals(listOf(true, true, false), answer.validCoupons!!.map { it!!.isValid })
        // The free cola arrives as an extra product, id 3011, tied to its coupon code.
        assertEquals(listOf("3011" to "FREECOLA"), answer.extraProducts!!.map { it!!.id to it.linkedCouponCode })
    }
}
