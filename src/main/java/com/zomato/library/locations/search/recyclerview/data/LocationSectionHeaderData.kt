package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.zcommons.legacyViews.SectionHeaderRvData
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData

/**
 * A section title of the location search list (view type 0, or 18 for the v2 header). It is the
 * legacy section header, and an item LocationListAdapter can hold; its view type comes from the
 * header's own type.
 */
open class LocationSectionHeaderData @JvmOverloads constructor(type: Int = 0) :
    SectionHeaderRvData(type), RecyclerViewItemData
