/*
 * Maps a proto HeaderSnippetType2.Item to the UI data for the type-2 header: a title, left and
 * right separators, a click action and an identity. The item's common tracking data is then handed
 * to TrackingUtils together with the built object.
 */
package com.application.zomato.eduikit.headersnippet.type2

import androidx.annotation.Keep
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.HeaderSnippetType2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

@Keep
data class EdHeaderSnippetDataType2(
    val titleData: ZTextData? = null,
    val leftSeparator: DTSeparatorData? = null,
    val rightSeparator: DTSeparatorData? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        fun create(item: HeaderSnippetType2.Item?): EdHeaderSnippetDataType2 = fromItem(item)


        /**
         * A null item, or any absent proto field, yields null for the matching property. The safe
         * calls stop before the converter runs, so a null item gives an object with every property
         * null.
         */
        fun fromItem(item: HeaderSnippetType2.Item?): EdHeaderSnippetDataType2 {
            val result = EdHeaderSnippetDataType2(
                titleData = item?.title?.toZTextData(),
                leftSeparator = item?.left_separator?.toDTSeparatorData(),
                rightSeparator = item?.right_separator?.toDTSeparatorData(),
                clickAction = item?.click_action?.toActionItemData(),
                identity = item?.identity?.toEdIdentificationData()
            )

            // Dispatch runs only after the object is fully built, so the tracking call gets the
            // finished instance. The tracking argument is null when either the item or its
            // snippet_common_data is null.
            TrackingUtils.dispatchTrackingData(result, item?.snippet_common_data?.tracking_data)

            // The caller receives the same instance that was passed to tracking.
            return result
        }
    }
}
