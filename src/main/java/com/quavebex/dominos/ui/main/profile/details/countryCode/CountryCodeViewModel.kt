package com.quavebex.dominos.ui.main.profile.details.countryCode

import android.content.Context
import com.quavebex.dominos.ui.base.BaseViewModel

/**
 * Holds the given context and adds nothing to BaseViewModel.
 */
class CountryCodeViewModel(private val context: Context) : BaseViewModel<Any>()
