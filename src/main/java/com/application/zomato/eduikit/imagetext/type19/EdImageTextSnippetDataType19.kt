/*
 * Builds the display model for the type-19 image-text snippet from an ImageTextSnippetType19.Item.
 * Each optional field is passed to its mapper only when present, so absent fields stay null; the
 * title is the exception and is always handed to toZTextData, even when null. After the object is
 * built, tracking data from the item's snippet_common_data is attached to it, and then it is
 * returned.
 */
package com.application.zomato.eduikit.imagetext.type19

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so a snippet can hold any subset of parts; identity overrides the
 * base class property and stays reassignable after construction.
 */
data class EdImageTextSnippetDataType19(
    val mediaData: MediaData? = null,
    val leftImage: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val topRightTag: TagData? = null,
    val bottomTag: TagData? = null,
    val bottomButton: ButtonData? = null,
    val clickAction: ActionItemData? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * A null item is accepted: every safe call then yields null, and the result holds only
         * what toZTextData(null) and attachTrackingData give it.
         */
        fun createFromItem(item: ImageTextSnippetType19.Item?): EdImageTextSnippetDataType19 {
            val data = EdImageTextSnippetDataType19(
                mediaData = item?.media?.let { MediaDataMapper.fromMedia(it, null) },
                leftImage = item?.left_image?.let { SnippetDataConverter.toImageData(it) },
                title = SnippetDataConverter.toZTextData(item?.title),
                subtitle1 = item?.subtitle1?.let { SnippetDataConverter.toZTextData(it) },
                subtitle2 = item?.subtitle2?.let { SnippetDataConverter.toZTextData(it) },
                topRightTag = item?.top_right_tag?.let { SnippetDataConverter.toTagData(it) },
                bottomTag = item?.bottom_tag?.let { SnippetDataConverter.toTagData(it) },
                bottomButton = item?.bottom_button?.let { SnippetDataConverter.toButtonData(it) },
                clickAction = item?.click_action?.let { ClickActionMapper.toActionItemData(it) },
                identity = item?.identity?.let { SnippetDataConverter.toIdentificationData(it) }
            )

            // This runs after construction because it needs the finished object; a missing item or
            // missing snippet_common_data passes null tracking data.
            TrackingUtils.attachTrackingData(data, item?.snippet_common_data?.tracking_data)

            return data
        }

    }
}
