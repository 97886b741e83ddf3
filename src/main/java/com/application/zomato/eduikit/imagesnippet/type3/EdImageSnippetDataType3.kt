/*
 * Holds the UI data for a type 3 image snippet and builds it from its proto item. fromItem
 * converts each proto field with the shared converters and leaves absent fields null. It then sets
 * the identity and passes the snippet's tracking data to TrackingUtils on the built object.
 */
package com.application.zomato.eduikit.imagesnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageSnippetType3
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * An image with an optional title band laid over it.
 */
data class EdImageSnippetDataType3(
    val imageData: ImageData? = null,
    val overlayContainer: OverlayContainer? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    data class OverlayContainer(
        val titleData: ZTextData? = null,
        val bgColorData: ColorData? = null,
    ) : Serializable

    companion object {
        fun fromItem(item: ImageSnippetType3.Item): EdImageSnippetDataType3 =
            EdImageSnippetDataType3(
                imageData = item.image?.toImageData(),
                overlayContainer = item.overlay_container?.let {
                    OverlayContainer(
                        titleData = it.title?.toZTextData(),
                        bgColorData = it.bg_color?.toColorData(),
                    )
                },
                clickAction = item.click_action?.toActionItemData(),
            ).apply {
                identity = item.identity?.toEdIdentificationData()
                // This receives null when the proto carries no common data or no tracking data.
                TrackingUtils.dispatchTrackingData(this, item.snippet_common_data?.tracking_data)
            }
    }
}
