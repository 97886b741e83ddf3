/*
 * Holds one image's JSON fields plus selection, keyword and tab placement state.
 */
package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class ZGalleryImageData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("friendly_time") @Expose val friendlyTime: String? = null,
    @SerializedName("keywords") @Expose val keywords: List<String>? = null,
    @SerializedName("thumb_url") val thumbUrl: String? = null,
    var isSelected: Boolean = false,
    var keyword: String? = null,
    var tabIndex: Int? = null,
    var tabName: String? = null
) : ImageData(""), Serializable
