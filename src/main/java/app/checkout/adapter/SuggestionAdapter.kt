package app.checkout.adapter

import extensions.clicks
import cache.ImageCacheStrategy
import base.ProductAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ListItemSuggestionBinding
import com.bumptech.glide.Glide
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import io.reactivex.subjects.a_2

class SuggestionAdapter : ProductAdapter() {
    /**
     * Emits the product whose price was tapped. A null product is never sent.
     */
    val suggestionSubject = a_2.h<Product>()

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        return SuggestionHolder(
            ListItemSuggestionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class SuggestionHolder(itemView: ListItemSuggestionBinding) : ProductAdapter.StepViewHolderBase(itemView) {
        override fun bindItem(data: Any?, position: Int) {
            // A non-null item that is not a Product throws ClassCastException.
            bindProduct(data as Product?, position)
        }

        fun bindProduct(
          suggestion: Product?,
          position: Int
        ) {
            // Plain let, not ?.let, so a null product is still bound. It gets the placeholder
            // image, a null title and a price string formatted with a null argument.
            suggestion.let { product ->
                with(binding as ListItemSuggestionBinding) {
                    Glide.with(itemView.context)
                        .load(product?.imageUrl)
                        .a0(R.drawable.placeholder_menu_item)
                        .j()
                        .k()
                        .h(ImageCacheStrategy.STANDARD)
                        .into(imgProduct)
                    tvTitle.text = product?.name
                    tvPrice.text = tvPrice.context.getString(
                        R.string.label_menu_default_price,
                        product?.findDefaultPrice()
                    )
                    // Only the price view is clickable, not the whole row.
                    tvPrice.clicks {
                        emitProductClick(product)
                    }
                }
            }
        }

        private fun emitProductClick(product: Product?) {
            product?.let {
                suggestionSubject.onNext(product)
            }
        }
    }
}
