package com.zomato.library.locations.tracking

/**
 * The location search screens take their tracker under this name; it is the same tracking
 * interface the location activities implement.
 */
typealias LocationTracker = LocationTrackingData
