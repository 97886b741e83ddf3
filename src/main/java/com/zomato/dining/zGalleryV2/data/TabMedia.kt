/*
 * Carries one tab's media as parsed by Gson: its id, name, a list of ZGalleryImageData photos, a
 * thumbnail URL and a total item count.
 */
package com.zomato.dining.zGalleryV2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only selectedPhotoId and hasMore are var, so they can change after parsing.
 */
data class TabMedia(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("photos") @Expose val photos: List<ZGalleryImageData>? = null,
    @SerializedName("thumb_url") @Expose val thumbUrl: String? = null,
    @SerializedName("total_items") @Expose val totalItems: Int? = null,
    @SerializedName("selected_photo_id") @Expose var selectedPhotoId: String? = null,
    @SerializedName("has_more") @Expose var hasMore: Boolean? = null
) : Serializable
