/*
 * Gson model of the type-16 restaurant card as it comes from the network. Each field is read from
 * the JSON key in its @SerializedName and stays null when that key is absent. It is immutable and
 * Serializable, and ZV2ResCardData16.setFromNetworkData copies its fields into the mutable UI
 * model.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.NudgeInfoData
import java.io.Serializable

data class V2RestaurantCardDataType16(
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,
    @SerializedName("title_container")
    @Expose
    val titleContainerData: TitleContainerData? = null,
    @SerializedName("subtitle_container")
    @Expose
    val subtitleContainerData: TitleContainerData? = null,
    @SerializedName("secondary_subtitle_container")
    @Expose
    val secondarySubtitleContainerData: SecondarySubtitleContainerData? = null,
    @SerializedName("info_container")
    @Expose
    val infoContainerData: TitleContainerData? = null,
    @SerializedName("rating_container")
    @Expose
    val ratingContainerData: RatingContainerData? = null,
    @SerializedName("nudge_info")
    @Expose
    val nudgeInfoData: NudgeInfoData? = null,
    @SerializedName("impression_action")
    @Expose
    val impressionAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("show_shimmer_on_views")
    @Expose
    val shimmerViewIds: List<String>? = null,
) : BaseSnippetData(), IdentifiableData, UniversalRvData, Serializable
