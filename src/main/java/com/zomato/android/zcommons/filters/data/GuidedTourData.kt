/*
 * Gson-mapped text for a guided tour hint, with a flag saying whether it appears on tap.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter has a default, so a missing show_on_tap key leaves it false.
 */
data class GuidedTourData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subTitle: TextData? = null,
        @Expose
        @SerializedName("show_on_tap")
        val showOnTap: Boolean? = false
) : Serializable
