/*
 * Holds the display data for one type-2 tag chip and converts the network model into it.
 * fromNetwork builds titles at text size 14 and subtitles at 12, wraps the image and both colors,
 * carries over the click action and span config, then copies tracking data. The item can sit in
 * universal recycler lists and carry span layout settings.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

data class ZTagLayoutItemDataType2(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ZImageData? = null,
    val actionItemData: ActionItemData? = null,
    val borderColorData: ZColorData? = null,
    val bgColorData: ZColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseTrackingData(), UniversalRvData, SpanLayoutConfigAware {

    companion object {
        fun fromNetwork(networkData: TagLayoutItemDataType2): ZTagLayoutItemDataType2 {
            val zTagLayoutItemDataType2 = ZTagLayoutItemDataType2(
                titleData = ZTextData.build(textSize = 14, zTextData = networkData.titleData),
                subtitleData = ZTextData.build(textSize = 12, zTextData = networkData.subtitleData),
                imageData = ZImageData.fromImageData(networkData.imageData),
                actionItemData = networkData.clickAction,
                borderColorData = ZColorData.create(networkData.borderColorData),
                bgColorData = ZColorData.create(networkData.bgColorData),
                spanLayoutConfig = networkData.spanLayoutConfig
            )
            // Tracking fields belong to BaseTrackingData, outside the primary constructor. They
            // are filled after construction and are not part of this data class's equals, hashCode
            // or copy.
            zTagLayoutItemDataType2.extractAndSaveBaseTrackingData(networkData)
            return zTagLayoutItemDataType2
        }
    }
}
