/*
 * Header row data that passes the fixed value 1 to LocationData.
 */
package com.zomato.library.locations.address.v2.recyclerview

class LocationHeaderData : LocationData(1)
