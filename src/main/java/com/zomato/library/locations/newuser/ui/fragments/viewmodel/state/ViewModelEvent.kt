package com.zomato.library.locations.newuser.ui.fragments.viewmodel.state

import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig

/** One-off requests from the view model that need an activity to carry out. */
sealed class ViewModelEvent {
    class StartLocationSearch(val starterConfig: LocationSearchActivityStarterConfig) : ViewModelEvent()
}
