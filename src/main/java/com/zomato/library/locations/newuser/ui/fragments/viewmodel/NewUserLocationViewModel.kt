package com.zomato.library.locations.newuser.ui.fragments.viewmodel

import androidx.lifecycle.ViewModel
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.NewUserLocationViewModelState
import com.zomato.library.locations.newuser.utils.template.LocationFieldTemplateHandler
import com.zomato.ui.atomiclib.utils.ActionClickHandler

/**
 * Request this abstract type; the factory returns NewUserLocationViewModelImpl for it.
 */
abstract class NewUserLocationViewModel : ViewModel(), ActionClickHandler {
    abstract val state: NewUserLocationViewModelState
    abstract fun setPageLoadData(pageLoadData: PageLoadData)
    abstract fun addressTemplateHandler(): LocationFieldTemplateHandler
    abstract fun tagTemplateHandler(): LocationFieldTemplateHandler
    abstract fun loadPageData(
        currentLocation: ZomatoLocation,
        pageLoadData: PageLoadData
    )

    data class PageLoadData(val activateAddressFormOnLoad: Boolean) {
        // The empty companion lets extension functions be declared on PageLoadData itself.
        companion object
    }
}
