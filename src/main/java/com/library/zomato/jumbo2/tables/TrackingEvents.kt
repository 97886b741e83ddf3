package com.library.zomato.jumbo2.tables

// The web view tracks its "jevent" rows under this name.
typealias TrackingEvents = TrackingEvent
