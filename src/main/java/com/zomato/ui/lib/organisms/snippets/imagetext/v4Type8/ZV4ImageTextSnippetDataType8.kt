/*
 * Holds the content for one image-text snippet, filled by Gson from the JSON keys named in each
 * SerializedName. Every field is nullable and defaults to null, so absent keys simply stay null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * ImageTextSnippetView reads this model: cornerRadius is in dp and converted there, gradient
 * overrides bgColor when both are set, and each image's height and aspectRatio size its view.
 * Expose matters only when the Gson instance excludes fields that lack it.
 */
data class ZV4ImageTextSnippetDataType8(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
    @SerializedName("gradient")
    @Expose
    val gradient: GradientColorData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), TitleDataProvider, UniversalRvData, IdentifiableData, RvDataHelper
