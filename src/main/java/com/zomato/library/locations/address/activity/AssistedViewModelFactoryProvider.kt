/*
 * Each call returns a new AssistedViewModelFactory, built from the component activity with its
 * intent extras as the default arguments, wherever a factory-producing function is expected.
 */
package com.zomato.library.locations.address.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AssistedViewModelFactoryProvider(
    private val componentActivity: ComponentActivity,
    private val activity: AddressFormActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = AssistedViewModelFactory(
        componentActivity,
        componentActivity.intent.extras,
        activity
    )
}
