package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Lines of text (a title and subtitles) with an optional image, used as a block of its own or as the bottom of a ticket; the right container toggles
 * between a masked and an unmasked state.
 */
data class MultilineTextSnippetType4Data(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("right_container") val rightContainer: RightContainerData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("items") val itemsList: List<MultilineTextSnippetType4Item>? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // Paddings the curator picks for the snippet and for each row; null leaves the view's own.
    var rootViewPadding: LayoutConfigData? = null
        private set
    var itemViewPadding: LayoutConfigData? = null
        private set

    @JvmName("updateRootViewPadding")
    fun setRootViewPadding(padding: LayoutConfigData?) { rootViewPadding = padding }

    @JvmName("updateItemViewPadding")
    fun setItemViewPadding(padding: LayoutConfigData?) { itemViewPadding = padding }
}
