/*
 * Checkout extras from the menu: donation choices, and tip choices whose state the three Tips
 * methods switch.
 */
package com.quavebex.dominos.io.models.menu

/** A charity the customer can add an amount for at checkout. */
class Donation(
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null,
    var options: List<DonationOption?>? = null
)

/**
 * One amount; isSelected marks the chosen one.
 */
class DonationOption(
    var id: String? = null,
    var value: String? = null,
    var isSelected: Boolean = false
)

/** Tip amounts for the driver; they can be picked only while activated. */
class Tips(
    var title: String? = null,
    var description: String? = null,
    var tipsOptions: List<TipsOption?>? = null
) {
    /**
     * Enables every option but keeps its selection.
     */
    fun activate() {
        tipsOptions?.forEach { it?.isEnabled = true }
    }

    /**
     * Disables and deselects every option; a null list does nothing.
     */
    fun reset() {
        tipsOptions?.forEach {
            it?.isEnabled = false
            it?.isSelected = false
        }
    }

    /**
     * Deselects every option but leaves it enabled.
     */
    fun clearSelected() {
        tipsOptions?.forEach { it?.isSelected = false }
    }
}

class TipsOption(
    var id: String? = null,
    var value: String? = null,
    var isSelected: Boolean = false,
    var isEnabled: Boolean = false
)
