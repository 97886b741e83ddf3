/*
 * Carries the snippet type read from the JSON key snippet_type, which is null when the key is
 * absent.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LayoutConfig(@Expose @SerializedName("snippet_type") val snippetType: String? = null) : Serializable
