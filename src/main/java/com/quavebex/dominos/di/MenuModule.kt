package com.quavebex.dominos.di

import controller.BasketController
import controller.MenuController
import org.koin.dsl.module

/** The order being set up and its basket, shared by the menu, product and checkout screens. */
val menuModule = module {
    single { MenuController() }
    single { BasketController() }
}
