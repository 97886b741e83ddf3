package com.zomato.library.locations.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Changes the form model under key id; removeSubKeys names the options that selecting this one
 * clears (e.g. the other instruction pills of the same group).
 */
data class UpdateModelActionData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("remove_sub_keys") val removeSubKeys: List<String>? = null
) : Serializable
