/*
 * Mutable UI model for the type-16 restaurant card, filled from V2RestaurantCardDataType16 through
 * setFromNetworkData. It also carries a layout config, exposed through LayoutConfigProvider, which
 * the network model lacks. The class and its id are open, so subclasses may override the id.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.NudgeInfoData

open class ZV2ResCardData16(
    var topContainerData: TopContainerData? = null,
    var titleContainerData: TitleContainerData? = null,
    var subtitleContainerData: TitleContainerData? = null,
    var secondarySubtitleContainerData: SecondarySubtitleContainerData? = null,
    var infoContainerData: TitleContainerData? = null,
    var ratingContainerData: RatingContainerData? = null,
    var nudgeInfoData: NudgeInfoData? = null,
    var impressionAction: ActionItemData? = null,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    var shimmerViewIds: List<String>? = null,
    open override var id: String? = null
) : BaseSnippetData(), UniversalRvData, LayoutConfigProvider, IdentifiableData {

    /**
     * Overwrites every content field, the impression action, the shimmer ids and the id with the
     * network values, nulls included. layoutConfigData is left as it was.
     */
    fun setFromNetworkData(data: V2RestaurantCardDataType16) {
        topContainerData = data.topContainerData
        titleContainerData = data.titleContainerData
        subtitleContainerData = data.subtitleContainerData
        ratingContainerData = data.ratingContainerData
        infoContainerData = data.infoContainerData
        nudgeInfoData = data.nudgeInfoData
        impressionAction = data.impressionAction
        shimmerViewIds = data.shimmerViewIds
        id = data.id
        secondarySubtitleContainerData = data.secondarySubtitleContainerData
        // Passed the network model itself, which also extends BaseSnippetData, after the field
        // copies.
        extractAndSaveBaseTrackingData(data)
    }
}
