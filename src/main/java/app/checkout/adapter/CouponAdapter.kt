/*
 * Renders checkout coupons as list rows and turns taps on a row's action icon into Coupon
 * emissions on couponSubject. onCreateItemHolder inflates a CouponHolder for each row. The base
 * adapter's bindItem casts each item to Coupon? and passes it to bindCoupon, which fills the title
 * and the expiry or error text, then picks the icon from basketController.selectedCoupons. The
 * holder is an inner class, so it reads the adapter's basketController and couponSubject directly,
 * and callers subscribe through getClicks.
 */
package app.checkout.adapter

import extensions.clicks
import base.ProductAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ItemListCheckoutCouponBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.Coupon
import com.quavebex.dominos.io.models.profile.getContainsError
import com.quavebex.dominos.io.models.profile.getContainsErrorOrWarning
import com.quavebex.dominos.io.models.profile.getErrorOrWarning
import controller.BasketController
import io.reactivex.subjects.PublishSubject
import user.ProfileStore

class CouponAdapter(
    val basketController: BasketController,
    val userController: ProfileStore
) : ProductAdapter() {
    /**
     * A PublishSubject keeps no backlog, so a tap made before anyone subscribes through getClicks
     * is dropped.
     */
    val couponSubject = PublishSubject.create<Coupon>()

    fun getClicks() = couponSubject

    fun getBasketSession() = basketController

    fun getCouponsSource() = userController

    /**
     * The cast is unchecked, so a non-Coupon element is not caught here; it fails later at the
     * Coupon? cast in bindItem.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItems() = super.getItems() as MutableList<Coupon?>

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): ProductAdapter.StepViewHolderBase {
        return CouponHolder(
            ItemListCheckoutCouponBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class CouponHolder(itemView: ItemListCheckoutCouponBinding) : ProductAdapter.StepViewHolderBase(itemView) {
        override fun bindItem(data: Any?, position: Int) {
            bindCoupon(data as Coupon?, position)
        }

        fun bindCoupon(
          coupon: Coupon?,
          position: Int
        ) {
            with(binding as ItemListCheckoutCouponBinding) {
                coupon.let { coupon ->
                    coupon?.let {
                        tvTitle.text =  coupon.description
                        // An error shows couponError; otherwise a non-null expirationDay gives the
                        // month_value string, a space and the day, e.g. "<month_value> 15";
                        // otherwise the text is empty.
                        expCoupon.text = when {
                            coupon.getContainsError() -> {
                                coupon.couponError
                            }
                            coupon.expirationDay != null -> {
                                expCoupon.resources.getString(R.string.month_value) + " " + coupon.expirationDay
                            }
                            else -> {
                                ""
                            }
                        }

                        expCoupon.run {
                            // The expiry line is hidden when its text is empty or when the coupon
                            // has any error or warning, because errorCoupon below shows that
                            // message instead.
                            visibility = if (!text.isNullOrEmpty() && !coupon.getContainsErrorOrWarning()) View.VISIBLE else View.GONE
                        }

                        errorCoupon.visibility = if (coupon.getContainsErrorOrWarning()) View.VISIBLE else View.GONE
                        errorCoupon.text = coupon.getErrorOrWarning()

                        // Coupons already in the basket show a remove icon, the others an add icon
                        if (basketController.selectedCoupons?.contains(coupon) == true) {
                            // A basket coupon with an error or warning gets the minus icon instead
                            // of the regular remove icon; a null selectedCoupons counts as not
                            // selected.
                            if (coupon.getContainsErrorOrWarning()) {
                                activeCoupon.setImageResource(R.drawable.ic_minus_coupon)
                            } else {
                                activeCoupon.setImageResource(R.drawable.ic_plus_remove_coupon)
                            }
                        } else {
                            activeCoupon.setImageResource(R.drawable.ic_plus_add_coupon)
                        }

                        activeCoupon.clicks(500L) {
                            emitCouponClick(coupon)
                        }
                    }
                }
            }
        }

        private fun emitCouponClick(coupon: Coupon) {
            couponSubject.onNext(coupon)
        }
    }
}
