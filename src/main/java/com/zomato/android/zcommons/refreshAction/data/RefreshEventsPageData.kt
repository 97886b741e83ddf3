/*
 * Wraps one optional post body read by Gson from post_body; it is not a data class, so equality,
 * hashing and text are hand-written.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefreshEventsPageData(
    @Expose
    @SerializedName("post_body")
    private val postBody: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshEventsPageData) return false
        if (postBody != other.postBody) return false
        return true
    }

    /**
     * A null body hashes to 0, consistent with equals treating two null bodies as equal.
     */
    override fun hashCode(): Int {
        return postBody?.hashCode() ?: 0
    }

    /**
     * Prints the private body, giving "null" when absent.
     */
    override fun toString(): String {
        return "RefreshEventsPageData(postBody=" + postBody + ")"
    }
}
