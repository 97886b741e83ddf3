/*
 * Routes an observed value by caseIndex. Indexes 0 through 4 treat target as a one-argument
 * function and pass the value to it. Any other index treats target as a LocationSearchActivity and
 * the value as a nullable LocationSearchActivityStarterConfig. A non-null config makes the
 * select-location container visible and applies its full-screen flag to both the container and the
 * activity. It then adds a LocationSearchFragment, built from the config, into that container.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchConfigUtils
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.android.utils.ActivityUtils

class LocationSearchObserver(val target: Any, val caseIndex: Int) : Observer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> (target as Function1<Any?, Any?>).invoke(value)
            1 -> (target as Function1<Any?, Any?>).invoke(value)
            2 -> (target as Function1<Any?, Any?>).invoke(
                value
            )
            3 -> (target as Function1<Any?, Any?>).invoke(value)
            4 -> (target as Function1<Any?, Any?>).invoke(value)
            else -> {
                // Each cast throws ClassCastException if target or value is not the type this
                // branch expects, so caseIndex must match the kind of target supplied.
                val config = value as LocationSearchActivityStarterConfig?
                val activity = target as LocationSearchActivity
                // A null config skips all UI work, so the container's visibility and the
                // activity's mode stay as they were.
                if (config != null) {
                    activity.binding.selectLocationContainer.visibility = View.VISIBLE
                    val locationFullScreen = config.isLocationFullScreen
                    val container = activity.binding.selectLocationContainer
                    activity.adjustContainerForFullScreen(locationFullScreen, container)
                    activity.setFullScreenMode(config.isLocationFullScreen)
                    // The fragment reads its setup from the bundle built from the config, so the
                    // arguments must be set before addFragment.
                    val bundle = LocationSearchConfigUtils.createBundle(config)
                    val fragment: Fragment = LocationSearchFragment()
                    fragment.arguments = bundle
                    ActivityUtils.addFragment(
                        fragment,
                        activity.binding.selectLocationContainer.id,
                        activity.supportFragmentManager,
                        "SelectLocationFragment"
                    )
                }
            }
        }
    }
}
