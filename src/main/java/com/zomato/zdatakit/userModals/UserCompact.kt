package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The short form of a user shown next to their photos and reviews. */
open class UserCompact : Serializable {
    @Expose @SerializedName("id") private var id: Int = 0
    @Expose @SerializedName("name") private var name: String? = null
    @Expose @SerializedName("thumb_image") private var thumbImage: String? = null
    @Expose @SerializedName("is_verified_user") val isVerifiedUser: Boolean = false

    fun getId(): Int = id

    fun get_name(): String? = name

    fun get_thumb_image(): String? = thumbImage
}
