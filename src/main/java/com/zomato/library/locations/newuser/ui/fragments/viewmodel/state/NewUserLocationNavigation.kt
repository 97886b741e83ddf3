/*
 * Each subclass names one screen the page asks to open; StartLocationSearch carries the config the
 * location search starts with.
 */
package com.zomato.library.locations.newuser.ui.fragments.viewmodel.state

import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig

/** Screens the new-user location page opens. */
sealed class NewUserLocationNavigation {
    class StartLocationSearch(val starterConfig: LocationSearchActivityStarterConfig) : NewUserLocationNavigation()
}
