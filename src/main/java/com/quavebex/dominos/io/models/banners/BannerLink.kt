/*
 * Menu target a banner points to, by type and id.
 */
package com.quavebex.dominos.io.models.banners

/** Where a banner leads in the menu: a category, a product or a deal, by id. */
class BannerLink(
    var itemType: ItemType? = null,
    var itemId: String? = null
) {
    /**
     * COMBO names a deal.
     */
    enum class ItemType { CATEGORY, PRODUCT, COMBO }
}
