/*
 * Builds the data model for an image-and-text list snippet from an ImageTextSnippetType1.Item and
 * reports the vertical space the snippet needs. The fromItem factory runs each optional proto
 * field through a matching converter extension, and any absent field stays null. It then fills in
 * gradient, identity and tracking on the built object, because those members are not constructor
 * parameters. The height method reads only the image height and the spacing objects declared
 * outside this class.
 */
package com.application.zomato.eduikit.imagetext.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ItemBackground
import com.application.zomato.eduikit.base.ItemBorder
import com.application.zomato.eduikit.base.IdentityHolder
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.asFloatOrNull
import com.application.zomato.eduikit.utils.orZero
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toItemBackground
import com.application.zomato.eduikit.utils.toItemBorder
import com.application.zomato.eduikit.utils.toToggleButtonData
import com.application.zomato.eduikit.utils.toToggleIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The toggle fields override members of the implemented interfaces, and the background and border
 * are vars so the base data can replace them after construction.
 */
data class EdImageTextSnippetDataType1(
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val rightButton: ButtonData? = null,
    val leftIcon: IconData? = null,
    override val toggleIconData: EdToggleIconData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    val bottomButton: ButtonData? = null,
    override var snippetItemBackground: ItemBackground? = null,
    override var snippetItemBorder: ItemBorder? = null
) : DTBaseSnippetData(), UniversalRvData, ToggleIconProvider, IdentityHolder {
    // Image height plus the inner and outer vertical spacing.
    override fun provideViewHeightWithMargins(horizontalPadding: Int): Int {
        // A missing image or image height counts as 0, so a snippet without an image is sized only
        // by its spacing.
        val imageHeight = imageData?.height ?: 0
        // innerSpacing and outerSpacing are not declared here. Each side passes through orZero, so
        // an absent spacing object still yields an Int and the sum below never sees null.
        val imageTopPadding = (innerSpacing?.top).orZero()
        val imageBottomPadding = (innerSpacing?.bottom).orZero()

        val topPaddingOuter = outerSpacing?.top.orZero()
        val imageBottomToBottomPaddingMargin = outerSpacing?.bottom.orZero()

        // The image height plus four spacing values, summed in top-to-bottom order. For example,
        // image 100, inner top 8 and bottom 8, outer top 12 and bottom 12 gives 12 + 8 + 100 + 8 +
        // 12 = 140.
        return topPaddingOuter +
            imageTopPadding +
            imageHeight +
            imageBottomPadding +
            imageBottomToBottomPaddingMargin
    }

    companion object {

        /**
         * A null item is accepted. Every mapped field is then null, and both background and border
         * fall back to the dimen_16 corner radius.
         */
        fun fromItem(item: ImageTextSnippetType1.Item?): EdImageTextSnippetDataType1 {
            // Background and border compute the same corner radius. They use the item's
            // corner_radius when asFloatOrNull gives a value and dimen_16 otherwise, so both draw
            // with matching rounding.
            return EdImageTextSnippetDataType1(
                imageData = item?.left_image?.toImageData(),
                titleData = item?.title?.toZTextData(),
                subtitleData = item?.subtitle?.toZTextData(
                    colorId = R.color.sushi_grey_600
                ),
                subtitle2Data = item?.subtitle2?.toZTextData(),
                rightIcon = item?.right_icon?.toIconData(),
                clickAction = item?.click_action?.let { ClickActionMapper.toActionItemData(it) },
                rightButton = item?.right_button?.toButtonData(),
                leftIcon = item?.left_icon?.toIconData(),
                toggleIconData = item?.right_toggle_icon?.toToggleIconData(),
                toggleButtonData = item?.toggle_button?.toToggleButtonData(null, null),
                bottomButton = item?.bottom_button?.toButtonData(),
                snippetItemBackground = item?.bg_color.toItemBackground(
                    item?.let { it.corner_radius.asFloatOrNull() } ?: ResourceUtils.getDimension(R.dimen.dimen_16)
                ),
                snippetItemBorder = item?.border_color.toItemBorder(
                    item?.let { it.corner_radius.asFloatOrNull() } ?: ResourceUtils.getDimension(R.dimen.dimen_16)
                )
            ).apply {
                // Gradient and identity are set on the new instance inside apply, after
                // construction, because the constructor has no parameters for them.
                gradientColorData = item?.bg_gradient?.toGradientColorData(null)
                identity = item?.identity?.toIdentificationData()
                // Tracking data is attached to the finished object. It is read through the item's
                // snippet_common_data, which may be null at either step.
                TrackingUtils.setTrackingData(this, item?.snippet_common_data?.tracking_data)
            }
        }
    }
}
