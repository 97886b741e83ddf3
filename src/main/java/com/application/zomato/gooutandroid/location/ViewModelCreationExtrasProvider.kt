/*
 * Supplies CreationExtras for a view model lookup: the producer's extras when a producer is given,
 * otherwise the activity's default creation extras.
 */
package com.application.zomato.gooutandroid.location

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (Function0<CreationExtras>)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
