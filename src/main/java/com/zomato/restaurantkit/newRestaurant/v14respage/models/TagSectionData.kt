package com.zomato.restaurantkit.newRestaurant.v14respage.models

/** A section's tag: the layout_tag binding reads the tag's text and color from [TagData]. */
class TagSectionData {

    // Fields, not getters: the generated binding reads them directly.
    class TagData(
        @JvmField val text: String? = null,
        @JvmField val tagColor: Int? = null,
    )
}
