/*
 * Turns the basket session's contents into checkout rows and tells each row's kind by where its
 * object sits: a Combo is a deal, an object held by identity in the basket's dependent items is
 * dependent, one in the calculated response's extra products is an extra, and anything else is a
 * plain product. All kinds share one inflated layout and one bind routine. Only the holder class
 * differs, so callers tell a row's kind by its holder type and read its item through that holder's
 * getter.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CheckoutContainerBinding
import base.ProductAdapter
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Combo
import controller.BasketController
import controller.MenuController
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import preferences.MessageController
import swipe.SwipeButtonsHelper

/**
 * The basket's rows at checkout: its products, the products the calculation added for a coupon
 * (extras), its deals and its dependent items. A row's kind is told by the list of the basket
 * session that holds its item. The rows change nothing themselves: swipes are reported on swipes()
 * and removals are asked for on the four removal subjects, which the screen handles.
 */
class BasketAdapter(
    private val basketSession: BasketController,
    private val menuController: MenuController,
    messageController: MessageController?
) : ProductAdapter(), SwipeButtonsHelper.SwipeListener {

    /**
     * Emits the position handed to onSwiped. As a PublishSubject it keeps nothing, so a subscriber
     * sees only swipes made after it subscribes.
     */
    private val swipes = PublishSubject.create<Int>()
    private val productRemovals = PublishSubject.create<Int>()
    private val comboRemovals = PublishSubject.create<Combo>()
    private val extraRemovals = PublishSubject.create<BasketProduct>()
    private val dependentRemovals = PublishSubject.create<BasketProduct>()

    fun getBasketSession() = basketSession

    fun swipes(): Observable<Int> = swipes

    /** Changes a row makes to the basket: none, as the rows only show it. */
    fun basketChanges(): Observable<Basket> = Observable.never()

    /** Basket products by their position, which is their index in the basket's products. */
    fun productRemovals() = productRemovals

    fun comboRemovals() = comboRemovals

    fun extraRemovals() = extraRemovals

    fun dependentRemovals() = dependentRemovals

    fun clearItems() = setItems(emptyList<Any>())

    override fun onSwiped(position: Int) = swipes.onNext(position)

    /**
     * The checks run in order, so a Combo is matched first, and an object in both the dependent
     * items and the extras counts as DEPENDENT. Membership uses identity, so an equal but separate
     * product object is a PRODUCT. A null list or a null calculated response counts as empty.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is Combo -> COMBO
            basketSession.basket.dependentItems.orEmpty().any { it === item } -> DEPENDENT
            basketSession.calculatedResponse?.extraProducts.orEmpty().any { it === item } -> EXTRA
            else -> PRODUCT
        }
    }

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val binding = CheckoutContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return when (viewType) {
            COMBO -> ComboViewHolder(binding)
            DEPENDENT -> DependentViewHolder(binding)
            EXTRA -> ExtraViewHolder(binding)
            else -> ProductViewHolder(binding)
        }
    }

    /** A row: quantity and name, and the product's toppings where they differ from its own, or the deal's products. */
    abstract inner class LineViewHolder(binding: CheckoutContainerBinding) : StepViewHolderBase(binding) {
        /**
         * Set on every bind so the subclasses' getters return the row's current item; it is null
         * before the first bind.
         */
        protected var item: Any? = null

        override fun bind(item: Any?, position: Int) {
            this.item = item
            val content = (binding as CheckoutContainerBinding).contentBinding
            val context = content.root.context
            when (item) {
                is Combo -> {
                    content.productTitle.text = "1 x " + item.name
                    // Each step gives its half-and-half product's name if it has one, else its
                    // selected product's name. Steps with neither are dropped, so two steps named
                    // A and B give "A, B".
                    content.productDetails.text = item.steps.orEmpty()
                        .mapNotNull { it?.halfAndHalfBasketProduct?.productName ?: it?.selectedProduct?.name }.joinToString(", ")
                }
                is BasketProduct -> {
                    content.productTitle.text = item.quantity + " x " + item.productName
                    // With no menu loaded the details are set to null, which leaves the line
                    // empty.
                    content.productDetails.text = menuController.menu?.let { item.extraInformation(context, it) }
                }
            }
        }
    }

    /** A product of the basket. */
    inner class ProductViewHolder(binding: CheckoutContainerBinding) : LineViewHolder(binding)

    inner class ComboViewHolder(binding: CheckoutContainerBinding) : LineViewHolder(binding) {
        fun getCombo() = item as Combo?
    }

    inner class ExtraViewHolder(binding: CheckoutContainerBinding) : LineViewHolder(binding) {
        fun getExtraProduct() = item as BasketProduct?
    }

    inner class DependentViewHolder(binding: CheckoutContainerBinding) : LineViewHolder(binding) {
        fun getDependentProduct() = item as BasketProduct?
    }

    /**
     * View-type ids that only need to differ from each other; PRODUCT is the fallback for any item
     * that no other check matches.
     */
    private companion object {
        const val PRODUCT = 0
        const val EXTRA = 1
        const val COMBO = 2
        const val DEPENDENT = 3
    }
}
