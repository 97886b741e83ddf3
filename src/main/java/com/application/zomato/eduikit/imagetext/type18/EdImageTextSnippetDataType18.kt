/*
 * Converts an ImageTextSnippetType18 proto item into the model that the type 18 snippet view
 * binds. Each proto field goes through its own extension converter. A null item gives an instance
 * whose fields are all null. Tracking data from the item's common data is then applied to the
 * built instance before it is returned.
 */
package com.application.zomato.eduikit.imagetext.type18

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType18
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every display field is nullable and defaults to null, so callers can leave out any part of the
 * snippet; identity is a var overriding the base snippet data.
 */
data class EdImageTextSnippetDataType18(
    val leftImage: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val rightTitle: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // Maps a proto item to snippet data and attaches its tracking data.
        fun fromItem(item: ImageTextSnippetType18.Item?): EdImageTextSnippetDataType18 {
            val edSnippetItemData = EdImageTextSnippetDataType18(
                leftImage = item?.left_image?.toImageData(),
                title = item?.title.toZTextData(),
                subtitle1 = item?.subtitle1?.toZTextData(),
                subtitle2 = item?.subtitle2?.toZTextData(),
                rightTitle = item?.right_title?.toZTextData(),
                clickAction = item?.click_action?.toActionItemData(),
                identity = item?.identity?.toEdIdentificationData(),

            )
            // Tracking is applied after construction because it targets the finished instance;
            // when the item is null the tracking argument is null as well.
            TrackingUtils.applyTrackingData(edSnippetItemData, item?.snippet_common_data?.tracking_data)
            return edSnippetItemData
        }
    }
}
