package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One radio option of a filter section; identifier is the key posted when it is picked. Built by
 * the filter sheet from its filter items.
 */
data class FilterType1RadioItemData(
    val id: String? = null,
    val titleData: TextData? = null,
    val clickAction: ActionItemData? = null,
    val identifier: String? = null,
    var isSelected: Boolean? = null,
    var isDisabled: Boolean? = null,
    val bgColor: ColorData? = null,
    val sectionId: String? = null,
) : BaseTrackingData(), UniversalRvData {

    // The selection and the posted key, under the names the filter views read them by.
    var isApplied: Boolean?
        get() = isSelected
        set(value) {
            isSelected = value
        }

    val postKey: String?
        get() = identifier
}
