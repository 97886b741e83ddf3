package com.zomato.restaurantkit.newRestaurant.v14respage.models

/** An event listing's tag: the layout_tag_event_listing binding reads its text and color from [TagData]. */
class TagEventListingData {

    // Fields, not getters: the generated binding reads them directly.
    class TagData(
        @JvmField val text: String? = null,
        @JvmField val color: Int? = null,
    )
}
