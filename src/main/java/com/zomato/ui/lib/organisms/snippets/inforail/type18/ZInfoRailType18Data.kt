/*
 * Holds the content of one info rail snippet. Fields marked with Gson annotations are read from
 * JSON keys such as "right_button" and "bottom_container", while the click actions, layout config
 * and child snippets carry no such annotations and are set in code. Because it implements
 * UniversalRvData, a whole rail can be one item in a universal adapter list, and its snippets list
 * holds the rows drawn inside it.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The JSON key "border_width" fills strokeWidth. Of the annotated fields, only cornerRadius and
 * borderColor are var, so only those two can be reassigned after parsing.
 */
data class ZInfoRailType18Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: List<BottomContainer>? = null,
    @Expose @SerializedName("border_width") val strokeWidth: Float? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") override var cornerRadius: Int? = null,
    @Expose @SerializedName("border_color") var borderColor: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var snippets: List<UniversalRvData>? = null
): InteractiveBaseSnippetData(), UniversalRvData, LayoutConfigProvider, GridItemData {

    /**
     * One footer entry with its own title and subtitle. A null shouldShowSeparator is left for the
     * view to read as it chooses.
     */
    data class BottomContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName("should_show_separator") val shouldShowSeparator: Boolean? = null,
    ): BaseTrackingData(), Serializable
}
