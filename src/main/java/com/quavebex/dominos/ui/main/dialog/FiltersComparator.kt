/*
 * Builds a new compareBy comparator on every call, so "apple" sorts before "Banana", which plain
 * String order would put after it.
 */
package com.quavebex.dominos.ui.main.dialog

import com.quavebex.dominos.io.models.menu.Data

/** Orders filters by name, ignoring case; filters without a name come last. */
class FiltersComparator : Comparator<Data> {
    override fun compare(first: Data, second: Data): Int =
        compareBy<Data, String?>(nullsLast(String.CASE_INSENSITIVE_ORDER)) { it.name }.compare(first, second)
}
