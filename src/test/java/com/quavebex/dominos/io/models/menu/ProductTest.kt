/*
 * Checks Product's price and spec helpers on margherita (101) from standInMenu(), with large built
 * on its second spec. The tests change FeatureFlags.firstSpecPrice and a spec's toppingPrice. The
 * flag is global, so a finally block resets it. The menu is read again for each test instance, so
 * the spec change stays within its own test.
 */
package com.quavebex.dominos.io.models.menu

import org.junit.Assert.assertEquals
import org.junit.Test
import utils.FeatureFlags

class ProductTest {

    private val menu = standInMenu()
    private val margherita = menu.findProduct("101")!!
    /**
     * Spec index 1 is the one named Large Classic in the spec test below.
     */
    private val large = BasketProduct(margherita, margherita.specs!![1], menu)

    @Test
    fun theDefaultPriceIsThatOfTheDefaultSpecUnlessTheMarketShowsTheFirst() {
        // With the flag off, findDefaultPrice gives the default spec's 11.00; with the flag on, it
        // gives the first spec's 8.50.
        assertEquals("11.00", margherita.findDefaultPrice())

        FeatureFlags.firstSpecPrice = true
        try {
            assertEquals("8.50", margherita.findDefaultPrice())
        } finally {
            FeatureFlags.firstSpecPrice = false
        }
    }

    @Test
    fun specsNameTheirSizeAndPanAndCarryTheirAvailability() {
        val specs = margherita.specs!!.map { it!! }

        assertEquals(listOf("Medium Classic", "Large Classic", "Large Thin"), specs.map { it.getPanSpecDescription(menu) })
        // Only the default pan of the Large Thin spec is unavailable.
        assertEquals(listOf(true, true, false), specs.map { it.findDefaultPan(menu)?.available })
        assertEquals(listOf("Medium", "Large", "Large"), margherita.findSizes(menu)?.map { it.sizeName })
    }

    @Test
    fun extraToppingsCostTheirOwnPriceOrTheSpecsToppingPrice() {
        val selected = listOf(
            ProductTopping("t1", "1"), ProductTopping("t2", "1"), ProductTopping("t3", "2"), ProductTopping("t5", "1")
        )

        // 11.00 + 2 x 1.50 for pepperoni + 0.50 for jalapenos
        assertEquals(14.50, margherita.calculateSelectedPrice(large, selected, menu, false)!!, 0.001)

        // A spec without a topping price: only the jalapenos' own price is added.
        margherita.specs!![1]!!.toppingPrice = ""
        assertEquals(11.50, margherita.calculateSelectedPrice(large, selected, menu, false)!!, 0.001)
    }

    @Test
    fun droppingADefaultToppingMakesOneExtraFree() {
        val selected = listOf(ProductTopping("t2", "1"), ProductTopping("t3", "1"))

        // Compared with the test above, t1 is dropped and t3 is taken once, and the expected price
        // is the bare 11.00.
        assertEquals(11.00, margherita.calculateSelectedPrice(large, selected, menu, false)!!, 0.001)
    }

    @Test
    fun toppingsTakeTheirQuantityNamesFromTheirGroup() {
        val toppings = listOf(ProductTopping("t2", "2"), ProductTopping("t4", null))
            .convertToToppings(menu.findPizzaCategory()!!, menu.toppingGroups)

        // Quantity "2" maps to Extra and a null quantity to Normal, with both names read from the
        // topping's group.
        assertEquals(listOf("Extra", "Normal"), toppings.map { it.findToppingQuantityName(menu) })
    }
}
