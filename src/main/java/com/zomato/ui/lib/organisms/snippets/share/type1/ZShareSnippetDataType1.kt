/*
 * Holds the display data for the share snippet and builds it from the network model
 * ShareSnippetDataType1. fromNetworkData wraps each network text with ZTextData.createWithDefaults
 * and moves the title's prefix icon into its own field. It passes the button data and share text
 * through unchanged, and then takes tracking data from the network object.
 */
package com.zomato.ui.lib.organisms.snippets.share.type1

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * It implements UniversalRvData and SpacingConfigurationHolder so it can serve as a list item.
 * spacingConfiguration is the only mutable field, and it stays null unless it is set.
 */
open class ZShareSnippetDataType1(
    val titleIconStart: ZIconData? = null,
    val title: ZTextData? = null,
    val subTitle: ZTextData,
    val code: ZTextData,
    val copy: ZTextData?,
    val bottomSubtitle1: ZTextData,
    val bottomSubtitle2: ZTextData,
    val bottomSubtitle3: ZTextData,
    val buttonData: ButtonData?,
    val shareText: String?,
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {

    companion object {
        fun fromNetworkData(networkData: ShareSnippetDataType1): ZShareSnippetDataType1 {
            val zShareData = ZShareSnippetDataType1(
                titleIconStart = networkData.titleData?.prefixIcon?.let {
                    ZIconData.createWithDefaults(it)
                },
                title = networkData.titleData?.apply { prefixIcon = null }?.let {
                    ZTextData.createWithDefaults(
                        26,
                        it
                    )
                },
                subTitle = ZTextData.createWithDefaults(
                    15,
                    networkData.subtitleData
                ),
                code = ZTextData.createWithDefaults(
                    35,
                    networkData.code
                ),
                copy = ZTextData.createWithDefaults(
                    13,
                    networkData.copy
                ),
                bottomSubtitle1 = ZTextData.createWithDefaults(
                    13,
                    networkData.subtitle2Data
                ),
                bottomSubtitle2 = ZTextData.createWithDefaults(
                    13,
                    networkData.subtitle3Data
                ),
                bottomSubtitle3 = ZTextData.createWithDefaults(
                    12,
                    networkData.subtitle4Data
                ),
                buttonData = networkData.buttonData,
                shareText = networkData.shareText
            )
            // This is called on the finished instance because the tracking data is stored on the
            // BaseTrackingData that this object inherits.
            zShareData.extractAndSaveBaseTrackingData(networkData)
            return zShareData
        }
    }
}
