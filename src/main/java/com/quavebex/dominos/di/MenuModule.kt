/*
 * Declares one shared instance each of the menu and basket controllers, the menu presenter and the
 * filter helper. The presenter's get() takes whichever single matches its parameter type.
 */
package com.quavebex.dominos.di

import controller.BasketController
import controller.MenuController
import filter.ProductFilterHelper
import org.koin.dsl.module
import presenters.MenuPresenter

/**
 * The order being set up and its basket, shared by the menu, product and checkout screens, with the
 * menu's presenter and the filters of its categories.
 */
val menuModule = module {
    single { MenuController() }
    single { BasketController() }
    single { MenuPresenter(get()) }
    single { ProductFilterHelper() }
}
