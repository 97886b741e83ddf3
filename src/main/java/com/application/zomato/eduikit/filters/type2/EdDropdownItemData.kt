/*
 * Holds one dropdown option as a serializable FilterItem, with its display title, optional click
 * action and post key. filterGroup defaults to the dropdown group.
 */
package com.application.zomato.eduikit.filters.type2

import com.application.zomato.eduikit.filters.common.FilterGroup
import com.application.zomato.eduikit.filters.common.FilterItem
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class EdDropdownItemData(

    val titleData: ZTextData? = null,

    override var isSelected: Boolean? = null,

    val clickAction: ActionItemData? = null,

    override val postKey: String? = null,

    override val id: String? = null,

    override val parentId: String? = null,

    override val isSingleSelect: Boolean? = null,

    override val filterGroup: FilterGroup = FilterGroup.FILTER_GROUP_DROP_DOWN

) : FilterItem,
    Serializable {

    companion object {}

    /**
     * Lists every constructor property in declaration order.
     */
    override fun toString(): String {
        return "EdDropdownItemData(titleData=$titleData, isSelected=$isSelected, clickAction=$clickAction, postKey=$postKey, id=$id, parentId=$parentId, isSingleSelect=$isSingleSelect, filterGroup=$filterGroup)"
    }
}
