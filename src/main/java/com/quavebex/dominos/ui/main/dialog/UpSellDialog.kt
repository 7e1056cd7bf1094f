/*
 * Builds everything in onCreateView from the UpSellCheckOut argument: the title, a vertical list
 * of the offer's products through UpSellAdapter, and two buttons. Accepting emits the whole offer
 * object, not a single product, and skipping emits true. Callers must subscribe before the user
 * taps, because the subjects replay nothing.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.adapter.UpSellAdapter
import app.ui.binding.LayoutUpsellCheckoutBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import extensions.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The backend's offer before an order is placed: its products, a button that takes the offer
 * (productSelected) and one that goes on without it (secondaryDismissed). Either closes the sheet.
 */
class UpSellDialog : BottomSheetDialogFragment() {

    private val selections = PublishSubject.create<UpSellCheckOut>()
    private val dismissals = PublishSubject.create<Boolean>()

    val productSelected: Observable<UpSellCheckOut> get() = selections

    val secondaryDismissed: Observable<Boolean> get() = dismissals

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // newInstance accepts a null offer, so this argument may be null, and every use below
        // allows for that.
        val offer = arguments?.getSerializable(OFFER) as UpSellCheckOut?
        val binding = LayoutUpsellCheckoutBinding.inflate(inflater, container, false)
        // For example, an offer with a null title, or no offer at all, shows the upsell_title
        // string instead.
        binding.upsellTitle.text = offer?.title ?: getString(R.string.upsell_title)
        binding.upsellProducts.layoutManager = LinearLayoutManager(inflater.context)
        // A missing offer or a null product list shows an empty list.
        binding.upsellProducts.adapter = UpSellAdapter().apply { setItems(offer?.products.orEmpty()) }
        binding.upsellAdd.setText(R.string.upsell_add)
        binding.upsellAdd.clicks {
            // With no offer, adding emits nothing and only closes the sheet, so the caller
            // receives neither event.
            offer?.let { selections.onNext(it) }
            dismiss()
        }
        binding.upsellSkip.setText(R.string.upsell_skip)
        binding.upsellSkip.clicks {
            // The true value only marks the event; no false is ever emitted.
            dismissals.onNext(true)
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val OFFER = "offer"
        const val dialogTag = "UpSellDialog"

        fun newInstance(offer: UpSellCheckOut?) = UpSellDialog().apply {
            arguments = Bundle().apply { putSerializable(OFFER, offer) }
        }
    }
}
