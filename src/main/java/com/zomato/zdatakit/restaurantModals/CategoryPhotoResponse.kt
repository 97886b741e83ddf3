package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The photos of one photo category of a restaurant, grouped into albums. */
open class CategoryPhotoResponse : Serializable {
    @Expose @SerializedName("current_category_id") var currentCategoryId: String? = null
    @Expose @SerializedName("albums") var photoAlbums: ArrayList<PhotoAlbum>? = null
    @Expose @SerializedName("photos") var photos: ArrayList<ZPhotoDetails.Container>? = null

    /** The same albums, under the name the photo presenters read them by. */
    val albums: ArrayList<PhotoAlbum>?
        get() = photoAlbums
}
