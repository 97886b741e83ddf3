/*
 * On each invoke, builds a saved-state ViewModel factory whose SavedStateHandle starts from the
 * activity's intent extras and whose ViewModels come from the supplied lambda. As a Function0, it
 * fits wherever a factory producer is expected.
 */
package com.zomato.library.locations.address.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AssistedViewModelFactoryProducer(
    private val activity: ComponentActivity,
    private val viewModelProducer: (SavedStateHandle) -> ViewModel
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return object : AbstractSavedStateViewModelFactory(
            this@AssistedViewModelFactoryProducer.activity,
            this@AssistedViewModelFactoryProducer.activity.getIntent().getExtras()
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The lambda's ViewModel is returned for any key and modelClass, so callers must
                // request the type the lambda builds.
                return this@AssistedViewModelFactoryProducer.viewModelProducer(handle) as T
            }
        }
    }
}
