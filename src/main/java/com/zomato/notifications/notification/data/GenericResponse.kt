/*
 * Gson model of a server reply wrapped under a "response" object.
 */
package com.zomato.notifications.notification.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenericResponse {
    @Expose
    @SerializedName("response")
    private val container: Container? = null

    /**
     * True only for the exact status "success"; a missing container or status yields false.
     */
    val isSuccess: Boolean
        get() = _status == "success"

    private val _status: String?
        get() = if (container != null) container.status else null

    class Container {
        @Expose
        @SerializedName("status")
        val status: String? = null
    }
}
