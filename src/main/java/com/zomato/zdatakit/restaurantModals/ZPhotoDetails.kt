package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.UserCompact
import java.io.Serializable

/** One photo of a restaurant with who posted it, as the photo viewer shows it. */
open class ZPhotoDetails : Serializable {
    @Expose @SerializedName("id") var id: String = ""
    @Expose @SerializedName("url") var url: String? = null
    @Expose @SerializedName("thumb_url") var thumbUrl: String? = null
    @Expose @SerializedName("caption") var caption: String? = null
    @Expose @SerializedName("user") var user: UserCompact? = null
    @Expose @SerializedName("user_name") var userName: String? = null
    @Expose @SerializedName("timestamp") var timestamp: Long = 0L
    @Expose @SerializedName("width") var photoWidth: Int = 0
    @Expose @SerializedName("height") var photoHeight: Int = 0
    @Expose @SerializedName("tags") var tagWithMap: ArrayList<Any>? = null
    @Expose @SerializedName("should_zoom_enabled") var isShouldZoomEnabled: Boolean? = true
    @Expose @SerializedName("is_zomato_photo") var isZomatoPhoto: Boolean = false
    @Expose @SerializedName("is_owner_upload") var isOwnerUpload: Boolean = false
    @Expose @SerializedName("is_instagram_upload") var isInstagramUpload: Boolean = false
    @Expose @SerializedName("user_photos_count") var userPhotosCount: Int = 0
    @Expose @SerializedName("res_zomato_photos_count") var restZomatoPhotosCount: Int = 0
    @Expose @SerializedName("res_user_photos_count") var restUserPhotosCount: Int = 0
    @Expose @SerializedName("user_new_expert_string") var userNewExpertString: String? = null
    @Expose @SerializedName("user_new_expert_subzone_id") var userNewExpertSubzoneId: Int = 0
    @JvmField @Expose @SerializedName("scale_type") var scaleType: com.zomato.ui.atomiclib.data.image.ScaleType? = null
    @Expose @SerializedName("image_filter") var imageFilter: com.zomato.ui.atomiclib.data.image.ImageFilter? = null

    /** Whether the photo exists on the server (set for photos made on the device from a url). */
    var exists: Boolean = false

    /** Set once the thumbnail has been drawn, so the full picture can replace it. */
    var thumbLoaded: Boolean = false

    @Expose @SerializedName("user_new_expert") private var userNewExpert: Boolean = false

    fun isUserNewExpert(): Boolean = userNewExpert

    fun setUserNewExpert(value: Boolean) {
        userNewExpert = value
    }

    /** A photo entry of an album response. */
    open class Container : Serializable {
        @Expose @SerializedName("photo") var photoDetails: ZPhotoDetails? = null

        val thumbUrl: String?
            get() = photoDetails?.thumbUrl ?: photoDetails?.url
    }
}
