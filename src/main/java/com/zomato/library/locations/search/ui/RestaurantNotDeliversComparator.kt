/*
 * Negates isRestaurantDelivers before comparing, so delivering addresses sort first and
 * non-delivering ones last, the reverse of RestaurantDeliversComparator.
 */
package com.zomato.library.locations.search.ui

import com.zomato.android.locationkit.data.UserAddress

class RestaurantNotDeliversComparator : Comparator<UserAddress> {
  override fun compare(o1: UserAddress, o2: UserAddress): Int {
    val notDelivers1=(!(o1.isRestaurantDelivers))
    val notDelivers2= (!(o2.isRestaurantDelivers))
    return notDelivers1.compareTo(notDelivers2)
  }
}
