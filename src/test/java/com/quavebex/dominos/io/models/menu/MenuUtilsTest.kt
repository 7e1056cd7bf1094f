/*
 * Checks the menu helpers against the menu from standInMenu(): lookups by id, pizza grouping and
 * sorting, filter categories, half-and-half copies, deal steps, product groups and basket
 * suggestions. JUnit builds a new instance for each test, so the menu field is read afresh. The
 * tests that change the menu (regrouping, turning off hasPizzaGroups, setting a filter tag)
 * therefore do not affect one another.
 */
package com.quavebex.dominos.io.models.menu

import controller.MenuController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MenuUtilsTest {

    private val menu = standInMenu()

    /**
     * Takes the first non-null category with this id; first throws if there is none.
     */
    private fun category(id: String) = menu.menuCategories!!.first { it?.id == id }!!

    @Test
    fun findsProductsCombosAndCategoriesById() {
        assertEquals("Pepperoni", menu.findProduct("102")?.name)
        assertNull(menu.findProduct("999"))
        assertEquals(2, menu.findCombo("c1")?.steps?.size)
        assertEquals("Sides", menu.getCategoryByProductId("202")?.name)
        assertEquals("Pizzas", menu.findPizzaCategory()?.name)
    }

    @Test
    fun pizzasAreRegroupedByPizzaGroupWithTheUngroupedLast() {
        menu.filterGroup("Others")

        // Ungrouped pizzas are gathered under the group with id "0", which comes after the named
        // groups.
        assertEquals(listOf("g1", "g2", "0"), menu.pizzaGroups?.map { it?.id })
        val pizzas = category("1").products!!
        assertEquals(listOf("101", "102", "103", "109"), pizzas.map { it?.id })
        // Products 103 and 109 both land in that last group and carry the name given to
        // filterGroup.
        assertEquals(listOf("Classics", "Meat", "Others", "Others"), pizzas.map { it?.pizzaGroupName })
    }

    @Test
    fun pizzasAreSortedOnlyWhenNotGrouped() {
        menu.sortProductAndToppings()
        assertEquals(listOf("t1", "t2", "t3", "t4", "t5"), category("1").toppings?.map { it?.id })
        // With pizza groups on, the products are not reordered, while the toppings still come out
        // ordered t1 to t5.
        assertEquals(listOf("103", "102", "101", "109"), category("1").products?.map { it?.id })

        menu.hasPizzaGroups = false
        menu.sortProductAndToppings()
        // Only without groups does the same call reorder the pizzas, here moving 102 ahead of 101
        // and 103.
        assertEquals(listOf("102", "101", "103", "109"), category("1").products?.map { it?.id })
    }

    @Test
    fun filterCategoriesGatherTaggedProductsAndAreOfferedWhereTheyApply() {
        menu.findProduct("102")!!.filterTag = listOf("spicy", "veg")
        // Inside apply, menu means the controller's own property, so the test's menu has to be
        // named through this@MenuUtilsTest.
        fillFilterProducts(MenuController().apply { menu = this@MenuUtilsTest.menu })
        menu.fillFiltersPerCategory()

        assertEquals(listOf("103", "102", "101", "201", "203"), category("veg").products?.map { it?.id })
        // A product in two filters is gathered once by each, and keeps its own category.
        assertEquals(listOf("102", "202"), category("spicy").products?.map { it?.id })
        // Gathering the product into spicy leaves its originCategoryId as the pizza category 1.
        assertEquals("1", menu.findProduct("102")!!.originCategoryId)
        // Category 1 offers both filters, veg before spicy, each with false as its third value;
        // category 3 gets an empty list, not null.
        assertEquals(listOf(Data("veg", "Vegetarian", false), Data("spicy", "Spicy", false)), category("1").filters)
        assertEquals(emptyList<Data>(), category("3").filters)
    }

    @Test
    fun halfAndHalfOffersCopiesOfItsProducts() {
        val halves = menu.findHalfAndHalfProducts()
        assertEquals(listOf("103", "102", "101"), halves.map { it?.id })

        halves[0]?.name = "Changed"
        // findHalfAndHalfProducts hands out copies, so renaming the first one leaves product 103
        // named Garden in the menu.
        assertEquals("Garden", menu.findProduct("103")?.name)
    }

    @Test
    fun aDealStepOffersItsAvailableProductsInTheAllowedSpecs() {
        // Destructuring needs at least two steps; combo c1 has exactly two, as the first test
        // checks.
        val (pizzaStep, drinkStep) = menu.findCombo("c1")!!.steps!!

        val pizzas = menu.findOfferProducts(pizzaStep)
        assertEquals(listOf("101", "102"), pizzas.map { it?.id })
        // Each offered product is narrowed to the spec the step allows, and sorting records its
        // position in the offer, 0 then 1.
        assertEquals(listOf(listOf("1012"), listOf("1022")), pizzas.map { it?.specs?.map { spec -> spec?.id } })
        assertEquals(listOf(0, 1), pizzas.map { it?.sorting })
        assertEquals(listOf("301"), menu.findOfferProducts(drinkStep).map { it?.id })
    }

    @Test
    fun productGroupsStandForTheirProductsInTheirCategory() {
        val groups = menu.getProductGroups(category("2"))

        assertEquals(listOf("pg1"), groups.map { it?.groupId })
        assertEquals("/images/products/garlic-bread.png", groups[0]?.imageUrl)
        // The group carries its own image and a sorting of -1, and it stands for products 201 and
        // 203 of category 2.
        assertEquals(-1, groups[0]?.sorting)
        assertEquals(listOf("201", "203"), menu.getProductGroupIds(category("2")))
    }

    @Test
    fun basketSuggestionsFollowTheirUpsellRank() {
        // Product 301 comes before 201, the order their upsell rank gives.
        assertEquals(listOf("301", "201"), menu.getBasketSuggestions().map { it?.id })
    }
}
