package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import androidx.databinding.BaseObservable
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TagEventListingData

/** Item view model of layout_tag_event_listing: its binding observes it and shows [tagData] in one ZTag. */
class TagEventListingViewModel(
    @JvmField val tagData: TagEventListingData.TagData?,
) : BaseObservable()
