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
) : Serializable {

    // For callers that name the token in their own words.
    constructor(
        color: ColorToken? = null,
        colorToken: ColorToken? = null,
        colorType: ColorToken? = null,
        bucket: ColorToken? = null
    ) : this(color ?: colorToken ?: colorType ?: bucket)
}
