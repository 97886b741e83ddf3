/*
 * UI model for the image-text snippet, built from the network model by fromNetworkData. The mapper
 * wraps each network image and text field with fixed styling, then copies tracking data onto the
 * result. The mapper never sets spacingConfiguration or hideRightContainer, so they keep their
 * defaults unless a caller supplies them.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Being a data class, equals and hashCode cover every constructor property, so changing the
 * mutable hideRightContainer after building also changes equality.
 */
data class ZV2ImageTextSnippetDataType6(
    val bgImageData: ZImageData? = null,
    val topImageData: ZImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val actionItemData: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    var hideRightContainer: Boolean = false
) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {
    companion object {
        /**
         * The first argument of each ZTextData.build call is passed through unchanged: 24 for the
         * title, first subtitle and third subtitle, 39 for the second subtitle and 12 for the
         * fourth. Only the title gets an explicit text colour, white.
         */
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType6) : ZV2ImageTextSnippetDataType6 {
            // The background image uses fromImageData defaults. The top image is given a
            // transparent background colour resource and option 5.
            val data = ZV2ImageTextSnippetDataType6(
                bgImageData = ZImageData.fromImageData(networkData.imageData),
                topImageData = ZImageData.fromImageData(networkData.image2Data, bgColorResId = R.color.color_transparent, option = 5),
                titleData = ZTextData.build(
                    24,
                    networkData.titleData,
                    textColor = R.color.sushi_white
                ),
                subtitleData = ZTextData.build(
                    24,
                    networkData.subtitleData
                ),
                subtitle2Data = ZTextData.build(
                    39,
                    networkData.subtitle2Data
                ),
                subtitle3Data = ZTextData.build(
                    24,
                    networkData.subtitle3Data
                ),
                subtitle4Data = ZTextData.build(
                    12,
                    networkData.subtitle4Data
                ),
                actionItemData = networkData.actionItemData
            )
            // This runs after construction because it is an instance member inherited from
            // BaseTrackingData and needs the built object. The whole network object is passed in,
            // not just its mapped fields.
            data.extractAndSaveBaseTrackingData(networkData)
            return data
        }
    }
}
