package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The header of a filter sheet or of its show-more page: a title, or tab items. [sectionHeader] is set by
 * the app when the header belongs to a show-more section rather than to the sheet.
 */
data class Header(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("items")
    val items: List<HeaderItem>? = null,
    @Expose
    @SerializedName("is_section_header")
    var sectionHeader: Boolean? = null,
) : Serializable {
    val isSectionHeader: Boolean
        get() = sectionHeader == true
}
