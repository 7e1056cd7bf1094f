/*
 * Reads and writes the activity's action bar on every access, so a controller made for one call
 * sees changes made through another. With no action bar the title reads null and writes are
 * dropped.
 */
package basefragment

import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import controller.BasketController

/** The activity's toolbar as the screens set it: its title, and the order just placed. */
class ToolbarController(private val activity: MainActivity) {

    var title: CharSequence?
        get() = activity.supportActionBar?.title
        set(value) {
            activity.supportActionBar?.title = value
        }

    /** The basket has become order [orderId]: the toolbar says so until the next title. */
    fun onOrderPlaced(basket: BasketController, orderId: String) {
        // Formats the order id into the order_placed string as the subtitle and leaves the title
        // as it is.
        activity.supportActionBar?.subtitle = activity.getString(R.string.order_placed, orderId)
    }
}
