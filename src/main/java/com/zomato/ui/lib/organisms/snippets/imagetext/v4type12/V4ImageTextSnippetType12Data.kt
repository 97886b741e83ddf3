/*
 * Holds the data for a snippet with a title, a left image, a right image, a background color, a
 * corner radius and an id. Only the annotated properties are tied to JSON keys.
 * spacingConfiguration, bgColor and marginConfigData carry no serialization annotations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Because this is a data class, equals and copy cover every constructor property. That includes
 * the mutable bgColor and marginConfigData, so changing either one changes equality.
 */
data class V4ImageTextSnippetType12Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("snippet_bg_color") @Expose val snippetBgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    override var bgColor: ColorData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    var marginConfigData: MarginConfigData? = null
) : BaseSnippetData(), UniversalRvData, RvDataHelper, SpacingConfigurationHolder, BackgroundColorHolder, IdentifiableData
