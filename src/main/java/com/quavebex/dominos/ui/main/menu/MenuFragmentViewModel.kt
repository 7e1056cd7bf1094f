/*
 * View model of the menu screen: loads a store's menu, sends the basket for calculation and
 * mirrors the session into MenuController's isLoggedIn flag. fetchMenu reads the session and sets
 * the matching SessionEvents values, whose observers write the flag, and only then asks
 * MenuRepository for the menu. Basket work queued through runWhenBasketReady is held until
 * setStoreId names the store whose menu is shown; from then on it runs at once.
 */
package com.quavebex.dominos.ui.main.menu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.menu.Menu
import com.quavebex.dominos.io.repositories.basket.BasketAddEvent
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.menu.MenuLoadEvent
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.ui.base.BaseViewModel
import controller.MenuController
import preferences.MessageController

/** A session's state as two events: signedIn while it is signed in, signedOut while it is not. */
class SessionEvents {
    val signedIn = MutableLiveData<Boolean>()
    val signedOut = MutableLiveData<Boolean>()
}

/**
 * The menu screen's view model: loads the store's menu ([menuEvents]) and has the backend calculate
 * the basket ([basketEvents]; BasketRepository keeps each calculation on the BasketController), and
 * tells the screen, through the observers it subscribes, whether an account is signed in
 * ([authState]) or the menu is used as a guest ([guestAuthState]). Basket calculations wait until
 * the menu of the store is shown ([setStoreId]).
 */
class MenuFragmentViewModel(
    private val context: Context,
    private val menuRepository: MenuRepository,
    private val basketRepository: BasketRepository,
    private val session: MessageController,
    private val menuController: MenuController
) : BaseViewModel<MenuView>() {

    val authState = SessionEvents()
    val guestAuthState = SessionEvents()

    /**
     * Getters, so each read returns the repository's current state object.
     */
    val menuEvents get() = menuRepository.state
    val basketEvents get() = basketRepository.state

    private var lastRequest: MenuLoadEvent? = null
    private var storeId: String? = null
    /**
     * Actions held until the first setStoreId.
     */
    private val waiting = mutableListOf<() -> Unit>()

    /**
     * Both pairs end in the same flag: when signed in, authState.signedIn and
     * guestAuthState.signedOut fire observers that set isLoggedIn to true; when signed out, the
     * other two set it to false.
     */
    val signedInObserver = Observer<Boolean> { menuController.isLoggedIn = true }
    val signedOutObserver = Observer<Boolean> { menuController.isLoggedIn = false }
    val guestSignedInObserver = Observer<Boolean> { menuController.isLoggedIn = false }
    val guestSignedOutObserver = Observer<Boolean> { menuController.isLoggedIn = true }
    val menuObserver = Observer<Menu> { view?.onMenuLoaded(it) }

    /** The basket's state also carries orders and up-sell offers: only calculations reach the screen. */
    val basketObserver = Observer<Any?> { if (it is CalculatedResponse) view?.onBasketCalculated(it) }

    /** Loads the menu of the store [menuType] for the order type and time, after telling who uses it. */
    fun fetchMenu(menuType: String?, orderType: String?, deliveryType: String?) {
        val signedIn = session.isLoggedIn()
        (if (signedIn) authState.signedIn else authState.signedOut).value = true
        (if (signedIn) guestAuthState.signedOut else guestAuthState.signedIn).value = true
        val request = MenuLoadEvent(menuType, orderType, deliveryType)
        // Remembered before the request goes out, so getLastRequest reflects it even while the
        // menu is loading.
        lastRequest = request
        menuRepository.execute(context, request)
    }

    /** The request of the menu last asked for. */
    fun getLastRequest() = lastRequest

    /** The menu of store [id] is shown: the basket can be calculated, and the store's message is shown. */
    fun setStoreId(id: String) {
        storeId = id
        // The queue is copied and emptied before running, so each action runs once and a later
        // setStoreId does not repeat it.
        waiting.toList().also { waiting.clear() }.forEach { it() }
        // The banner text is passed only when MenuController's store has this id; otherwise the
        // view gets null.
        view?.showBannerMessage(menuController.store?.takeIf { it.id == id }?.attentionMessage)
    }

    /** Runs [action] now if the store's menu is shown, otherwise once it is. */
    fun runWhenBasketReady(action: () -> Unit) {
        // storeId is never cleared in this class, so after the first setStoreId every action runs
        // immediately.
        if (storeId != null) action() else waiting.add(action)
    }

    /**
     * The answer arrives on basketEvents, where basketObserver passes only calculations on.
     */
    fun updateBasket(basket: Basket) = basketRepository.send(context, BasketAddEvent(basket))

    override fun onCleared() {
        // Cancels both repository states before the base clean-up.
        menuRepository.state.cancel()
        basketRepository.state.cancel()
        super.onCleared()
    }
}
