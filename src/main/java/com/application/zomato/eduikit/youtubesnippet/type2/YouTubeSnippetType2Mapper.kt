/*
 * Converts a proto YouTube snippet item into the UI data object. Each optional proto field that is
 * present goes through its converter, and each absent one becomes null. yt_data is passed through
 * as is. The object below gives callers a non-extension entry point.
 */
@file:JvmName("YouTubeSnippetType2MapperKt")

package com.application.zomato.eduikit.youtubesnippet.type2

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.YouTubeSnippetType2

fun YouTubeSnippetType2.Item.toYouTubeSnippetDataType2(): YouTubeSnippetDataType2 {
    val data = YouTubeSnippetDataType2(
        imageData = thumbnail_image?.let { SnippetDataConverter.toImageData(it) },
        youTubeData = yt_data,
        bottomContainerData = bottom_container?.let { ContainerSnippetDataType1.fromProto(it) },
        clickAction = click_action?.let { ClickActionMapper.toActionItemData(it) }
    )

    // Tracking is attached only after construction because it takes the built data; the tracking
    // source may itself be null.
    TrackingUtils.dispatchTrackingData(data, snippet_common_data?.tracking_data)

    return data
}

// The curator's entry to the item mapping above.
object YouTubeSnippetType2Mapper {
    fun fromItem(item: YouTubeSnippetType2.Item): YouTubeSnippetDataType2 = item.toYouTubeSnippetDataType2()
}
