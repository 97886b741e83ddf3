package com.application.zomato.eduikit.filters.type2

import com.application.zomato.eduikit.filters.common.FilterContainer
import com.application.zomato.eduikit.filters.common.FilterItem
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * One dropdown filter of the type 2 rail: its title, the icon at its end and the options it opens.
 */
data class EdFilterDataType2Item(
    val title: ZTextData? = null,
    val icon: IconData? = null,
    val dropdownData: EdDropdownData? = null,
) : FilterContainer, Serializable {

    // The dropdown view and its click listener read the fields under these names.
    val titleData: ZTextData? get() = title
    val rightIconData: IconData? get() = icon
    val dropDownData: EdDropdownData? get() = dropdownData

    override val allFilters: List<FilterItem>
        get() = dropdownData?.dropdownItemsData.orEmpty()
}
