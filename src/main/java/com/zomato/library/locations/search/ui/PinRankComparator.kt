/*
 * Orders location items by ascending pinRank, and compareValues puts null ranks first if pinRank
 * is nullable.
 */
package com.zomato.library.locations.search.ui

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

class PinRankComparator : Comparator<LocationItemData> {
  override fun compare(o1: LocationItemData, o2: LocationItemData): Int {
    return compareValues(o1.pinRank, o2.pinRank)
  }
}
