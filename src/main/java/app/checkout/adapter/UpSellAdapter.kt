/*
 * Displays checkout upsell products as rows holding a Glide-loaded image and a name; unlike the
 * other checkout adapters, it exposes no click stream.
 */
package app.checkout.adapter

import base.ProductAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ListItemUpsellCheckoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.UpSellCheckOutProduct

class UpSellAdapter : ProductAdapter (){
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        return UpSellHolder(
            ListItemUpsellCheckoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class UpSellHolder(itemView: ListItemUpsellCheckoutBinding) : ProductAdapter.StepViewHolderBase(itemView) {
        override fun bindItem(data: Any?, position: Int) {
            // Items must be UpSellCheckOutProduct or null; anything else fails this cast.
            bindUpSell(data as UpSellCheckOutProduct?, position)
        }

        fun bindUpSell(
          upsell: UpSellCheckOutProduct?,
          position: Int
        ) {
            // A plain let keeps null items, so the image is requested with a null URL and the name
            // is set to null.
            upsell.let { product ->
                with(binding as ListItemUpsellCheckoutBinding) {
                    // Uses the same Glide setup as the suggestion rows: a placeholder while
                    // loading, center crop, no animation and automatic disk caching.
                    Glide.with(itemView.context)
                        .load(product?.image)
                        .placeholder(R.drawable.placeholder_menu_item)
                        .centerCrop()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imgProduct)
                    tvProductName.text = product?.name
                }
            }
        }
    }
}
