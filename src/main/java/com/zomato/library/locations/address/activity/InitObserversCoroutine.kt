package com.zomato.library.locations.address.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's UI state for as long as the launching scope is active.
 */
internal class InitObserversCoroutine(private val activity: AddressFormActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * Collection suspends until the scope is cancelled, and the uiState flow does not complete on
     * its own.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.uiState.collect(AddressFormStateCollector(activity))
    }
}
