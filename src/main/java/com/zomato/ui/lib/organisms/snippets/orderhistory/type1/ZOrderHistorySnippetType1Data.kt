/*
 * Maps an order history snippet network payload into the display model used by a universal
 * recycler view. fromNetworkData converts the title and bottom containers through
 * ZOrderHistorySnippetTitleContainer.fromNetworkData and builds the info and status containers
 * inline. It turns nullable flags into plain booleans, then copies the tracking fields onto the
 * new object. Elevation, corner radius, background colour and spacing stay mutable after creation.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZOrderHistorySnippetType1Data(
    val titleContainer: ZOrderHistorySnippetTitleContainer?,
    val infoContainer: ZOrderHistorySnippetInfoContainer?,
    val statusContainer: ZOrderHistorySnippetStatusContainer?,
    val bottomContainer: ZOrderHistorySnippetTitleContainer?,
    val clickAction: ActionItemData?,
    var elevationRequired: Boolean = true,
    val enableBorder: Boolean,
    var cornerRadius: Int? = null,
    var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {
    companion object {
        @JvmStatic
        fun fromNetworkData(networkData: OrderHistorySnippetType1Data): ZOrderHistorySnippetType1Data {
            // run makes networkData the receiver, so unqualified names such as titleContainer
            // below are read from the network object.
            return networkData.run{
                ZOrderHistorySnippetType1Data(
                    titleContainer = ZOrderHistorySnippetTitleContainer.fromNetworkData(titleContainer),
                    infoContainer = infoContainer?.run{
                        ZOrderHistorySnippetInfoContainer(
                            textContainers?.mapNotNull{
                                ZOrderHistorySnippetTitleContainer.fromNetworkData(it)
                            }
                        )
                    },
                    statusContainer = statusContainer?.run{
                        ZOrderHistorySnippetStatusContainer(
                            bottomTitleData = ZTextData.build(23, bottomTitle),
                            imageZData = ZImageData.create(imageData),
                            rightButton = rightButton,
                            ratingSnippetData = ratingSnippetData,
                            bgColor = bgColor,
                            borderColor = borderColor
                        )
                    },
                    bottomContainer = ZOrderHistorySnippetTitleContainer.fromNetworkData(bottomContainer),
                    clickAction = clickAction,
                    elevationRequired = disableShadow != true,
                    cornerRadius = cornerRadius,
                    bgColor = bgColor,
                    enableBorder = enableBorder == true
                ).also {
                    // The tracking fields are assigned in also after construction because they
                    // belong to BaseTrackingData and are not constructor parameters.
                    it.trackingDataList = trackingDataList
                    it.appsFlyerTrackingDataList = appsFlyerTrackingDataList
                    it.cleverTapTrackingDataList = cleverTapTrackingDataList
                    it.appsEventMetaDataList = appsEventMetaDataList
                    it.isTracked = isTracked
                }
            }
        }
    }
}
