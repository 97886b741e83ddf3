package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Payload of a "show_image_floating_view" action: the image to show enlarged over the page.
 */
class ImagePreviewActionData(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null
) : ActionData
