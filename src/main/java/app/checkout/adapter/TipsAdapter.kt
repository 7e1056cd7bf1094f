/*
 * Shows each TipsOption as a button whose colours mark whether it is selected; tapping an enabled
 * option flips its isSelected in place and emits it on tipsSubject.
 */
package app.checkout.adapter

import extensions.clicks
import base.ProductAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ListItemTipsBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.TipsOption
import io.reactivex.subjects.PublishSubject

class TipsAdapter : ProductAdapter() {
    val tipsSubject = PublishSubject.create<TipsOption>()

    fun getClicks() = tipsSubject

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        return TipsHolder(
                ListItemTipsBinding.inflate(
                        LayoutInflater.from(
                                parent.context
                        ), parent, false
                )
        )
    }

    inner class TipsHolder(itemView: ListItemTipsBinding) : ProductAdapter.StepViewHolderBase(itemView) {
        override fun bindItem(data: Any?, position: Int) {
            bindTip(data as TipsOption?, position)
        }

        fun bindTip(
          tip: TipsOption?,
          position: Int
        ) {
            // A null tip leaves the row as it was last bound, including any earlier click handler.
            tip?.let {
                with(binding as ListItemTipsBinding) {
                    selectTipBtn.text = it.value
                    // A selected option gets an endOfAlley background with white text; an
                    // unselected one gets a platinum background with darkOliveGreen text.
                    if (it.isSelected){
                        selectTipBtn.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.endOfAlley, null))
                        selectTipBtn.setTextColor(itemView.resources.getColor(R.color.white, null))
                    } else {
                        selectTipBtn.backgroundTintList = ColorStateList.valueOf(itemView.resources.getColor(R.color.platinum, null))
                        selectTipBtn.setTextColor(itemView.resources.getColor(R.color.darkOliveGreen, null))
                    }

                    // Disabled options get no click handler; one left from an earlier bind is cleared.
                    if (it.isEnabled) {
                        selectTipBtn.clicks { toggleTipClick(tip) }
                    } else {
                        selectTipBtn.setOnClickListener(null)
                    }
                }
            }
        }

        /**
         * The model is changed before onNext, so subscribers receive the new state; for example,
         * an option that was false arrives as true. Nothing here rebinds the row, so its colours
         * change only when the adapter is refreshed.
         */
        private fun toggleTipClick( tip: TipsOption) {
            tip.isSelected = !tip.isSelected
            tipsSubject.onNext(tip)
        }
    }
}
