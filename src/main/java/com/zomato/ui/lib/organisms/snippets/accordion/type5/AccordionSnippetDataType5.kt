/*
 * Describes, for Gson, the server payload of an accordion card of type 5. Each @SerializedName key
 * maps one JSON field, and every parameter defaults to null, so an absent key stays null.
 * cornerRadius, layoutConfigData and bgColor are var and can be changed on the instance after
 * parsing. id and bgColor fulfil IdentifiableData and BackgroundColorHolder. subtitlesList reuses
 * SubtitleList from the image-text v3 type 22 package rather than defining its own row type. The
 * nested AccordionConfig implements Serializable, so it can be serialized with the card.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.SubtitleList
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * An accordion card: image, title, two subtitles and a column of subtitles shown while expanded.
 * The expanded state lives in accordionConfig, which the view flips on the model itself.
 */
data class AccordionSnippetDataType5(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    // Same item shape as the other accordions' "subtitles_list" (title, subtitle, button).
    @Expose @SerializedName("subtitles_list") val subtitlesList: List<SubtitleList>? = null,
    @Expose @SerializedName("accordion_config") val accordionConfig: AccordionConfig? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("corner_radius") var cornerRadius: Float? = null,
    @Expose @SerializedName("layout_config") var layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    /**
     * Header settings of the accordion: its icon, its title, whether it is open, and whether the
     * title stays once opened. isExpanded is a var nullable Boolean, so null is a third value
     * distinct from false, and any reader must pick how to treat it. shouldKeepTitleOnExpand is
     * nullable in the same way.
     */
    data class AccordionConfig(
        @Expose @SerializedName("accordion_icon") val accordionIcon: IconData? = null,
        // The header title shown on the accordion row.
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
        @Expose @SerializedName("should_keep_title_on_expand") val shouldKeepTitleOnExpand: Boolean? = null,
    ) : Serializable
}
