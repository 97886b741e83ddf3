/*
 * Turns a MediaSnippetType1.Item proto into the UI data for the type-1 media snippet. The media
 * and the click action are each converted by their own mapper. The built object is then passed to
 * tracking dispatch, and its identity is set last. A null item still gives an object, with both
 * constructor fields and identity null.
 */
package com.application.zomato.eduikit.mediasnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.MediaSnippetType1
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdMediaSnippetDataType1(
    override val mediaData: MediaData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData, MediaDataProvider {
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: MediaSnippetType1.Item?): EdMediaSnippetDataType1 = fromItem(item)

        /**
         * Every nested field is read through safe calls, so a null item, media or click_action
         * leaves only that property null instead of failing.
         */
        fun fromItem(item: MediaSnippetType1.Item?) = EdMediaSnippetDataType1(
            mediaData = item?.media?.let { MediaDataMapper.fromMedia(it, null) },
            clickAction = item?.click_action?.let { ClickActionMapper.toActionItemData(it) }
        ).also { mediaData ->
            TrackingUtils.dispatchTrackingData(mediaData, item?.snippet_common_data?.tracking_data)
            // identity is set after construction because it is not a constructor parameter. It is
            // written as null when the item or its identity is absent.
            mediaData.identity = item?.identity?.let {
                SnippetDataConverter.toEdIdentificationData(it)
            }
        }
    }
}
