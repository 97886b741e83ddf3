/*
 * Sorts addresses by isRestaurantDelivers, with false before true, so delivering addresses come
 * last.
 */
package com.zomato.library.locations.search.ui

import com.zomato.android.locationkit.data.UserAddress

class RestaurantDeliversComparator : Comparator<UserAddress> {
  override fun compare(o1: UserAddress, o2: UserAddress): Int {
    return o1.isRestaurantDelivers.compareTo(o2.isRestaurantDelivers)
  }
}
