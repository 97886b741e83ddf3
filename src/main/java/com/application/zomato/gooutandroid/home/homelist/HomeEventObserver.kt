/*
 * Refetches home data with the source "initial" whenever a bus event arrives whose key is a
 * ClassNameKeyProvider; events with any other key do nothing.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.ClassNameKeyProvider
import com.zomato.commons.events.BusEvent

class HomeEventObserver(private val owner: HomeListFragment) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        // The cast throws if the delivered value is not a BusEvent.
        event as BusEvent
        when (event.key) {
            is ClassNameKeyProvider -> {
                owner.viewModel.fetchHomeData("initial")
            }
        }
    }
}
