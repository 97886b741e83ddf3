/*
 * Converts a MediaSnippetType2.Item proto into the DTMediaSnippetDataType2 that
 * MediaSnippetType2View binds. Each optional proto field goes through the shared converters and
 * becomes null when it is absent. The nested containers are built from the innermost outward, and
 * tracking is attached to the finished object before it is returned.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.MediaSnippetType2
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The result, its bottom container, the left container and both of its inner containers are always
 * created, even when bottom_container is null. In that case every text, color, border and radius
 * inside them is null, so the view gets empty fields rather than missing containers.
 */
fun MediaSnippetType2.Item.toSnippetData(): DTMediaSnippetDataType2 {
    val ct = this
    val clickData =
        ct.click_action?.let { action -> ClickActionMapper.toActionItemData(action) }
    val mediaData =
        ct.media?.let { media -> MediaDataMapper.fromMedia(media, null) }

    val bottom = ct.bottom_container

    val title = bottom?.title?.let {
        // Only the main title passes the extra argument 47 to the converter; every other text uses
        // the converter's defaults.
        SnippetDataConverter.toZTextData(it, 47)
    }

    val subtitle1 = bottom?.subtitle1?.let {
        SnippetDataConverter.toZTextData(it)
    }

    val subtitle2 = bottom?.subtitle2?.let {
        SnippetDataConverter.toZTextData(it)
    }

    val leftTopTitle = bottom?.left_container?.top_container?.title?.let {
        // The alignment is passed as the enum constant's name string, so this title is centered.
        // The other left-container texts keep their default alignment.
        SnippetDataConverter.toZTextData(
            it,
            textAlignment = TextData.ALIGNMENT.center.toString()
        )
    }

    val leftTopBg = bottom?.left_container?.top_container?.bg_color?.let {
        SnippetDataConverter.toColorData(it)
    }
    val topContainerData =
        DTMediaSnippetDataType2.BottomContainer.LeftContainer.TopContainer(leftTopTitle, bgColorData = leftTopBg)


    val leftBottomTitle = bottom?.left_container?.bottom_container?.title?.let {
        SnippetDataConverter.toZTextData(it)
    }

    val leftBottomSubtitle1 = bottom?.left_container?.bottom_container?.subtitle1?.let {
        SnippetDataConverter.toZTextData(it)
    }
    val leftBottomBg = bottom?.left_container?.bottom_container?.bg_color?.let {
        SnippetDataConverter.toColorData(it)
    }
    val leftBottomContainerData =
        DTMediaSnippetDataType2.BottomContainer.LeftContainer.LeftBottomContainer(leftBottomTitle, leftBottomSubtitle1, leftBottomBg)

    val containerBorder = bottom?.left_container?.border?.let {
        SnippetDataConverter.toBorderData(it)
    }

    val containerBg = bottom?.left_container?.bg_color?.let {
        SnippetDataConverter.toColorData(it)
    }
    // The corner radius is passed through as the proto value, without conversion.
    val cornerRadius = bottom?.left_container?.corner_radius

    val leftContainerData =
        DTMediaSnippetDataType2.BottomContainer.LeftContainer(topContainerData, leftBottomContainerData, cornerRadius, containerBg, containerBorder)

    val bottomContainerData =
        DTMediaSnippetDataType2.BottomContainer(leftContainerData, title, subtitle1, subtitle2)

    val finalData = DTMediaSnippetDataType2(mediaData, clickData,bottomContainerData)
    // Tracking is attached after construction so that it lands on the instance being returned.
    // snippet_common_data is read from the receiver item, and when it is null the tracking
    // argument is null.
    TrackingUtils.attachTracking(finalData,snippet_common_data?.tracking_data)

    return finalData
}
