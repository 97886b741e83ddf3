/*
 * Gson model for one tab, where every field is optional and maps to a snake_case JSON key. It
 * extends BaseTrackingData, which supplies the trackingDataList copied by the converter, and is
 * Serializable.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import java.io.Serializable

/**
 * isSelected is nullable, so an absent key reads as null, not false. The id, title and images
 * likewise stay null when missing.
 */
data class EdTabSnippetItemType1(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("selected_image")
    val selectedImage: ImageData? = null,
    @Expose
    @SerializedName("unselected_image")
    val unselectedImage: ImageData? = null,
    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("id")
    val id: String? = null,
) : BaseTrackingData(), Serializable
