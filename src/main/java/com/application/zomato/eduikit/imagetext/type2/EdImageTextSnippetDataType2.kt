/*
 * Turns a proto image-text item into a data object that the type 2 snippet view can bind. The
 * title and both subtitles are converted to ZTextData, and the click action is mapped to
 * ActionItemData. Media pages and rating data are passed through as they are. Tracking data from
 * the item's common data is attached after the object is built.
 */
package com.application.zomato.eduikit.imagetext.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType2
import com.quavaren.snippetregistrykt.protos.MediaPager
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null, and fromItem leaves a field null whenever the
 * matching proto field is null.
 */
data class EdImageTextSnippetDataType2(
    val mediaData: List<MediaPager>? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val ratingData: RatingData? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Builds the snippet data from its proto item and attaches the item's tracking data.
         */
        fun fromItem(snippetData: ImageTextSnippetType2.Item): EdImageTextSnippetDataType2 {
            // The converters run only for fields that are present, because each call sits inside
            // ?.let.
            val type = EdImageTextSnippetDataType2(
                mediaData = snippetData.media_pager,
                titleData = snippetData.title?.let { SnippetDataConverter.toZTextData(it) },
                subtitleData = snippetData.subtitle?.let { SnippetDataConverter.toZTextData(it) },
                subtitle2Data = snippetData.subtitle2?.let { SnippetDataConverter.toZTextData(it) },
                ratingData = snippetData.rating_data,
                clickAction = snippetData.click_action?.let { ClickActionMapper.toActionItemData(it) },
            )
            val commonData = snippetData.snippet_common_data
            // Tracking is attached to the finished instance before it is returned. When
            // snippet_common_data is null, null is passed on as the tracking data.
            TrackingUtils.setTrackingData(type, commonData?.tracking_data)
            return type
        }
    }
}
