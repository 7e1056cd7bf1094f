/*
 * Holds the attached screen and drops it when the model is cleared.
 */
package com.quavebex.dominos.ui.base

import androidx.lifecycle.ViewModel

/** Base of the view models: [view] is the screen attached to it, null while there is none. */
abstract class BaseViewModel<V> : ViewModel() {

    var view: V? = null

    /**
     * Casts with as?, so a screen of another type gives null, not an exception.
     */
    inline fun <reified T> view(): T? = view as? T

    inline fun <reified T> currentView(): T? = view as? T

    override fun onCleared() {
        view = null
        super.onCleared()
    }
}
