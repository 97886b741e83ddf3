package com.zomato.restaurantkit.newRestaurant.photos

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.PhotoAlbum
import java.io.Serializable

/** A restaurant's photo albums, as one page of the album call returns them. */
class AlbumList : Serializable {
    @JvmField
    @Expose
    @SerializedName("albums")
    var albums: List<PhotoAlbum>? = null
}
