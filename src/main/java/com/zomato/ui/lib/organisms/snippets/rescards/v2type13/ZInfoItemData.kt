package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * An info item as the card shows it: the server item's title styled for display, the rest as
 * sent. The border colour and gradient colour the separator after the item.
 */
class ZInfoItemData(
    val iconData: IconData? = null,
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val borderColor: ColorData? = null,
    val borderGradient: GradientColorData? = null,
) : BaseTrackingData() {

    companion object {
        fun fromNetworkData(data: InfoItemData): ZInfoItemData =
            ZInfoItemData(
                iconData = data.iconData,
                imageData = data.imageData,
                titleData = ZTextData.build(12, titleData = data.titleData),
                clickAction = data.clickAction,
                borderColor = data.borderColor,
                borderGradient = data.borderGradient,
            ).apply { extractAndSaveBaseTrackingData(data) }
    }
}
