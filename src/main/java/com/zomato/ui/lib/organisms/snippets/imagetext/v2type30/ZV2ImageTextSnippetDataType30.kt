/*
 * Holds the UI copy of a type 30 row: the network model's image, text, tag, border, colour and
 * click action, plus a mutable layoutConfigData that the network model lacks. fromNetwork is the
 * way in from V2ImageTextSnippetDataType30. It passes each field's reference to the constructor,
 * leaves secondaryClickActions behind because this class has no such field, then copies the
 * tracking data across.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type30

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** UI model of V2ImageTextSnippetDataType30; the curator may add page-side padding to it. */
data class ZV2ImageTextSnippetDataType30(
    override val id: String? = null,
    val imageData: ImageData? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null,
    val tagData: TagData? = null,
    val borderColor: ColorData? = null,
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    var layoutConfigData: LayoutConfigData? = null,
) : BaseTrackingData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    companion object {
        /**
         * layoutConfigData is always null in the result and is set afterwards by whoever adds page
         * padding.
         */
        fun fromNetwork(data: V2ImageTextSnippetDataType30): ZV2ImageTextSnippetDataType30 {
            // Any field added to both classes must also be listed here, or it is silently left at
            // its default.
            val zData = ZV2ImageTextSnippetDataType30(
                id = data.id,
                imageData = data.imageData,
                titleData = data.titleData,
                subtitleData = data.subtitleData,
                subtitle2Data = data.subtitle2Data,
                tagData = data.tagData,
                borderColor = data.borderColor,
                clickAction = data.clickAction,
                bgColor = data.bgColor,
            )
            // Tracking fields live on BaseTrackingData, outside the constructor.
            zData.extractAndSaveBaseTrackingData(data)
            // The object is returned only after the tracking data has been saved onto it.
            return zData
        }
    }
}
