/*
 * Holds the parameters for a cart refresh, read by Gson from the snake_case keys shown; every
 * field is mutable and defaults to null.
 */
package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefreshCartParamsData(
    @Expose
    @SerializedName("from_service")
    var fromServiceType: String? = null,
    @Expose
    @SerializedName("context")
    var contextType: String? = null,
    @Expose
    @SerializedName("post_params")
    var postParams: String? = null
) : Serializable
