package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8
import java.io.Serializable

/**
 * Server data for plan widget snippet type 4: a header (title with a suffix image, subtitle, right
 * title) over a background image, a column of accordion rows, a strip and a container at the
 * bottom, and separators. itemsTopMargin (dp) spaces the rows from the header. Parsed by Gson;
 * every field may be absent. shouldShowShimmer is set by the screen to play a shine once.
 */
data class PlanWidgetSnippetDataType4(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("suffix_title_image") val suffixTitleImage: ImageData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("items") val items: List<AccordionSnippetDataType8>? = null,
    @Expose @SerializedName("items_top_margin") val itemsTopMargin: Float? = null,
    @Expose @SerializedName("bottom_strip") val bottomStrip: BottomStrip? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("top_separator") val topSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("should_use_border_decoration") val shouldUseBorderDecoration: Boolean? = null,
    var shouldShowShimmer: Boolean? = null,
) : BaseSnippetData(), UniversalRvData {

    /** A one-line strip: a title on a colour. */
    data class BottomStrip(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        // Stroke of the card while the strip shows.
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    ) : Serializable

    /**
     * The bottom container: a left image (or its animation), a title and a right button with an
     * optional tooltip, on a gradient.
     */
    data class BottomContainer(
        @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
        @Expose @SerializedName("tooltip") val toolTipDataContainer: ZTooltipDataContainer? = null,
        @Expose @SerializedName("gradient") val gradient: GradientColorData? = null,
    ) : Serializable
}
