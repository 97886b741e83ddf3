package com.zomato.commons.events

import androidx.lifecycle.Observer

/** A listener for [EventBus] written as a lambda over the event. */
fun interface EventListener : Observer<BusEvent>
