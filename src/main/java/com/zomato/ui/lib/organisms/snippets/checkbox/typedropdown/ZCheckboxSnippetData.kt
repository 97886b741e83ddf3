/*
 * Holds the data for a checkbox snippet with a title, a subtitle, a checkbox, a right icon, colors
 * and a corner radius, filled from JSON by Gson through the serialized names below. It implements
 * several shared snippet interfaces, so list and layout code can read its id, background, border,
 * corner radius and spacing.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GenericCartRepository
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SnippetConfigHolder
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ZCheckboxSnippetData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("checkbox") val checkbox: CheckBoxData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBGColor: ColorData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
        @Expose @SerializedName("id") override val id: String? = null,
        override var border:Border? = null,
        override var snippetCornerRadiusData: SnippetCornerRadiusData?= null,
        var layoutConfigData: LayoutConfigData? = null,
        override var spacingConfigData: SpacingConfigData? = SpacingConfigData()
) : BaseSnippetData(), Serializable, IdentifiableData, UniversalRvData, SnippetConfigHolder, BackgroundColorHolder, GenericCartRepository
