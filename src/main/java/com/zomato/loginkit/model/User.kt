/*
 * A Serializable user that Gson fills from the JSON keys id and is_new_user, both marked @Expose.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class User : Serializable {

    /**
     * Starts at 0 rather than null, so it stays 0 when no value is set.
     */
    @Expose
    @SerializedName("id")
    var id: Int? = 0

    @Expose
    @SerializedName("is_new_user")
    var isNewUser: Boolean? = null
}
