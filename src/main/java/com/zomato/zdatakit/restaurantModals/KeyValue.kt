package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One field of a server-sent list of key and value pairs. */
class KeyValue(
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("value") val value: String? = null,
) : Serializable
