/*
 * Holds a review's author, read and set through explicit accessors; Review builds on it, so every
 * review carries the same user field.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.UserCompact
import java.io.Serializable

/** What every review carries, whoever renders it: its author. */
open class BaseReview : Serializable {
    /**
     * Stays null when the response has no "user", so callers of getUser must handle null.
     */
    @Expose @SerializedName("user") private var user: UserCompact? = null

    fun getUser(): UserCompact? = user

    fun setUser(user: UserCompact?) {
        this.user = user
    }
}
