package com.quavebex.dominos.ui.main.timepicker.stepTwo

import com.quavebex.dominos.ui.base.BaseViewModel

/**
 * Holds no state: step two reads and sets the store's time slots on MenuController itself. It
 * exists so the fragment can supply a view model of this type to its base class.
 */
class StepTwoViewModel : BaseViewModel<Any>()
