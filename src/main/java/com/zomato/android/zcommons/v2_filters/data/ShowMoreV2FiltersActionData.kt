package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/** The action of a section's "show more" button: the page it opens, with its own header and layout. */
data class ShowMoreV2FiltersActionData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("header")
    val header: Header? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("config")
    val config: SectionConfig? = null,
) : ActionData, Serializable
