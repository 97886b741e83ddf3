package com.application.zomato.eduikit.filters.type2

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/** A dropdown: its title and its options. */
data class EdDropdownData(
    val titleData: ZTextData? = null,
    val dropdownItemsData: List<EdDropdownItemData>? = null,
) : Serializable
