/*
 * Only inflates the map panel layout, without attaching it to the container. No map is set up
 * here, so the panel shows whatever the layout and BaseBindingFragment provide.
 */
package com.quavebex.dominos.ui.main.profile.maps

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.MapPanelBinding
import basefragment.BaseBindingFragment

/** The carry-out map panel, shown in its caller's container. */
class CarryOutMapFragment : BaseBindingFragment<MapPanelBinding, Any, Any>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MapPanelBinding {
        return MapPanelBinding.inflate(inflater, container, false)
    }
}
