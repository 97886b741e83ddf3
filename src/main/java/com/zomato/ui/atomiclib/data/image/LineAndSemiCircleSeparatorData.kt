/*
 * Gson-mapped, serializable separator settings: an optional float radius and int line length, each
 * null when the JSON omits it.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LineAndSemiCircleSeparatorData(
    @Expose
    @SerializedName("radius")
    val radius: Float? = null,

    @Expose
    @SerializedName("line_length")
    val lineLength: Int? = null
) : Serializable
