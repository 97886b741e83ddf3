/*
 * Gson-mapped, Serializable top section of a snippet, holding an optional title and an optional
 * gradient background, both null when their keys are absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class TopContainer(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("bg_gradient") val gradientColorData: GradientColorData? = null
) : Serializable
