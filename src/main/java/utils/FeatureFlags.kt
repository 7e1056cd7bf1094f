/*
 * Process-wide switches read through getter functions. Because they are vars on an object, a
 * change at runtime is seen by every later reader.
 */
package utils

/**
 * Switches for behaviour that differs between markets. This build has the values below.
 */
object FeatureFlags {
    /** Invoice VAT numbers must have nine digits, and the tax department may be left empty. */
    var nineDigitVat = false

    /** Products show the price of their first spec rather than of their default spec. */
    var firstSpecPrice = false

    /** Where the menu's rules allow it, a dropped default topping makes one extra free. */
    var allowChange = true

    /** Toppings of a group are listed by name. */
    var sortToppingsByName = false

    /** The "Normal" quantity is left out of a selected topping's text. */
    var hideNormalQuantity = true

    /** Deal step buttons read "Add"/"Browse" and the step's name. */
    var stepLabels = false

    /**
     * These three getters read the same flag, so they always agree.
     */
    fun usesFirstSpecPrice() = firstSpecPrice
    fun showsFirstSpecPrice() = firstSpecPrice
    fun prefersFirstSpecPrice() = firstSpecPrice
    fun isAllowChangeEnabled() = allowChange
    fun isSortingEnabled() = sortToppingsByName
    fun hidesNormalQuantity() = hideNormalQuantity
    /**
     * Both getters return stepLabels.
     */
    fun isStepLabelMode() = stepLabels
    fun isStepLabelModeAlternate() = stepLabels
}
