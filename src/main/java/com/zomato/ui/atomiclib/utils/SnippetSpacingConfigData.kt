package com.zomato.ui.atomiclib.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Space around a snippet, in dp, per side; a missing side keeps the layout's own spacing. */
data class SnippetSpacingConfigData(
    @Expose
    @SerializedName("start_spacing") val startSpacing: Int? = null,

    @Expose
    @SerializedName("top_spacing") val topSpacing: Int? = null,

    @Expose
    @SerializedName("end_spacing") val endSpacing: Int? = null,

    @Expose
    @SerializedName("bottom_spacing") val bottomSpacing: Int? = null
) : Serializable
