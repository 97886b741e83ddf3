package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * A data class representing a combination of image and text data.
 *
 * @property titleData The title text data.
 * @property imageData The image data.
 * @property bgImageData The background image data.
 * @property cornerRadius The corner radius for the image.
 * @property clickAction The action to be performed on click.
 * @property snippetHeight The height of the snippet.
 */
data class ImageTextData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose
    @SerializedName("bg_image")
    val bgImageData: ImageData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Float? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    override var snippetHeight: Int = 0
) : BaseTrackingData(), SnippetHeightData
