/*
 * Carries one menu tracking event as a Builder value. It holds catalogue, category and subcategory
 * lists, optional story data and loose string and number fields. eventName defaults to the nested
 * UNSPECIFIED constant.
 */
package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.tables.data.CatalogueData
import com.library.zomato.jumbo2.tables.data.CategoryData
import com.library.zomato.jumbo2.tables.data.StoriesData
import com.library.zomato.jumbo2.tables.data.SubcategoryData

import java.util.ArrayList

internal class MenuTracking {
    /**
     * The generated copy() keeps the same ArrayList references, so a copy shares its lists with
     * the original, while equals() compares their contents.
     */
    data class Builder(
        val eventName: EventName = EventName.EVENT_UNSPECIFIED,
        val eventType: EventType? = null,
        val resID: Int? = null,
        val catalogueListData: ArrayList<CatalogueData>? = null,
        val categoryListData: ArrayList<CategoryData>? = null,
        val subcategoryListData: ArrayList<SubcategoryData>? = null,
        val storyData: StoriesData? = null,

        val actionSource: String? = null,
        val price: String? = null,
        val rank: Int? = null,
        val additionalText: String? = null,

        val id: String? = null,
        val count: Int? = null,
        val collectionInfo: String? = null,
        val variantId: String? = null,
        val type: String? = null
    )

    // This table's own enums: nested so they win over the package's pinning EventName.
    enum class EventName {
        EVENT_UNSPECIFIED
    }

    /**
     * With a single constant, a non-null eventType can only be EVENT_TYPE_UNSPECIFIED.
     */
    enum class EventType {
        EVENT_TYPE_UNSPECIFIED
    }
}
