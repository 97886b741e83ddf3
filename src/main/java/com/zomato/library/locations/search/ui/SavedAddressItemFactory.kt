package com.zomato.library.locations.search.ui

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.zcommons.recyclerview.RvItemData

class SavedAddressItemFactory(private val model: LocationSearchViewModel): (Int, UserAddress) -> RvItemData {
  override fun invoke(position: Int, userAddress: UserAddress): RvItemData {
    // Position is passed through so the model can index the item.
    return model.createSavedAddressItem(position, userAddress)
  }
}
