/*
 * Builds the menu product rows on ProductAdapter. Each holder fills its row from a Product,
 * loading the image with Glide. Every tap goes through onProductTapped, which reads MenuController
 * at tap time to choose a subject. navigator() and menu() hand the constructor's arguments back to
 * the screen that owns the adapter.
 */
package items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.navigation.FragmentNavigator
import app.ui.binding.ItemProductBinding
import base.ProductAdapter
import com.bumptech.glide.Glide
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.findDefaultPrice
import controller.MenuController
import extensions.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The product list of a menu category (an adapter, despite its name): one row per product with its
 * image, name, description and price. A tap emits the product on productClicks, or, where the menu
 * asks for sign-in first, whether the user is signed in on signInClicks; the add button is then
 * hidden.
 */
class ProductItemViewModel(
    private val menuController: MenuController,
    private val fragmentNavigator: FragmentNavigator?
) : ProductAdapter() {

    /**
     * PublishSubjects replay nothing, so a subscriber sees only taps made after it subscribed.
     */
    private val productSubject = PublishSubject.create<Product>()
    private val signInSubject = PublishSubject.create<Boolean>()

    fun productClicks(): Observable<Product> = productSubject

    fun signInClicks(): Observable<Boolean> = signInSubject

    fun navigator() = fragmentNavigator

    fun menu() = menuController

    /**
     * Inflates R.layout.pizza_selection through DataBindingUtil, and the result is used as
     * ItemProductBinding, so that layout must be bound to that class.
     */
    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): StepViewHolderBase =
        ProductHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.pizza_selection, parent, false))

    inner class ProductHolder(itemView: ItemProductBinding) : StepViewHolderBase(itemView) {
        override fun bind(item: Any?, position: Int) {
            // A null item returns before any view is touched, so the row keeps what it showed
            // before.
            val product = item as Product? ?: return
            with(binding as ItemProductBinding) {
                // The placeholder fills the image while it loads. centerCrop fills the view and
                // cuts the overflow.
                Glide.with(itemView.context)
                    .load(product.imageUrl)
                    .placeholder(R.drawable.placeholder_missing_thumbnail)
                    .centerCrop()
                    .into(image)
                title.text = product.name
                description.text = product.description
                // The price shown is findDefaultPrice formatted into label_menu_default_price.
                addButton.text = addButton.context.getString(R.string.label_menu_default_price, product.findDefaultPrice())
                // requiresSignIn is read here at bind time and again at tap time. If it changes in
                // between, the button's visibility and the tap's route can differ until the row is
                // rebound.
                addButton.visibility = if (!menuController.requiresSignIn()) View.VISIBLE else View.GONE
                // clicks() replaces the previous listener, so a recycled row never acts for its
                // old product. Each view has its own 500 ms debounce.
                addButton.clicks { onProductTapped(product) }
                root.clicks { onProductTapped(product) }
            }
        }

        private fun onProductTapped(product: Product) {
            // Emits isLoggedIn instead of the product. Under a menu needing sign-in, even a
            // signed-in user's tap goes to signInClicks, with true.
            if (menuController.requiresSignIn()) signInSubject.onNext(menuController.isLoggedIn())
            else productSubject.onNext(product)
        }
    }
}
