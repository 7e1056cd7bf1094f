/*
 * Declares the callbacks a tracker screen receives; profile detail and profile error have empty
 * default bodies, so implementers may skip them.
 */
package com.quavebex.dominos.ui.main.tracker

import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.models.tracker.Order
import com.quavebex.dominos.ui.base.BaseView

interface TrackerView : BaseView {
    fun showProfileDetail(profileDetail: ProfileDetail) {}

    fun showOrder(order: Order?)

    fun showProfileError(error: String) {}

    fun showOrderError(error: String)
}
