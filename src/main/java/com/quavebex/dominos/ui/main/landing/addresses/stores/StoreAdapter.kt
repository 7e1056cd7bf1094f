/*
 * Adapter that lists stores as summary cards showing each store's name, and reports a tapped
 * card's store through onPick.
 */
package com.quavebex.dominos.ui.main.landing.addresses.stores

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CardSummaryBinding
import base.ProductAdapter
import com.quavebex.dominos.io.models.address.stores.Store

/** The stores, one row each (its name); a tap hands the row's store to [onPick]. */
class StoreAdapter(private val onPick: (Store) -> Unit) : ProductAdapter() {

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        StoreHolder(CardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class StoreHolder(private val row: CardSummaryBinding) : StepViewHolderBase(row) {
        override fun bind(item: Any?, position: Int) {
            // Every item must be a Store; anything else makes the cast throw.
            val store = item as Store
            row.headerText.text = store.name
            // Rebound on every bind, so a recycled card reports the store it now shows.
            row.root.setOnClickListener { onPick(store) }
        }
    }
}
