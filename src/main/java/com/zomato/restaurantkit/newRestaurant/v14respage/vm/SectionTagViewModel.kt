package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import androidx.databinding.BaseObservable
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TagSectionData

/** Item view model of layout_tag: its binding observes it and shows [tagData] in one ZTag. */
class SectionTagViewModel(
    @JvmField val tagData: TagSectionData.TagData?,
) : BaseObservable()
