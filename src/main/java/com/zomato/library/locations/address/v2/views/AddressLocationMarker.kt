/*
 * An empty marker interface; implementing it adds no members or behaviour.
 */
package com.zomato.library.locations.address.v2.views

interface AddressLocationMarker
