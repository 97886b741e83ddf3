/*
 * Describes a top container's prefix image, title and optional click action from JSON, along with
 * mutable z-prefixed image and title fields that it exposes through ImageTextDataProvider.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zdatainterfaces.ImageTextDataProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Only clickAction has a default, so imageData, titleData, zImageData and zTitleData must be
 * passed explicitly, even when the value is null. zImageData and zTitleData are vars that override
 * ImageTextDataProvider's members and have no JSON key.
 */
data class TopContainerData(
    @Expose @SerializedName("prefix_image") val imageData: ImageData?,
    @Expose @SerializedName("title") val titleData: TextData?,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    override var zImageData: ZImageData?,
    override var zTitleData: ZTextData?
) : BaseTrackingData(), Serializable, ImageTextDataProvider
