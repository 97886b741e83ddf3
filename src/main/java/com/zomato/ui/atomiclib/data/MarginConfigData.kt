/*
 * Holds four optional margins read from JSON and can be stored with Java serialization.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A key sent as explicit null leaves that margin null, so readers must handle null as well as the
 * 0 default.
 */
data class MarginConfigData(
    @Expose
    @SerializedName("margin_top") val marginTop: Int? = 0,

    @Expose
    @SerializedName("margin_bottom") val marginBottom: Int? = 0,

    @Expose
    @SerializedName("margin_start") val marginStart: Int? = 0,

    @Expose
    @SerializedName("margin_end") val marginEnd: Int? = 0
) : Serializable {}
