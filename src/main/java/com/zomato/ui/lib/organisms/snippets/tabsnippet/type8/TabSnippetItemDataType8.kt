package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabConfig
import java.io.Serializable

/**
 * One tab of TabSnippetType8Data: an image (or a campaign animation) with a title. A campaign tab
 * plays its expanded animation first and then the collapsed one, at most repeatCount times;
 * lottiePlayedCount counts the plays.
 */
data class TabSnippetItemDataType8(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("is_selected") override var isSelected: Boolean? = null,
    @Expose @SerializedName("is_selectable") val isSelectable: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("view_type") val viewType: TabSnippetViewType? = null,
    @Expose @SerializedName("campaign_data") val campaignData: CampaignData? = null,
    @Expose @SerializedName("repeat_count") val repeatCount: Int? = null,
    @Expose @SerializedName("tab_width") val tabWidth: Int? = null,
    var subTabConfig: TabConfig? = null,
    var maxNonCampaignTabHeight: Int? = null,
) : BaseSnippetData(), BaseTabSnippetItem {
    // The animation listeners mark isAnimatedOnce under this name (the view reads isAnimatedOnce).
    @set:JvmName("setAnimatedOnceAlias")
    var animatedOnce: Boolean
        get() = isAnimatedOnce
        set(value) { isAnimatedOnce = value }


    var lottiePlayedCount: Int = 0
    var isAnimatedOnce: Boolean = false

    data class CampaignData(
        @Expose @SerializedName("states") val states: States? = null,
        // How many times its base width the campaign tab grows to (key names guessed).
        @Expose @SerializedName("expansion_factor") val expansionFactor: Float? = null,
        // ms the expanded tab stays before collapsing, and ms before it starts to expand.
        @Expose @SerializedName("halt_duration") val haltDuration: Long? = null,
        @Expose @SerializedName("start_delay") val startDelay: Long? = null,
    ) : Serializable

    data class States(
        @Expose @SerializedName("expanded_state") val expandedState: State? = null,
        @Expose @SerializedName("collapsed_state") val collapsedState: State? = null,
    ) : Serializable

    data class State(
        @Expose @SerializedName("lottie") val lottie: ImageData? = null,
        // How long the change into this state animates, in ms.
        @Expose @SerializedName("duration") val duration: Long? = null,
    ) : Serializable
}
