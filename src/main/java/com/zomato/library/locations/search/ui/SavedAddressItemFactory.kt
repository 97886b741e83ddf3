/*
 * Adapts LocationSearchViewModel.createSavedAddressItem into a function value that takes a list
 * position and a saved address and returns a row item.
 */
package com.zomato.library.locations.search.ui

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData

class SavedAddressItemFactory(private val model: LocationSearchViewModel): (Int, UserAddress) -> RecyclerViewItemData {
  override fun invoke(position: Int, userAddress: UserAddress): RecyclerViewItemData {
    return model.createSavedAddressItem(position, userAddress)
  }
}
