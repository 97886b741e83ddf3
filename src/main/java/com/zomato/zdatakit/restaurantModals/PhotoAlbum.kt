package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One album of a restaurant's photos (food, ambience ...). */
open class PhotoAlbum : Serializable {
    @Expose @SerializedName("id") var id: String? = null
    @Expose @SerializedName("name") var name: String? = null
    @Expose @SerializedName("photos") var photos: ArrayList<ZPhotoDetails.Container>? = null
    @Expose @SerializedName("total_photo_count") var totalPhotoCount: Int = 0

    /** The album's photos themselves, without their containers; empty when there are none. */
    fun getPhotoList(): ArrayList<ZPhotoDetails> = photos?.mapNotNullTo(ArrayList()) { it.photoDetails } ?: ArrayList()
}
