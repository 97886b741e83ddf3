package com.zomato.android.zcommons.v2_filters.data

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** What the show-more page of one filter section opens with; built from the section and its button's action. */
data class ShowMoreV2FiltersInitModel(
    val id: String? = null,
    val header: Header? = null,
    val bgColor: ColorData? = null,
    val filterItemList: List<FilterObject.FilterItem>? = null,
    val showMoreFilterSectionData: SectionData? = null,
    val config: SectionConfig? = null,
) : Serializable
