/*
 * Holds a billboard item's media stub and click action, and derives a view height from the media.
 * For an image or a video, the width is divided by its aspect ratio and truncated. For example,
 * width 1080 with ratio 1.5 gives 720. No media, no ratio, or any other media type gives 0.
 */
package com.application.zomato.eduikit.billboardsnippets.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubData
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdBillBoardSnippetDataType3(
    val mediaStubData: MediaStubData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData, MediaDataProvider {
    /**
     * Computed from the stub on each read, so it is null whenever mediaStubData is null.
     */
    override val mediaData: MediaData?
        get() = mediaStubData?.mediaData

    override fun provideViewHeight(width: Int): Int {
        val mediaData = mediaData
        if (mediaData != null) {
            when (mediaData.mediaType) {
                MediaType.IMAGE -> {
                    // The Elvis return exits the whole function with 0 when the image has no
                    // aspect ratio.
                    val aspectRatio = mediaData.imageData?.aspectRatio ?: return 0
                    return (width / aspectRatio).toInt()
                }
                MediaType.VIDEO -> {
                    val aspectRatio = mediaData.videoData?.aspectRatio ?: return 0
                    return (width / aspectRatio).toInt()
                }
                else -> return 0
            }
        }
        return 0
    }

    companion object
}
