package com.zomato.ui.lib.data.radiobutton.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Gson model of "radio_button_snippet_type_7": a radio row with title, subtitle, image and tag,
 * that shows its nested snippets below it and a highlighted frame while selected.
 */
class ZRadioButton7Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean? = null,
    // "vertical" stacks the content under the radio button instead of beside it.
    @Expose @SerializedName("orientation") val orientation: String? = null,
    @Expose @SerializedName("should_hide_separator") val shouldHideSeparator: Boolean? = null,
    @Expose @SerializedName("should_highlight_on_selection") val shouldHighlightOnSelection: Boolean? = null,
    @Expose @SerializedName("highlight_border_color") val highlightBorderColor: ColorData? = null,
    @Expose @SerializedName("highlight_bg_color") val highlightBackgroundColor: ColorData? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, IdentifiableData {
    // The nested snippets, built by the curator from the server's items.
    var snippets: List<UniversalRvData>? = null
}
