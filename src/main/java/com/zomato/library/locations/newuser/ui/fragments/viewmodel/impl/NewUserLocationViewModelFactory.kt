/*
 * Builds the page's view model through a saved-state factory bound to the fragment's saved-state
 * registry, with null default arguments. It hands the view model the SavedStateHandle plus the
 * repositories, init config and tracker given to the factory.
 */
package com.zomato.library.locations.newuser.ui.fragments.viewmodel.impl

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.library.locations.newuser.repo.address.AddressRepo
import com.zomato.library.locations.newuser.repo.newuserlocation.NewUserLocationRepo
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationFragment
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel
import com.zomato.library.locations.newuser.utils.tracking.LocationTracker

class NewUserLocationViewModelFactory(
    fragment: NewUserLocationFragment,
    private val newUserLocationRepo: NewUserLocationRepo,
    private val addressRepo: AddressRepo,
    private val initConfig: NewUserLocationInitConfig,
    private val tracker: LocationTracker
) : AbstractSavedStateViewModelFactory(fragment, null) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // This is true when modelClass is NewUserLocationViewModel or a supertype, such as
        // ViewModel. A request for NewUserLocationViewModelImpl itself is false, because the base
        // class is not assignable to its subclass, so that request reaches the exception below.
        if (modelClass.isAssignableFrom(
                NewUserLocationViewModel::class.java
            )
        ) {
            return NewUserLocationViewModelImpl(
                handle, newUserLocationRepo, addressRepo, initConfig, tracker
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
