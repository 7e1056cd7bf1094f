/*
 * Adapter that lists saved delivery addresses as check rows showing each address's friendly name,
 * and reports a tapped row's address through onPick.
 */
package com.quavebex.dominos.ui.main.landing.addresses

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CheckRowLayoutBinding
import base.ProductAdapter
import com.quavebex.dominos.io.models.profile.ProfileAddress

/** The saved delivery addresses, one row each (its name); a tap hands the row's address to [onPick]. */
class AddressAdapter(private val onPick: (ProfileAddress) -> Unit) : ProductAdapter() {

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        AddressHolder(CheckRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class AddressHolder(private val row: CheckRowLayoutBinding) : StepViewHolderBase(row) {
        override fun bind(item: Any?, position: Int) {
            // Every item must be a ProfileAddress; any other item makes the cast throw.
            val address = item as ProfileAddress
            row.titleText.text = address.friendlyName
            // The listener is set again on each bind, so a recycled row reports the address it now
            // shows.
            row.root.setOnClickListener { onPick(address) }
        }
    }
}
