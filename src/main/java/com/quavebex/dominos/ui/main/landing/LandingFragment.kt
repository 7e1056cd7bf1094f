/*
 * Landing screen that binds its five entry buttons to navigator actions, shows the tracker button
 * only while an order is active, and opens the menu when the time steps post their result.
 */
package com.quavebex.dominos.ui.main.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import app.ui.binding.MainScreenBinding
import com.quavebex.dominos.ui.base.fragment.BaseFragment
import extensions.clicks

/**
 * The first screen: carry-out, delivery, sign-in, profile and loyalty, and the active order when
 * the "active_order" argument or the session says there is one. When the time steps finish
 * (result "49", which they post on the activity's fragment manager, this page's parent) the menu
 * opens.
 */
class LandingFragment : BaseFragment<MainScreenBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding =
        MainScreenBinding.inflate(inflater, container, false)

    override fun setupScreen() {
        super.setupScreen()
        // An order placed from this device (the session keeps it, also across starts) is under way too.
        val activeOrder = arguments?.getBoolean("active_order") == true || messageController?.isOrderPlaced() == true
        binding?.apply {
            carryOutButton.clicks { navigator?.showStoreSelection(true) }
            deliveryButton.clicks { navigator?.showAddresses(false) }
            signInButton.clicks { navigator?.openSignIn() }
            profileButton.clicks { navigator?.navigateTab() }
            loyaltyButton.clicks { navigator?.showLoyalty() }
            // Decided once per setupScreen, so an order placed later shows the tracker only when
            // the screen is set up again.
            trackerButton.isVisible = activeOrder
            trackerButton.clicks { navigator?.showTracker() }
        }
        // A posted fragment result is held until this listener is registered and the fragment is
        // started, so a result posted while the landing is stopped still opens the menu later.
        setFragmentResultListener("49") { _, _ -> navigator?.showMenu() }
    }
}
