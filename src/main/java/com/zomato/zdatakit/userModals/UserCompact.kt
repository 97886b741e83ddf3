/*
 * Gson model of a user's summary. Most fields are private vars exposed only through getters, so
 * after parsing only followedByBrowser can be changed from outside. When a key is absent, its
 * count stays 0 and its string stays null.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The short form of a user shown next to their photos and reviews. */
open class UserCompact : Serializable {
    @Expose @SerializedName("id") private var id: Int = 0
    @Expose @SerializedName("name") private var name: String? = null
    @Expose @SerializedName("thumb_image") private var thumbImage: String? = null
    /**
     * A val with no setter, so only parsing sets it; it stays false when the key is absent.
     */
    @Expose @SerializedName("is_verified_user") val isVerifiedUser: Boolean = false
    @Expose @SerializedName("reviews_count") private var reviewsCount: Int = 0
    @Expose @SerializedName("followers_count") private var followersCount: Int = 0
    @Expose @SerializedName("blogs_count") private var blogsCount: Int = 0

    /** Whether this user follows the signed-in user back. */
    @Expose @SerializedName("followed_by_browser") var followedByBrowser: Boolean = false

    /**
     * Returns 0 when the reply carried no id.
     */
    fun getId(): Int = id

    fun get_name(): String? = name

    fun get_thumb_image(): String? = thumbImage

    fun getReviewsCount(): Int = reviewsCount

    fun getFollowersCount(): Int = followersCount

    fun getBlogsCount(): Int = blogsCount
}
