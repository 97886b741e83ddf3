package com.library.zomato.jumbo2.tables

// The search screens build their "jevent" rows under this name.
typealias GenericEventTable = TrackingEventTable
