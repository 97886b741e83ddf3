package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The bottom of the restaurant page header: the row of up to three tags under the details. */
data class ResPageHeaderBottomContainer(
    @Expose @SerializedName("tags") val tags: ResPageHeaderTags? = null
) : Serializable
