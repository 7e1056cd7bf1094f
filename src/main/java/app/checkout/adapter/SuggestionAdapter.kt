/*
 * Lists suggested products with an image, a name and a price button, and emits on
 * suggestionSubject the Product whose button is tapped.
 */
package app.checkout.adapter

import extensions.clicks
import base.ProductAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.IconRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import io.reactivex.subjects.PublishSubject

class SuggestionAdapter : ProductAdapter() {
    /**
     * Emits products only to subscribers present at the time; nothing is replayed to later ones.
     */
    val suggestionSubject = PublishSubject.create<Product>()

    fun getClicks() = suggestionSubject

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        return SuggestionHolder(
            IconRowBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class SuggestionHolder(itemView: IconRowBinding) : ProductAdapter.StepViewHolderBase(itemView) {
        override fun bindItem(data: Any?, position: Int) {
            bindProduct(data as Product?, position)
        }

        fun bindProduct(
          suggestion: Product?,
          position: Int
        ) {
            // This is a plain let, not ?.let, so a null product is still bound, with a null image
            // URL, a null title and a null price argument.
            suggestion.let { product ->
                with(binding as IconRowBinding) {
                    // Glide shows placeholder_menu_item until the image arrives, center-crops the
                    // image without a crossfade, and lets Glide choose what to cache on disk.
                    Glide.with(itemView.context)
                        .load(product?.imageUrl)
                        .placeholder(R.drawable.placeholder_menu_item)
                        .centerCrop()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(iconView)
                    titleView.text = product?.name
                    // The price comes from findDefaultPrice and is formatted into
                    // label_menu_default_price.
                    actionButton.text = actionButton.context.getString(
                        R.string.label_menu_default_price,
                        product?.findDefaultPrice()
                    )
                    actionButton.clicks {
                        emitProductClick(product)
                    }
                }
            }
        }

        /**
         * A tap on a null product's button emits nothing.
         */
        private fun emitProductClick(product: Product?) {
            product?.let {
                suggestionSubject.onNext(product)
            }
        }
    }
}
