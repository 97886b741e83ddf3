/*
 * Defines the contract for the new-user location page's view model. Subclasses supply the shared
 * state holder, page loading, two field template handlers and the reaction to a location change.
 * The concrete members here only forward to those. Both listener getters return the primary
 * handler, so its type must implement both listener interfaces for this to compile.
 */
package com.zomato.library.locations.newuser.ui.fragments.viewmodel

import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.address.v2.viewmodels.AddressTagListener
import androidx.lifecycle.ViewModel
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.NewUserLocationViewModelState
import com.zomato.library.locations.newuser.utils.template.LocationFieldTemplateHandler
import com.zomato.ui.atomiclib.utils.ActionClickHandler

abstract class NewUserLocationViewModel : ViewModel(), ActionClickHandler {
    abstract val state: NewUserLocationViewModelState
    abstract fun loadPage(pageLoadData: PageLoadData)
    abstract fun getFieldTemplateHandler(): LocationFieldTemplateHandler
    abstract fun getFieldTemplateHandlerAlt(): LocationFieldTemplateHandler
    abstract fun onLocationChanged(
        currentLocation: ZomatoLocation,
        pageLoadData: PageLoadData
    )

    /**
     * Returns the subclass's own state object, so callers observe the same LiveData instances the
     * subclass writes.
     */
    fun getPageState(): NewUserLocationViewModelState = state

    // The list's field rows and tag section report to the page's field template handler.
    fun getAddressItemListener(): AddressFieldViewModel.FieldInteraction = getFieldTemplateHandler()

    fun getAddressSectionListener(): AddressTagListener = getFieldTemplateHandler()

    // A location picked on the search page reloads the page there.
    fun updateLocation(location: ZomatoLocation, pageLoadData: PageLoadData) = onLocationChanged(location, pageLoadData)

    /**
     * Passed to both loadPage and onLocationChanged. The empty companion lets extensions be
     * declared on PageLoadData.Companion.
     */
    data class PageLoadData(val activateAddressFormOnLoad: Boolean) {
        companion object
    }
}
