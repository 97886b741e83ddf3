package com.zomato.library.locations.address.v2.rv.renderers

/**
 * The new-user location page's "save as" tag section: the tag picker row (LocationSaveVR), bound
 * to the page's view lifecycle.
 */
typealias AddressSectionRenderer = LocationSaveVR
