/*
 * Holds a sub-restaurant's name, description, id and image as read by Gson. The fields are private
 * and have getters only, so outside code can read them but never set them.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

class SubRestaurantInfoData : Serializable {
    /**
     * This is filled from the JSON key "name". Gson sets private fields through reflection, not
     * through a setter.
     */
    @Expose
    @SerializedName(value = "name")
    private var resName: String? = null

    @Expose
    @SerializedName(value = "desc")
    private var description: String? = null

    @Expose
    @SerializedName(value = "id")
    private var id: String? = null

    @Expose
    @SerializedName(value = "image")
    private var imageData: ImageData? = null

    fun getResName(): String? {
        return resName
    }

    fun getDescription(): String? {
        return description
    }

    fun getId(): String? {
        return id
    }

    fun getImageData(): ImageData? {
        return imageData
    }
}
