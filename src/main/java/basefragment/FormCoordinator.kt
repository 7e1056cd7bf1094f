/*
 * Answers a payment form at once, showing nothing. The fragment's onActivityResult is called
 * directly with REQUEST_PAYMENT, RESULT_OK and an Intent carrying a GateWayRequest whose map holds
 * the order id under ORDER_ID.
 */
package basefragment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.navigation.FragmentNavigator
import com.quavebex.dominos.io.models.libra.GateWayRequest
import com.quavebex.dominos.ui.main.checkout.CheckoutFragment

/**
 * A stand-in for the payment gateway's form that the backend gave with an order (the gateway can't
 * be had): its gateway request (the order's id) goes back to the fragment as the form's result
 * (REQUEST_PAYMENT, "libra_response"), and the fragment has the backend complete the payment with the
 * gateway.
 */
class FormCoordinator(private val navigator: FragmentNavigator?) {

    fun openPaymentForm(fragment: Fragment, form: String?, orderId: String?) {
        // A null form skips the call, so the fragment never hears back. A null orderId is still
        // put in the map.
        form?.let {
            fragment.onActivityResult(CheckoutFragment.REQUEST_PAYMENT, Activity.RESULT_OK,
                Intent().putExtra("libra_response", GateWayRequest(mutableMapOf("ORDER_ID" to orderId))))
        }
    }
}
