/*
 * Builds the list-item model for one image snippet from a proto item, turning its image and click
 * action into UI data. fromItem then sets the snippet height from the layout type, copies the
 * identity and dispatches tracking data onto the new object, so callers receive an instance with
 * all of this already set.
 */
package com.application.zomato.eduikit.imagesnippet.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.ImageSnippetType1
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Only imageData and clickAction are part of the generated equals, hashCode and copy. The height,
 * identity and tracking set through the base class are not.
 */
data class EdImageSnippetDataType1(

    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null

) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        fun fromItem(
            item: ImageSnippetType1.Item?,
            layoutConfig: LayoutConfig?
        ): EdImageSnippetDataType1 {
            val imageSnippetType1 = EdImageSnippetDataType1(
                imageData = item?.image?.toImageData(),
                clickAction = item?.click_action?.toActionItemData()
            )

            // Carousel and grid layouts get Int.MIN_VALUE instead of a computed height. Any other
            // layout type, including a null config, takes the else branch.
            val height = when (layoutConfig?.layout_type) {
                LayoutType.LAYOUT_TYPE_CAROUSEL, LayoutType.LAYOUT_TYPE_GRID -> {
                    Int.MIN_VALUE
                }
                else -> {
                    // Full-width image: height follows from the screen width and the aspect ratio
                    val spacing = ResourceUtils.dimen(R.dimen.dimen_12) * 2
                    ((ViewUtils2.getAppScreenWidth() - spacing) / (item?.image?.aspect_ratio ?: 1F)).toInt()
                }
            }

            // For example, with a 1080 px screen, dimen_12 at 12 px (spacing 24) and aspect ratio
            // 2, the height is (1080 - 24) / 2 = 528. A missing ratio falls back to 1, so the
            // height is the width minus the spacing.
            imageSnippetType1.setSnippetHeight(height)
            // Identity and tracking live on the base class, so they are set after construction.
            // Identity stays null when the item has none.
            imageSnippetType1.identity = item?.identity?.toEdIdentificationData()
            TrackingUtils.dispatchTrackingData(imageSnippetType1, item?.snippet_common_data?.tracking_data)
            return imageSnippetType1
        }
    }
}
