/*
 * Binds each Combo into a product row. The row tap and the add-button tap both go into one
 * PublishSubject, which callers reach through comboClicks. The adapter itself never acts on a
 * pick; the subscriber decides what a tap does.
 */
package com.quavebex.dominos.ui.main.deals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ItemProductBinding
import base.ProductAdapter
import com.bumptech.glide.Glide
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Combo
import extensions.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The menu's deals, one row each with image, name, description and price; a tap emits the deal on
 * comboClicks.
 */
class DealGroupAdapter : ProductAdapter() {

    /**
     * A PublishSubject replays nothing, so a subscriber added later sees only the taps made after
     * it subscribes.
     */
    private val comboSubject = PublishSubject.create<Combo>()

    fun comboClicks(): Observable<Combo> = comboSubject

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        ComboHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.pizza_selection, parent, false))

    inner class ComboHolder(itemView: ItemProductBinding) : StepViewHolderBase(itemView) {
        override fun bind(item: Any?, position: Int) {
            // A null item returns early and leaves the row's views as they were last bound. Any
            // other item must be a Combo, or the cast throws.
            val combo = item as Combo? ?: return
            with(binding as ItemProductBinding) {
                Glide.with(itemView.context)
                    .load(combo.imageUrl)
                    .placeholder(R.drawable.placeholder_missing_thumbnail)
                    .centerCrop()
                    .into(image)
                title.text = combo.name
                description.text = combo.description
                // A null price is formatted into the label as an empty string.
                addButton.text = addButton.context.getString(R.string.label_menu_default_price, combo.price.orEmpty())
                // Both taps are wired again on every bind, using the combo currently bound to this
                // row.
                addButton.clicks { comboSubject.onNext(combo) }
                root.clicks { comboSubject.onNext(combo) }
            }
        }
    }
}
