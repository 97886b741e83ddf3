package com.zomato.ui.lib.organisms.snippets.imagetext.v4type14

import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A selectable tile: an image, a title and a top-right icon; colorConfig gives the background and
 * border of the selected and unselected states. A disabled tile does not take taps.
 */
data class V4ImageTextSnippetType14Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("top_right_icon") val topRightIcon: IconData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("is_disabled") val isDisabled: Boolean? = null,
    @Expose @SerializedName("color_config") val colorConfig: ColorConfig? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    // Cards visible across the screen, set by the curator for width-based image sizing.
    var visibleCards: Float? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData, GridPositionAware {

    // Where the item sits when the curator lays the list out as a grid; set on the client.
    override var isGridItem: Boolean = false
    override var totalGridItems: Int = 0
    override var sectionCount: Int = 0
    override var gridItemPosition: Int = 0

    override var isFirstRowItem: Boolean = false

    override var isLastRowItem: Boolean = false

    data class ColorConfig(
        @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
        @Expose @SerializedName("default_bg_color") val defaultBgColor: ColorData? = null,
        @Expose @SerializedName("selected_border") val selectedBorder: Border? = null,
        @Expose @SerializedName("default_border") val defaultBorder: Border? = null,
    ) : Serializable
}
