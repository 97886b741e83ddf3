package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A font as the server names it: weight ("regular", "medium", "semibold" ...) and size step
 * ("100" ... "900").
 */
data class TextSizeData(
    @Expose
    @SerializedName("weight")
    val weight: String? = null,

    @Expose
    @SerializedName("size")
    val size: String? = null
) : Serializable
