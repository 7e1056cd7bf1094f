/*
 * Reads the SwapProduct from its arguments when the view is created and fills a generic dialog
 * layout with the swap texts. It exposes two PublishSubjects, which the caller has to subscribe to
 * before the user taps, since they replay nothing. Each button emits first and dismisses
 * afterwards, so a subscriber sees the event before the dialog goes away.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.LayoutDialogBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.SwapProduct
import extensions.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The swap offer made when a product is added: the offered product instead, for the offer's price
 * more. Taking it emits the offer on swapEvents, keeping the chosen product emits on declineEvents;
 * either button then closes the dialog.
 */
class SwapDialogFragment : DialogFragment() {

    private lateinit var binding: LayoutDialogBinding
    private val swaps = PublishSubject.create<SwapProduct>()
    private val declines = PublishSubject.create<Boolean>()

    fun swapEvents(): Observable<SwapProduct> = swaps

    fun declineEvents(): Observable<Boolean> = declines

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not cancellable, so the back key or a tap outside cannot close the dialog without one of
        // the two events.
        setCancelable(false)
        binding = LayoutDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always sets this argument. The cast to a non-null SwapProduct throws if the
        // fragment is created without it.
        val swap = arguments?.getSerializable(SWAP_KEY) as SwapProduct
        binding.title.setText(R.string.swap_title)
        // The offer's price is passed as the format argument of swap_message.
        binding.message.text = getString(R.string.swap_message, swap.price)
        binding.positiveButton.setText(R.string.swap_accept)
        binding.negativeButton.setText(R.string.swap_decline)
        binding.positiveButton.clicks {
            swaps.onNext(swap)
            dismiss()
        }
        binding.negativeButton.clicks {
            // The true value only marks the event; declines never emits false.
            declines.onNext(true)
            dismiss()
        }
    }

    companion object {
        private const val SWAP_KEY = "swap_product"
        private const val DIALOG_TAG = "SwapDialogFragment"

        fun dialogTag() = DIALOG_TAG

        fun newInstance(swapProduct: SwapProduct) = SwapDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(SWAP_KEY, swapProduct) }
        }
    }
}
