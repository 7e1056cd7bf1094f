/*
 * Connects the checkout screen to its repositories. Public methods send events; the observers
 * built once below turn each repository's resource states and responses into view calls. Resource
 * observers drive the loading indicators and an error chain: login error, then general error, then
 * a specific message. A login error re-authenticates through authCallback, and the auth answer
 * then repeats the request that failed. Response observers choose between manual login, showing
 * the result and showing the error text. The state accessors expose the repositories' holders for
 * the screen to observe, and onCleared releases them.
 */
package com.quavebex.dominos.ui.main.checkout

import android.content.Context

import androidx.lifecycle.Observer

import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.AuthResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.basket.Basket
import com.quavebex.dominos.io.models.basket.BasketResponse
import com.quavebex.dominos.io.models.basket.CalculatedResponse
import com.quavebex.dominos.io.models.basket.CreatedOrder
import com.quavebex.dominos.io.models.basket.InvoiceResponse
import com.quavebex.dominos.io.models.basket.UpSellCheckOutResponse
import com.quavebex.dominos.io.models.libra.GateWayRequest
import com.quavebex.dominos.io.models.libra.LibraResponse
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.profile.ProfileDetailResponse
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateRequest
import com.quavebex.dominos.io.models.profile.ProfileDetailUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileResponse
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.basket.BasketAddEvent
import com.quavebex.dominos.io.repositories.basket.BasketEvent
import com.quavebex.dominos.io.repositories.basket.BasketRemoveEvent
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.basket.BasketUnknownEvent
import com.quavebex.dominos.io.repositories.basket.BasketUpdateEvent
import com.quavebex.dominos.io.repositories.dsk.DskRepository
import com.quavebex.dominos.io.repositories.invoices.InvoicesEvent
import com.quavebex.dominos.io.repositories.invoices.InvoicesLoadEvent
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraEvent
import com.quavebex.dominos.io.repositories.libra.LibraPaymentEvent
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.main.AuthCallbackEvent
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.card.EveryPayCardsRepository
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentEvent
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponEvent
import com.quavebex.dominos.io.repositories.profile.coupon.CouponLoadEvent
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailAction
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailLoad
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailUpdateEvent
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.ui.base.BaseViewModel

import errorhandling.handleLoginError
import errorhandling.handleOtherError
import errorhandling.messageFor

import resource.Resource
import resource.ResourceStatus

/**
 * Routes repository events and responses to the checkout view. currentView may return null, so
 * every view call is made through a safe call and is skipped while no view is attached.
 */
class CheckoutViewModel(
    private val context : Context,
    private val basketRepo : BasketRepository,
    private val authRepo : AuthRepository,
    private val profileDetailRepo : ProfileDetailRepository,
    private val couponRepo : CouponRepository,
    private val adyenCardsRepo : AdyenCardsRepository,
    private val everyPayCardsRepo : EveryPayCardsRepository,
    private val sbisRepo : SbisRepository,
    private val invoicesRepo : InvoicesRepository,
    private val profileConsentRepo : ProfileConsentRepository,
    private val libra : LibraRepository,
    private val jccRepo : JccRepository,
    private val myPosRepo : MyPosRepository,
    private val dskRepo : DskRepository,
    private val menuRepo : MenuRepository
) : BaseViewModel<CheckoutView>() {

    /**
     * LOADING shows both indicators. FAILED always hides them first. Only a failed CouponLoadEvent
     * goes on to the error chain: login error, then general error, then specific message.
     */
    private fun handleCouponResource(resource : Resource<CouponEvent>) {
        // Loading shows both indicators, and any status other than LOADING or FAILED only hides
        // them.
        when(resource.status) {
            ResourceStatus.LOADING -> currentView<CheckoutView>()?.run {
                showLoading()
                showProgress()
            }

            // Both indicators are hidden before any error is shown, so they are already off when a
            // message appears.
            ResourceStatus.FAILED -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()

                // For coupons only a failed CouponLoadEvent gets a message. Any other coupon
                // event's failure ends with the indicators hidden and nothing shown.
                if(resource.data !is CouponLoadEvent) {
                    hideLoading()
                    hideProgress()
                } else {
                    // Handle Login Error
                    val handledLogin = resource.error?.handleLoginError {
                        // The retry waits behind re-authentication. When the auth answer succeeds
                        // without needing a manual login, handleAuthResponse runs this lambda,
                        // which sends CouponLoadEvent again.
                        authCallback {
                            loadCoupons()
                        }
                    } ?: false

                    // run is inline, so this return leaves handleCouponResource, not just the
                    // lambda. The later handlers therefore never run after a handled login error.
                    if(handledLogin) return

                    // Handle General Error
                    val handledGeneral = resource.error?.handleOtherError {
                        // handleOtherError decides whether the error is a general one, and its
                        // result tells this chain to stop.
                        showGeneralError()
                    } ?: false

                    // Past this return the error was neither a login nor a general one. It is
                    // shown with messageFor's text, or with the unknown string when messageFor
                    // gives none. A null error shows nothing.
                    if(handledGeneral) return

                    // Handle Specific Error
                    resource.error?.let { throwable ->
                        currentView<CheckoutView>()?.showErrorMessage(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                    }
                }
            }

            else -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()
            }
        }
    }

    /**
     * Same chain as the coupon handler. A login error here re-authenticates and then reloads the
     * invoices.
     */
    private fun handleInvoicesLoadResource(resource : Resource<InvoicesEvent>) {
        when(resource.status) {
            ResourceStatus.LOADING -> currentView<CheckoutView>()?.run {
                showLoading()
                showProgress()
            }

            ResourceStatus.FAILED -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()

                // Failures of any other invoice event show no error.
                if(resource.data !is InvoicesLoadEvent) {
                    hideLoading()
                    hideProgress()
                } else {
                    // Handle Login Error
                    val handledLogin = resource.error?.handleLoginError {
                        authCallback {
                            // Sends InvoicesLoadEvent again after re-authentication. If the auth
                            // answer needs a manual login, the login screen is shown instead and
                            // this lambda never runs.
                            loadInvoices()
                        }
                    } ?: false

                    if(handledLogin) return

                    // Handle General Error
                    val handledGeneral = resource.error?.handleOtherError {
                        // A general error stops the chain here as well, so no specific message
                        // follows it.
                        showGeneralError()
                    } ?: false

                    if(handledGeneral) return

                    // Handle Specific Error
                    resource.error?.let { throwable ->
                        currentView<CheckoutView>()?.showErrorMessage(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                    }
                }
            }

            else -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()
            }
        }
    }

    /**
     * Libra payment failures skip the login and general error checks. Every failed
     * LibraPaymentEvent goes straight to showLibraError.
     */
    private fun handleLibraPaymentResource(resource : Resource<LibraEvent>) {
        when(resource.status) {
            ResourceStatus.LOADING -> currentView<CheckoutView>()?.run {
                showLoading()
                showProgress()
            }

            ResourceStatus.FAILED -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()

                // Failures of other events only hide the indicators.
                if(resource.data !is LibraPaymentEvent) {
                    hideLoading()
                    hideProgress()
                } else {
                    // Handle Specific Error
                    resource.error?.let { throwable ->
                        currentView<CheckoutView>()?.showLibraError(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                    }
                }
            }

            else -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()
            }
        }
    }

    /**
     * Profile failures skip the login and general checks: a failed load or update is shown
     * directly with messageFor's text, or with the unknown string.
     */
    private fun handleProfileDetailResource(resource : Resource<ProfileDetailAction>) {
        when(resource.status) {
            ResourceStatus.LOADING -> currentView<CheckoutView>()?.run {
                showLoading()
                showProgress()
            }

            ResourceStatus.FAILED -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()

                // Load and update failures go to different view methods. Other events only hide
                // the indicators.
                when(resource.data) {
                    is ProfileDetailLoad -> {
                        // Handle Specific Error
                        resource.error?.let { throwable ->
                            currentView<CheckoutView>()?.showProfileError(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                        }
                    }
                    is ProfileDetailUpdateEvent -> {
                        // Handle Specific Error
                        resource.error?.let { throwable ->
                            currentView<CheckoutView>()?.showProfileUpdateError(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                        }
                    }
                    else -> {
                        hideLoading()
                        hideProgress()
                    }
                }
            }

            else -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()
            }
        }
    }

    /**
     * Add, update and unknown events each run the full chain: login, general, specific. A failed
     * BasketRemoveEvent, as sent by checkUpSell, and null data only hide the indicators.
     */
    private fun handleBasketResource(resource : Resource<BasketEvent>) {
        when(resource.status) {
            ResourceStatus.LOADING -> currentView<CheckoutView>()?.run {
                showLoading()
                showProgress()
            }

            ResourceStatus.FAILED -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()

                // The event is bound here so the retry after re-authentication resends the same
                // basket that failed.
                when(val event = resource.data) {
                    is BasketAddEvent -> {
                        // Handle Login Error
                        val handledLogin = resource.error?.handleLoginError {
                            authCallback {
                                // A failed add is retried as a calculation: calculateBasket sends
                                // a new BasketAddEvent with the same basket.
                                calculateBasket(event.basket)
                            }
                        } ?: false

                        // As in the coupon handler, a handled login error ends the whole method,
                        // and the retry waits for the auth answer.
                        if(handledLogin) return

                        // Handle General Error
                        val handledGeneral = resource.error?.handleOtherError {
                            showGeneralError()
                        } ?: false

                        if(handledGeneral) return

                        // Handle Specific Error
                        resource.error?.let { throwable ->
                            currentView<CheckoutView>()?.showErrorMessage(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                        }
                    }
                    is BasketUpdateEvent -> {
                        // Handle Login Error
                        val handledLogin = resource.error?.handleLoginError {
                            authCallback {
                                // A failed update is retried through createOrder, which sends a
                                // new BasketUpdateEvent with the same basket.
                                createOrder(event.basket)
                            }
                        } ?: false

                        if(handledLogin) return

                        // Handle General Error
                        val handledGeneral = resource.error?.handleOtherError {
                            // showGeneralError runs inside handleOtherError's check. The extra
                            // basket error below follows only when handleOtherError reports the
                            // error as handled.
                            showGeneralError()
                        } ?: false

                        // A handled general error on update also signals the basket error view. A
                        // failed add does not do this.
                        if(handledGeneral) {
                            currentView<CheckoutView>()?.showBasketError("")
                            return
                        }

                        // Handle Specific Error
                        resource.error?.let { throwable ->
                            currentView<CheckoutView>()?.showErrorMessage(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                        }
                    }

                    is BasketUnknownEvent -> {
                        // Handle Login Error
                        val handledLogin = resource.error?.handleLoginError {

                        } ?: false

                        // The lambda passed above is empty, so a handled login error on an unknown
                        // event resends nothing and ends the method here.
                        if(handledLogin) return

                        // Handle General Error
                        val handledGeneral = resource.error?.handleOtherError {
                            showGeneralError()
                        } ?: false

                        if(handledGeneral) return

                        // Handle Specific Error
                        resource.error?.let { throwable ->
                            currentView<CheckoutView>()?.showErrorMessage(throwable.messageFor(context) ?: context.resources.getString(R.string.unknown))
                        }
                    }
                    else -> {
                        hideLoading()
                        hideProgress()
                    }
                }
            }

            else -> currentView<CheckoutView>()?.run {
                hideLoading()
                hideProgress()
            }
        }
    }

    /**
     * The when checks in order, so needsManualLogin wins. The stored function runs only when no
     * manual login is needed and the response has no error.
     */
    private fun handleAuthResponse(response : AuthResponse) {
        // Only AutoSignInResponse answers are acted on; other AuthResponse types are dropped.
        when(response) {
            is AutoSignInResponse -> {
                when {
                    response.needsManualLogin -> currentView<CheckoutView>()?.showManualLogin()

                    // If the answer has an error and needs no manual login, neither branch
                    // matches: nothing is shown and the retry does not run.
                    !response.containsError -> response.function()
                }
            }
        }
    }

    /**
     * Handles both calculation and order answers from the basket state. Other BasketResponse
     * types, such as UpSellCheckOutResponse, match no branch here and are left to the upSell
     * observer.
     */
    private fun handleBasketResponse(response : BasketResponse) {
        when(response) {
            is CalculatedResponse -> when {
                // Manual login takes priority. While needsAutoLogin is set, no result is shown.
                response.needsManualLogin -> currentView<CheckoutView>()?.showManualLogin()

                !response.needsAutoLogin -> currentView<CheckoutView>()?.showCalculated(response)
            }

            is CreatedOrder -> {
                // Unlike a calculation, an order answer is not checked for login flags here, and
                // containsError alone picks the branch.
                when {
                    // A failed order shows a blocking error when mustCall is set, otherwise a
                    // basket error. If the error has no visible text, nothing is shown.
                    response.containsError -> {

                        when {
                            // Example: an error with mustCall true and visible text X calls
                            // showBlockingError(X), which by default reaches onMessageRequested
                            // and then onErrorShown. With mustCall false the same X goes to
                            // showBasketError.
                            response.mustCall -> response.error?.visible?.let { error ->
                                currentView<CheckoutView>()?.showBlockingError(
                                    error
                                )
                            }
                            else -> response.error?.visible?.let { error ->
                                currentView<CheckoutView>()?.showBasketError(
                                    error
                                )
                            }
                        }
                    }

                    else -> currentView<CheckoutView>()?.showCreatedOrder(response)
                }
            }
        }
    }

    /**
     * The success branch casts the response to ProfileDetail, which holds only if the
     * ProfileDetailResponse is one; otherwise the cast throws ClassCastException.
     */
    private fun handleProfileResponse(response : ProfileResponse) {
        when(response) {
            is ProfileDetailResponse -> when {
                // On error, only the error's visible text is shown. A null visible shows nothing.
                response.containsError -> response.error?.visible?.let { error ->
                    currentView<CheckoutView>()?.showProfileError(
                        error
                    )
                }

                else -> currentView<CheckoutView>()?.showProfile(response as ProfileDetail)
            }
            is ProfileDetailUpdateResponse -> when {
                // Updates follow the same rule. A null visible text shows nothing, and a success
                // calls profileUpdated without any data.
                response.containsError -> response.error?.visible?.let { error ->
                    currentView<CheckoutView>()?.showProfileUpdateError(
                        error
                    )
                }

                else -> currentView<CheckoutView>()?.profileUpdated()
            }
        }
    }

    /**
     * Only an error-free ProfileCouponResponse reaches the view. Errors and other profile
     * responses are dropped here.
     */
    private fun handleProfileCoupon(response : ProfileResponse) {
        if(response is ProfileCouponResponse) {
            when {
                !response.containsError -> {
                    currentView<CheckoutView>()?.couponApplied()
                }
            }
        }
    }

    /**
     * Of the basket answers, only UpSellCheckOutResponse is acted on. Like a calculation, manual
     * login comes first, and no offer is shown while needsAutoLogin is set.
     */
    private fun handleUpSellResponse(response : BasketResponse) {
        when(response) {
            is UpSellCheckOutResponse -> when {
                response.needsManualLogin -> currentView<CheckoutView>()?.showManualLogin()

                !response.needsAutoLogin -> currentView<CheckoutView>()?.showUpSell(response)
            }
        }
    }

    private fun handleConsentResponse(response : ConsentResponse) {
        when {
            // Consent is shown unless the response has an error and hasOptions() is exactly false.
            // A null hasOptions() still shows it.
            !response.containsError || response.hasOptions() != false -> {
                // Example: containsError true with hasOptions() true is shown, containsError true
                // with hasOptions() false is dropped, and containsError false is always shown.
                currentView<CheckoutView>()?.showConsent(response)
            }
        }
    }

    /**
     * An error without visible text shows nothing.
     */
    private fun handleLibraResponse(response : LibraResponse) {
        when {
            // On success the gateway opens only when the response carries a request. If it does
            // not, nothing happens.
            response.containsError -> response.error?.visible?.let { error -> currentView<CheckoutView>()?.showLibraError(error) }
            else -> response.request?.let { request -> currentView<CheckoutView>()?.openGateway(request) }
        }
    }

    /**
     * Manual login comes first, and nothing is shown while needsAutoLogin is set, as with
     * calculations.
     */
    private fun handleInvoicesResponse(response : InvoiceResponse) {
        when {
            response.needsManualLogin -> currentView<CheckoutView>()?.showManualLogin()

            // Example: with both login flags false, an empty invoice list calls showNoInvoices.
            // With needsAutoLogin true nothing is shown at all.
            !response.needsAutoLogin -> when {
                // A null list and an empty list both lead to showNoInvoices.
                !response.invoices.isNullOrEmpty() -> currentView<CheckoutView>()?.showInvoices(response.invoices)

                else -> currentView<CheckoutView>()?.showNoInvoices()
            }
        }
    }

    /**
     * The error handlers pass their retry here, so the failed request is sent again after
     * re-authentication.
     */
    fun authCallback(function : () -> Unit) = authRepo.send(context, AuthCallbackEvent(function))

    /**
     * A calculation is sent as a BasketAddEvent, so its failures take the add branch of
     * handleBasketResource.
     */
    fun calculateBasket(basket : Basket) = basketRepo.send(context, BasketAddEvent(basket))

    /**
     * An order is sent as a BasketUpdateEvent, so its handled general failure also calls
     * showBasketError.
     */
    fun createOrder(basket : Basket) = basketRepo.send(context, BasketUpdateEvent(basket))

    /**
     * The up-sell check is sent as a BasketRemoveEvent, and handleBasketResource shows no message
     * when it fails.
     */
    fun checkUpSell(basket : Basket) = basketRepo.send(context, BasketRemoveEvent(basket))

    /**
     * Sends a CouponLoadEvent. The coupon failure handler repeats this call after
     * re-authentication.
     */
    fun loadCoupons() = couponRepo.send(context, CouponLoadEvent())

    /**
     * A failed update is shown through showProfileUpdateError, and a success through
     * profileUpdated.
     */
    fun saveProfile(profileDetailUpdateRequest : ProfileDetailUpdateRequest) = profileDetailRepo.send(
        context, ProfileDetailUpdateEvent(
            profileDetailUpdateRequest
        )
    )

    /**
     * A failed payment goes straight to showLibraError; there is no login retry for a payment.
     */
    fun completeLibraPayment(request : GateWayRequest) = libra.send(context, LibraPaymentEvent(request))

    /**
     * Each observer is built once per presenter instance. The view can therefore register and
     * later remove the same object.
     */
    val autoSignIn : Observer<AuthResponse> = Observer(::handleAuthResponse)

    val upSell : Observer<BasketResponse> = Observer(::handleUpSellResponse)

    val consent : Observer<ConsentResponse> = Observer(::handleConsentResponse)

    val basketResult : Observer<BasketResponse> = Observer(::handleBasketResponse)

    val libraResponse : Observer<LibraResponse> = Observer(::handleLibraResponse)

    /**
     * Serves calculation, order and up-sell failures alike, and handleBasketResource branches on
     * the event type held in the resource's data.
     */
    val basketResource : Observer<Resource<BasketEvent>> = Observer(::handleBasketResource)

    val profileDetail : Observer<Resource<ProfileDetailAction>> = Observer(::handleProfileDetailResource)

    /**
     * profileCoupon and profileResponse both take ProfileResponse. handleProfileCoupon acts only
     * on ProfileCouponResponse, and handleProfileResponse only on detail and update responses.
     */
    val profileCoupon : Observer<ProfileResponse> = Observer(::handleProfileCoupon)

    val profileResponse : Observer<ProfileResponse> = Observer(::handleProfileResponse)

    val couponResource : Observer<Resource<CouponEvent>> = Observer(::handleCouponResource)

    val libraPayment : Observer<Resource<LibraEvent>> = Observer(::handleLibraPaymentResource)

    val invoices : Observer<InvoiceResponse> = Observer(::handleInvoicesResponse)

    val invoicesLoad : Observer<Resource<InvoicesEvent>> = Observer(::handleInvoicesLoadResource)

    /**
     * Failures of this load take the ProfileDetailLoad branch of handleProfileDetailResource.
     */
    fun fetchProfile() = profileDetailRepo.send(context, ProfileDetailLoad())

    /**
     * These are getters, not stored values, so each read asks the repository for its current
     * state.
     */
    val basketState get() = basketRepo.state

    val authState get() = authRepo.state

    val profileDetailState get() = profileDetailRepo.state

    val invoicesState get() = invoicesRepo.state

    /**
     * Reads the same repository state as basketState.
     */
    val basketStateHolder get() = basketRepo.state

    val couponState get() = couponRepo.state

    val libraState get() = libra.state

    val consentState get() = profileConsentRepo.state

    /**
     * Sends case unchanged inside a ProfileConsentEvent. Its answer reaches handleConsentResponse
     * through the consent observer.
     */
    fun fetchConsents(case : String) = profileConsentRepo.send(
        context, ProfileConsentEvent(
            case
        )
    )

    /**
     * Failures take the InvoicesLoadEvent branch of handleInvoicesLoadResource, whose login retry
     * calls this method again.
     */
    fun loadInvoices() = invoicesRepo.send(context, InvoicesLoadEvent())

    /**
     * The states and observers by the names the checkout screen reads them. Calculations, orders
     * and up-sell offers all come through the basket state; each observer takes its own answers.
     */
    fun calculationState() = basketState
    fun orderState() = basketStateHolder
    fun upSellState() = basketState
    fun profileState() = profileDetailState
    fun consentState() = consentState
    fun invoicesState() = invoicesState
    fun libraState() = libraState
    fun couponsState() = couponState
    fun calculationObserver() = basketResult
    /**
     * The same observer as calculationObserver, because handleBasketResponse tells calculations
     * and orders apart by response type.
     */
    fun orderObserver() = basketResult
    fun upSellObserver() = upSell
    fun calculationErrorObserver() = basketResource
    fun orderErrorObserver() = basketResource
    fun upSellErrorObserver() = basketResource
    fun profileObserver() = profileResponse
    fun consentObserver() = consent
    fun invoicesObserver() = invoices
    fun invoicesErrorObserver() = invoicesLoad
    fun libraObserver() = libraResponse
    fun libraErrorObserver() = libraPayment
    /**
     * Coupon answers go to handleProfileCoupon, which reports only an applied coupon without an
     * error.
     */
    fun couponsObserver() = profileCoupon

    /**
     * cleanup() returns a function, and the second call runs it. Each repository state is released
     * before the base class clears.
     */
    override fun onCleared() {
        profileDetailState.cleanup()()
        basketState.cleanup()()
        basketStateHolder.cleanup()()
        authState.cleanup()()
        couponState.cleanup()()
        invoicesState.cleanup()()
        consentState.cleanup()()
        libraState.cleanup()()
        super.onCleared()
    }
}
