/*
 * Describes one v3 type-1 image-text snippet as read from JSON: title and subtitle text, a left
 * image, a right title and button, an optional BottomContainer, a background color and a click
 * action. Its interfaces let list code read the title, subtitle and spacing without knowing the
 * concrete type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Every property defaults to null, so a JSON object with any subset of keys still maps. Keys come
 * from SerializedName, not from property names, and spacingConfiguration is a var with no
 * SerializedName, so list code can set it after parsing.
 */
data class V3ImageTextSnippetType1Data(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    override var spacingConfiguration : SpacingConfiguration? = null) :
    BaseSnippetData(), UniversalRvData, RvDataHelper, SpacingConfigurationHolder, TitleDataProvider, HasSubtitle
