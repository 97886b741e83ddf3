/*
 * Converts a FilterType2 proto into the snippet data for a rail of dropdown filters and exposes
 * every contained filter as one flat list. fromProto walks the proto items in order and turns each
 * into an EdFilterDataType2Item with a title and an optional right icon. When the proto item has
 * dropdown data, it also gets an EdDropdownData whose options carry a title, a selection flag, a
 * mapped click action, a post key and an id. allFilters then collects the FilterItem list of each
 * item in the same order, so consumers can read selections across all dropdowns at once.
 */
package com.application.zomato.eduikit.filters.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.filters.common.FilterContainer
import com.application.zomato.eduikit.filters.common.FilterItem
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.FilterType2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdFilterDataType2(
    val filters: List<EdFilterDataType2Item>
) : DTBaseSnippetData(), UniversalRvData, FilterContainer {

    companion object {

        fun FilterType2.fromProto(): EdFilterDataType2 {
            val filters = ArrayList<EdFilterDataType2Item>().apply {
                this@fromProto.items.forEach { item ->
                    val dropDownData =
                        item.dropdown_data?.let { dropdownData ->
                            EdDropdownData(
                                titleData = dropdownData.title.toZTextData(),
                                dropdownItemsData = ArrayList<EdDropdownItemData>().apply {
                                    // The inner lambda parameter shadows the outer item. parentId
                                    // and isSingleSelect stay null, and filterGroup keeps its
                                    // default.
                                    dropdownData.dropdown_items.forEach { item ->
                                        add(
                                            EdDropdownItemData(
                                                titleData = item.title.toZTextData(),
                                                isSelected = item.is_selected,
                                                clickAction = item.click_action?.let {
                                                    ClickActionMapper.toActionItemData(
                                                        clickAction = it
                                                    )
                                                },
                                                postKey = item.post_key,
                                                id = item.id
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    add(
                        EdFilterDataType2Item(
                            title = item.title.toZTextData(),
                            icon = item.right_icon?.toIconData(),
                            dropdownData = dropDownData
                        )
                    )
                }
            }
            return EdFilterDataType2(filters = filters)
        }
    }


    override fun toString(): String {
        return "EdFilterDataType2(filters=$filters)"
    }

    /**
     * For example, two items whose lists hold three and two filters give five entries, with the
     * first item's filters first.
     */
    override val allFilters: List<FilterItem>
        get() = filters.flatMap {
            it.allFilters
        }

}
