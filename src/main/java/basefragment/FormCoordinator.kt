package basefragment

import androidx.fragment.app.Fragment
import app.navigation.FragmentNavigator

/** Opens the payment form that the backend gave with an order, in the web sheet. */
class FormCoordinator(private val navigator: FragmentNavigator?) {

    fun openPaymentForm(fragment: Fragment, form: String?, orderId: String?) {
        form?.let { navigator?.showWebBottomSheet(null, it, true) }
    }
}
