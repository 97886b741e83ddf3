package com.zomato.library.locations.fragment

import androidx.lifecycle.Observer
import com.zomato.commons.events.BusEvent
import com.zomato.library.locations.address.actions.AddressActionEvent

/**
 * The location page's listener on [AddressActionEvent] (changes to the saved addresses). The page
 * only unregisters it when its view goes; nothing in the tree registers it, and it takes no page
 * to act on, so events under other keys are ignored and address events need no work here.
 */
class AddressActionObserver : Observer<BusEvent> {
    override fun onChanged(value: BusEvent) {
        if (value.key != AddressActionEvent) return
    }
}
