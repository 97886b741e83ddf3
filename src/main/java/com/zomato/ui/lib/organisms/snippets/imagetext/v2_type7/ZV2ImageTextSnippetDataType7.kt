package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** UI model of V2ImageTextSnippetDataType7 that the type 7 row binds. */
data class ZV2ImageTextSnippetDataType7(
    val imageData: ImageData? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null,
    val tagData: TagData? = null,
    val actionItemData: ActionItemData? = null,
    override var bgColor: ColorData? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder {

    companion object {
        fun fromNetworkData(networkData: V2ImageTextSnippetDataType7): ZV2ImageTextSnippetDataType7 {
            val data = ZV2ImageTextSnippetDataType7(
                imageData = networkData.imageData,
                titleData = networkData.titleData,
                subtitleData = networkData.subtitleData,
                subtitle2Data = networkData.subtitle2Data,
                tagData = networkData.tagData,
                actionItemData = networkData.actionItemData,
                bgColor = networkData.bgColor,
            )
            // Tracking fields live on BaseTrackingData, outside the constructor.
            data.extractAndSaveBaseTrackingData(networkData)
            return data
        }

        fun toZirconData(networkData: V2ImageTextSnippetDataType7): ZV2ImageTextSnippetDataType7 = fromNetworkData(networkData)
    }
}
