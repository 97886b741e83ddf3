/*
 * Gson model carrying one optional image, mapped from the JSON key "image" to collapsedImage.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class CollapsedSnippetData(
    @Expose @SerializedName("image") val collapsedImage: ImageData?
) : Serializable
