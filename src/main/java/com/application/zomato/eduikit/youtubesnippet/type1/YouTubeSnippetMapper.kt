/*
 * Converts a registry YouTube type-1 snippet item into the UI data the view holder binds. Each
 * optional proto field passes through SnippetDataConverter or ClickActionMapper, and an absent
 * field stays null. The item's tracking data is attached to the result after it is built.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.YouTubeSnippetType1
import com.zomato.ui.atomiclib.init.AtomicInitProvider

fun YouTubeSnippetType1.Item.toSnippetData(): YouTubeSnippetDataType1 {
    // Corner radius is the one field never left null: when toCornerRadius yields null it falls
    // back to the 16 dimension resource. The toggle button is converted with both extra arguments
    // null.
    return YouTubeSnippetDataType1(
        title = title?.let { SnippetDataConverter.toTextData(it, 26) },
        imageData = thumbnail_image?.let { SnippetDataConverter.toImageData(it) },
        subtitle = subtitle?.let { SnippetDataConverter.toTextData(it, 12) },
        subtitle2 = subtitle_2?.let { SnippetDataConverter.toTextData(it, 12) },
        youTubeData = yt_data,
        buttonData = button?.let { SnippetDataConverter.toButtonData(it) },
        tagData = bottom_left_tag?.let { SnippetDataConverter.toTagData(it) },
        cornerRadius = SnippetDataConverter.toCornerRadius(corner_radius) ?: AtomicInitProvider.getDimension(R.dimen.dimen_16),
        actionItemData = click_action?.let { ClickActionMapper.toActionItemData(it) },
        toggleButtonData = toggle_button?.let { SnippetDataConverter.toToggleButtonData(it, null, null) },
        identity = identity?.let { SnippetDataConverter.toIdentityData(it) }
    ).also {
        // Runs inside also, so the returned instance carries the tracking. A missing
        // snippet_common_data passes null tracking.
        TrackingUtils.setTrackingData(it, snippet_common_data?.tracking_data)
    }
}
