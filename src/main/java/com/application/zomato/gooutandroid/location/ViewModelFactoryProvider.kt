/*
 * Returns the activity's default view model factory on each call, as a function object where a
 * factory producer is expected.
 */
package com.application.zomato.gooutandroid.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
