/*
 * Builds the display model for a pill snippet from a registry proto item and estimates its height
 * for list layout. fromItem maps each optional proto field through conversion extensions into
 * text, image, icon, action, background and border data, then sets the gradient, identity and
 * tracking data on the new instance. provideViewHeightWithMargins adds the measured title and
 * subtitle heights to the inner and outer spacing, so a recycler can size the cell before it is
 * bound.
 */
package com.application.zomato.eduikit.pillsnippet

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.orZero
import com.application.zomato.eduikit.utils.setTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toItemBackground
import com.application.zomato.eduikit.utils.toItemBorder
import com.application.zomato.eduikit.utils.toPxOrNull
import com.application.zomato.eduikit.utils.toZTextData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class PillSnippetDataType1(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val topImageData: ImageData? = null,
    val rightIconData: IconData? = null,
    val clickAction: ActionItemData? = null,
    override var snippetItemBackground: ItemBackground?,
    override var snippetItemBorder: ItemBorder?,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * Every field is read through a safe call, so a null item gives an instance with null
         * content; toItemBackground and toItemBorder are still called, with a null color.
         */
        fun fromItem(item: com.quavaren.snippetregistrykt.protos.PillSnippetType1.Item?): PillSnippetDataType1 {
            // Background and border share one corner radius, computed by the same expression:
            // corner_radius converted to px, or dimen_16 when it is missing or toPxOrNull returns
            // null.
            return PillSnippetDataType1(
                titleData = item?.title?.toZTextData(
                    titleSize = 35,
                ),
                subtitleData = item?.subtitle1?.toZTextData(
                    titleSize = 12,
                ),
                // Falls back to the title's prefix image, shown square
                imageData = (item?.left_image?.toImageData())
                    ?: item?.title?.prefix_image?.toImageData()?.also { it.aspectRatio = 1.0f },
                topImageData = item?.top_image?.toImageData(),
                rightIconData = item?.right_icon?.toIconData(),
                clickAction = item?.click_action?.toActionItemData(),
                snippetItemBackground = item?.bg_color.toItemBackground(
                    cornerRadius = item?.corner_radius?.toPxOrNull() ?: ResourceUtils.getDimension(R.dimen.dimen_16)
                ),
                snippetItemBorder = item?.border_color.toItemBorder(
                    cornerRadius = item?.corner_radius?.toPxOrNull() ?: ResourceUtils.getDimension(R.dimen.dimen_16)
                )
            ).apply {
                // Gradient, identity and tracking are not constructor parameters, so they are
                // assigned on the built instance inside apply.
                gradientColorData = item?.bg_gradient?.toGradientColorData(null)
                identity = item?.identity?.toIdentificationData()
                setTrackingData(this, item?.snippet_common_data?.tracking_data)
            }
        }
    }

    /**
     * Only text counts toward the height; the images and right icon add nothing. For example, a
     * title measuring 40, a subtitle measuring 20 with its micro margin, inner spacing 8 and 8,
     * and outer spacing 4 and 4 give 84.
     */
    override fun provideViewHeightWithMargins(width: Int): Int {
        var totalHeight = 0
        totalHeight += SnippetSizeUtils.measureTextHeight(
            titleData,
            width
        )
        totalHeight += SnippetSizeUtils.measureTextHeight(
            subtitleData,
            width,
            verticalMargin = getDimensionOffset(R.dimen.sushi_spacing_micro)
        )

        // Missing spacing objects or sides add zero through orZero.
        totalHeight += innerSpacing?.top.orZero()
        totalHeight += innerSpacing?.bottom.orZero()

        totalHeight += outerSpacing?.top.orZero()
        totalHeight += outerSpacing?.bottom.orZero()

        return totalHeight
    }
}
