package com.zomato.commons.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The bare answer of an endpoint that only reports whether it worked ("success" or "failed"). */
open class Response(
    @Expose
    @SerializedName("status")
    val status: String? = null,
) : Serializable
