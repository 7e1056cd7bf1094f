/*
 * Declares the services and view models that Koin resolves. single entries are made once on first
 * request and shared, factory entries are made anew for each request, and viewModel entries are
 * scoped to the screen that asks. Each get() is filled by type from these modules and menuModule,
 * so every constructor parameter needs exactly one declaration of its type. Otherwise resolution
 * fails at runtime when the object is first requested.
 */
package com.quavebex.dominos.di

import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.adyen.cards.AdyenCardsRepository
import com.quavebex.dominos.io.repositories.addresses.stores.StoreRepository
import com.quavebex.dominos.io.repositories.basket.BasketRepository
import com.quavebex.dominos.io.repositories.dsk.DskRepository
import com.quavebex.dominos.io.repositories.google.GoogleRepository
import com.quavebex.dominos.io.repositories.invoices.InvoicesRepository
import com.quavebex.dominos.io.repositories.jcc.JccRepository
import com.quavebex.dominos.io.repositories.libra.LibraRepository
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.menu.MenuRepository
import com.quavebex.dominos.io.repositories.mypos.MyPosRepository
import com.quavebex.dominos.io.repositories.profile.address.ProfileAddressRepository
import com.quavebex.dominos.io.repositories.profile.card.EveryPayCardsRepository
import com.quavebex.dominos.io.repositories.profile.consent.ProfileConsentRepository
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository
import com.quavebex.dominos.io.repositories.sbis.SbisRepository
import com.quavebex.dominos.io.repositories.tracker.TrackerRepository
import com.quavebex.dominos.io.repositories.web.LawsRepository
import com.quavebex.dominos.io.repositories.web.PagesRepository
import com.quavebex.dominos.ui.main.auth.forgotPassword.ForgotPasswordViewModel
import com.quavebex.dominos.ui.main.auth.forgotPassword.openEmail.OpenEmailViewModel
import com.quavebex.dominos.ui.main.auth.signUp.SignUpEvents
import com.quavebex.dominos.ui.main.checkout.CheckoutViewModel
import com.quavebex.dominos.ui.main.invoice.InvoiceEditViewModel
import com.quavebex.dominos.ui.main.landing.addresses.stores.StoresViewModel
import com.quavebex.dominos.ui.main.loyalty.LoyaltyEvents
import com.quavebex.dominos.ui.main.menu.MenuFragmentViewModel
import com.quavebex.dominos.ui.main.profile.addresses.detail.AddressDetailViewModel
import com.quavebex.dominos.ui.main.profile.details.ProfileDetailViewModel
import com.quavebex.dominos.ui.main.profile.details.countryCode.CountryCodeViewModel
import com.quavebex.dominos.ui.main.timepicker.stepOne.StepOneViewModel
import com.quavebex.dominos.ui.main.timepicker.stepTwo.StepTwoViewModel
import com.quavebex.dominos.ui.main.tracker.TrackerViewModel
import controllers.BannerController
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import preferences.MessageController
import user.PaymentStore
import user.ProfileStore
import weblaws.WebBottomSheetViewModel

/**
 * The app's services: settings, controllers, the backend and its repositories (one of each, but the
 * account's, the basket's and the profile's, which each view model owns, so that one screen's clean-up
 * leaves another's and each screen runs only the answers to its own requests).
 */
val servicesModule = module {
    // Built with the application context, so it outlives any one screen, and every caller shares
    // it.
    single { MessageController(androidContext()) }
    single { BannerController() }
    single { ProfileStore() }
    single { PaymentStore() }
    // The one backend the repositories here are built on. Its own dependency is resolved by type.
    single { Backend(get()) }
    // A new instance per get(), while the services it is given are the shared singles.
    factory { AuthRepository(get(), get()) }
    factory { ProfileDetailRepository(get(), get()) }
    single { ProfileConsentRepository(get()) }
    single { StoreRepository(get()) }
    single { TrackerRepository(get()) }
    single { LawsRepository(get()) }
    single { PagesRepository(get()) }
    single { MenuRepository(get()) }
    // Also made per request. Its two arguments are resolved by type at each creation.
    factory { BasketRepository(get(), get()) }
    single { CouponRepository(get(), get()) }
    single { InvoicesRepository(get()) }
    single { LibraRepository(get()) }
    // These card and payment repositories take no arguments, so they resolve nothing from the
    // container.
    single { AdyenCardsRepository() }
    single { EveryPayCardsRepository() }
    single { SbisRepository() }
    single { JccRepository() }
    single { MyPosRepository() }
    single { DskRepository() }
    single { GoogleRepository(get()) }
    single { ProfileAddressRepository(get()) }
}

/** The screens' view models. */
val viewModelsModule = module {
    // Each entry makes a model per owner. androidContext() gives the application context rather
    // than an activity, so a model that keeps it does not keep a screen.
    viewModel { ForgotPasswordViewModel(androidContext(), get()) }
    viewModel { OpenEmailViewModel(androidContext(), get()) }
    viewModel { SignUpEvents(androidContext(), get()) }
    viewModel { ProfileDetailViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { CountryCodeViewModel(androidContext()) }
    viewModel { StoresViewModel(androidContext(), get(), get(), get()) }
    viewModel { TrackerViewModel(androidContext(), get(), get(), get()) }
    viewModel { WebBottomSheetViewModel(androidContext(), get()) }
    viewModel {
        // Fourteen get() calls, each resolved by its parameter's type. Adding a constructor
        // parameter needs a matching get() here, or this line no longer compiles.
        CheckoutViewModel(androidContext(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { InvoiceEditViewModel(androidContext(), get()) }
    // These take no dependencies, yet each step of the time picker still gets its own model per
    // owner.
    viewModel { StepOneViewModel() }
    viewModel { StepTwoViewModel() }
    viewModel { AddressDetailViewModel(androidContext(), get(), get()) }
    viewModel { LoyaltyEvents(androidContext(), get(), get(), get()) }
    // Any dependency declared single that it takes is the same object the other screens get.
    viewModel { MenuFragmentViewModel(androidContext(), get(), get(), get(), get()) }
}
