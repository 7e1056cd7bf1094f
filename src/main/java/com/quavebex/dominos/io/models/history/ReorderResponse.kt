package com.quavebex.dominos.io.models.history

import com.quavebex.dominos.io.models.menu.ProductTopping
import java.io.Serializable

/** The lines of an earlier order, to be put in the basket again. */
class ReorderResponse(var products: List<ReorderProduct?>? = null) : Serializable

/**
 * One line: its product ids (two for half and half) with, at the same positions, the spec id and
 * the toppings of each.
 */
class ReorderProduct(
    var ids: List<String>? = null,
    var specs: List<String?>? = null,
    var toppings: List<MutableList<ProductTopping?>?> = emptyList(),
    var quantity: Int? = null
) : Serializable
