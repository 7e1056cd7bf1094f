package com.quavebex.dominos.ui.main.timepicker.stepOne

import com.quavebex.dominos.ui.base.BaseViewModel

/**
 * Holds no state: step one reads and sets the store's time slots on MenuController itself. It
 * exists so the fragment can supply a view model of this type to its base class.
 */
class StepOneViewModel : BaseViewModel<Any>()
