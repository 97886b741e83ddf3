package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The theme bucket of a color: the semantic token that the current theme resolves.
 */
data class BucketData(
    @Expose
    @SerializedName("token")
    val tokenData: ColorToken? = null
) : Serializable
