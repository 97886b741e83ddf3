package com.zomato.library.locations.address.v2.rv.renderers

/**
 * The new-user location page's address field row: the same row as the save-address form's
 * (AddressFieldVR), talking to the page's field handler.
 */
typealias AddressItemRenderer = AddressFieldVR
