/*
 * Describes one row of the snippet list, parsed by Gson and turned into an
 * ImageTextSnippetType8View by the container view's setData. All fields default to null, so
 * missing JSON keys are tolerated and each part of the row is optional.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Kotlin names differ from the JSON keys, for example titleData maps to title and leftImageData to
 * left_image, so renaming a property must keep its SerializedName value.
 */
data class V3ImageTextSnippetType8ItemData(
@SerializedName("title") @Expose val titleData: TextData? = null,
@SerializedName("subtitle1") @Expose val subtitle1Data: TextData? = null,
@SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
@SerializedName("right_image") @Expose val rightImageData: ImageData? = null,
@SerializedName("title_tag") @Expose val titleTagData: TagData? = null,
@SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
@SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
): BaseTrackingData(), Serializable
