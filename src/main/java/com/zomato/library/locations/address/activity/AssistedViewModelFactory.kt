/*
 * Supplies the address form's view model through a saved-state-aware factory by handing the
 * activity's initModel to the activity's own viewModelFactory. The key, requested class and
 * SavedStateHandle go unused, and the result is cast to the requested type T.
 */
package com.zomato.library.locations.address.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class AssistedViewModelFactory(
    owner: ComponentActivity,
    defaultArgs: Bundle?,
    private val activity: AddressFormActivity
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return activity.viewModelFactory.create(activity.initModel) as T
    }
}
