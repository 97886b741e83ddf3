/*
 * Holds one info rail snippet as read by Gson, with each JSON key named in its @SerializedName. It
 * exposes image, title, click actions, id, toggle button and span through the shared snippet
 * interfaces it implements, so list and grid code can handle it like other snippets. Span requests
 * go to ItemSpanProvider with the item itself, and toggle-button lookups return the one parsed
 * button.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider

data class InfoRailType4Data(
    @Expose @SerializedName("image")
    override val imageData: ImageData?,
    @Expose @SerializedName("title")
    override val titleData: TextData?,
    @Expose @SerializedName("bg_color")
    var bgColor: ColorData?,
    @Expose @SerializedName("bg_gradient")
    var bgGradient: GradientColorData?,
    @Expose @SerializedName("horizontal_margin")
    val horizontalMargin: Float? = null,
    @Expose @SerializedName("vertical_margin")
    val verticalMargin: Float? = null,
    @Expose @SerializedName("border_color")
    val borderColor: ColorData?,
    @Expose @SerializedName("toggle_button")
    val toggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("click_action")
    override var clickAction: ActionItemData?,
    @Expose @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>?,
    @Expose @SerializedName("should_round_corner")
    val shouldRoundCorner: Boolean? = null,
    @Expose @SerializedName("should_remove_top_padding")
    val shouldRemoveTopPadding: Boolean? = null,
    @Expose @SerializedName("elevation")
    val elevation: Float? = null,
    @Expose @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose @SerializedName("id")
    override val id: String? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @Expose @SerializedName("corner_radius")
    override var cornerRadius: Int? = null
) : InteractiveBaseSnippetData(),
    TooltipImageProvider,
    TitleDataProvider,
    UniversalRvData,
    RvDataHelper,
    ToggleButtonProvider,
    SpanLayoutConfigAware,
    IdentifiableData,
    GridItemData {
    // Passes this item and the grid's column count to ItemSpanProvider, which works out the span;
    // no span logic lives here.
    override fun getItemSpan(columns: Int): Int = ItemSpanProvider.getItemSpan(this, columns)

    // The key is ignored: any key, null included, returns the same toggleButton, which is null
    // when the JSON had no toggle_button.
    override fun getToggleButton(key: String?) = toggleButton
}
