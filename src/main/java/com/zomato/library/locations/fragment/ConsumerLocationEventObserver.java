/*
 * Observes bus events: onChanged reads only the fragment's companion reference and takes no other
 * action on the event.
 */
package com.zomato.library.locations.fragment;

import com.zomato.commons.events.BusEvent;
import com.zomato.lifecycle.Observer2;

public final class ConsumerLocationEventObserver implements Observer2<BusEvent> {
    @Override
    public final void onChanged(BusEvent value) {
        ConsumerLocationFragment.Companion i = ConsumerLocationFragment.Companion;
    }
}
