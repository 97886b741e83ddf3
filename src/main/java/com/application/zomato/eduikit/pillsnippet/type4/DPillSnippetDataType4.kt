/*
 * Turns a nullable PillSnippetType1.Item into the display model that DPillSnippetType4 binds,
 * mapping each proto field through SnippetDataConverter or ClickActionMapper. The companion
 * factory builds the data class and then sets gradient and identity on inherited base fields.
 * Last, it sends the item's tracking data against the finished object. A null item gives null
 * text, image, icon, action and corner radius, while background and border are still built with
 * the dimen_16 fallback radius.
 */
package com.application.zomato.eduikit.pillsnippet.type4

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.PillSnippetType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Holds already-converted view state. snippetItemBackground and snippetItemBorder have no
 * defaults, so every construction must pass them. cornerRadius keeps the raw converted value, so
 * the view applies its own unit conversion and fallback.
 */
data class DPillSnippetDataType4(
    val titleData: ZTextData? = null,

    val subtitleData: ZTextData? = null,

    val imageData: ImageData? = null,

    val topImageData: ImageData? = null,

    val rightIconData: IconData? = null,

    val clickAction: ActionItemData? = null,

    override var snippetItemBackground: ItemBackground?,
    override var snippetItemBorder: ItemBorder?,

    val cornerRadius: Float? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        fun create(item: PillSnippetType1.Item?): DPillSnippetDataType4 = fromItem(item)

        /**
         * Each mapping is skipped when the item or its proto field is null, so a partial item
         * yields a partial model instead of failing.
         */
        fun fromItem(item: PillSnippetType1.Item?): DPillSnippetDataType4 {
            val title = item?.title?.let { SnippetDataConverter.toZTextData(it, 35) }

            val subtitle = item?.subtitle1?.let { SnippetDataConverter.toZTextData(it, 12) }

            // left_image wins; only when it is absent is the title's prefix_image used, and that
            // converted image is forced to a square 1.0 aspect ratio.
            val bottomImage = item?.left_image?.let { img ->
                SnippetDataConverter.toImageData(img)
            } ?: item?.title?.prefix_image?.let {
                SnippetDataConverter.toImageData(it).apply { aspectRatio = 1.0f }
            }

            val topImage = item?.top_image?.let { SnippetDataConverter.toImageData(it) }
            val rightIcon = item?.right_icon?.let { SnippetDataConverter.toIconData(it) }
            val clickAction = item?.click_action?.let { ClickActionMapper.toActionItemData(it) }

            // Background and border take the same radius: the item's converted corner_radius, or
            // dimen_16 when the item is null or toCornerRadius returns null.
            val bgBackground = SnippetDataConverter.itemBackground(
                item?.bg_color,
                item?.let { SnippetDataConverter.toCornerRadius(it.corner_radius) } ?: ResourceUtils.getDimension3(R.dimen.dimen_16))
            val bgBorder = SnippetDataConverter.itemBorder(
                item?.border_color,
                item?.let { SnippetDataConverter.toCornerRadius(it.corner_radius) } ?: ResourceUtils.getDimension3(R.dimen.dimen_16))
            // Unlike the background above, cornerRadius gets no dimen_16 fallback here, so it
            // stays null when the item gives none.
            val dPillSnippetDataType1 = DPillSnippetDataType4(
                titleData = title,
                subtitleData = subtitle,
                imageData = bottomImage,
                topImageData = topImage,
                rightIconData = rightIcon,
                clickAction = clickAction,
                snippetItemBackground = bgBackground,
                snippetItemBorder = bgBorder,
                cornerRadius = item?.let { SnippetDataConverter.toCornerRadius(it.corner_radius) }
            ).apply {
                // gradientColorData and identity are base-class properties outside the
                // constructor, so they are assigned after construction.
                gradientColorData =
                    item?.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) }
                identity = item?.identity?.let { SnippetDataConverter.toEdIdentificationData(it) }
            }

            // Runs after every field is set so the tracked object is complete; it is also called
            // for a null item, with null tracking data.
            TrackingUtils.dispatchTrackingData(dPillSnippetDataType1, item?.snippet_common_data?.tracking_data)
            return dPillSnippetDataType1
        }
    }
}
