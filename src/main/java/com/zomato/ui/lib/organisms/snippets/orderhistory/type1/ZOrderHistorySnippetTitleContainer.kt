/*
 * Converts a network-side title container into a serializable UI container. Title and subtitle are
 * wrapped with ZTextData.build, each using its own fixed type code, and the tag is made through
 * ZTagData.TagFactory. Image, background image, border and click action pass through unchanged.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

data class ZOrderHistorySnippetTitleContainer(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val bgImageData: ImageData? = null,
    val borderData: Border? = null,
    val tagData: ZTagData? = null,
    val clickAction: ActionItemData? = null
): Serializable {
    companion object {
        @JvmStatic
        fun fromNetworkData(container: OrderHistorySnippetTitleContainer?): ZOrderHistorySnippetTitleContainer? {
            // A null container gives null, not an empty object, so callers can drop missing
            // entries with mapNotNull.
            return container?.run{
                ZOrderHistorySnippetTitleContainer(
                    ZTextData.build(13, titleData),
                    ZTextData.build(34, subtitleData),
                    imageData,
                    bgImageData,
                    borderData,
                    ZTagData.TagFactory.create(tagData = tagData, tagType = 1),
                    clickAction
                )
            }
        }
    }
}
