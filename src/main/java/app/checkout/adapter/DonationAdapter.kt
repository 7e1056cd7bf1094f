/*
 * Shows each DonationOption as a checkbox row and emits the tapped option on donationSubject to
 * callers subscribed through getClicks.
 */
package app.checkout.adapter

import extensions.clicks
import base.ProductAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ListItemDonationsBinding
import com.quavebex.dominos.io.models.menu.DonationOption
import io.reactivex.subjects.PublishSubject

class DonationAdapter : ProductAdapter() {
    val donationSubject = PublishSubject.create<DonationOption>()

    fun getClicks() = donationSubject

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        return DonationHolder(
            ListItemDonationsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class DonationHolder(itemView: ListItemDonationsBinding) : ProductAdapter.StepViewHolderBase(itemView) {
        override fun bindItem(data: Any?, position: Int) {
            bindDonation(data as DonationOption?, position)
        }

        fun bindDonation(
          donation: DonationOption?,
          position: Int
        ) {
            // A null item skips binding and leaves the row as it was last bound.
            donation?.let {
                with(binding as ListItemDonationsBinding) {
                    checkboxItem.text = it.value
                    // The checked state comes only from the model, and the click handler emits the
                    // option without changing isSelected, so a later rebind shows whatever
                    // isSelected holds at that point.
                    checkboxItem.isChecked = donation.isSelected
                    checkboxItem.clicks {
                        emitDonationClick(donation)
                    }
                }
            }
        }

        private fun emitDonationClick(donation: DonationOption) {
            donationSubject.onNext(donation)
        }
    }
}
