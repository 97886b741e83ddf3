/*
 * Holds the display data for an image-and-text card that can sit in a list or grid, and builds it
 * from the network model `V2ImageTextSnippetType70Data` through the companion's `from`. `from`
 * copies most fields straight across and wraps each text field with `ZTextData.build`, using a
 * fixed type number and a default colour. On SDK versions up to N it also works out a bitmap width
 * and height from the screen size, the number of cards per screen and the image aspect ratio. Grid
 * placement, visible-card count and corner radii are not constructor parameters, so `from` sets
 * them on the new object after construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import android.os.Build
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.GridItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.rescards.BottomImageSubtitleProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.TopContainerData
import kotlin.math.ceil

/**
 * `optimizedBitmapWidth` and `optimizedBitmapHeight` have no defaults, so every caller must pass
 * them. A null value means no size was precomputed, which is what `from` passes on SDK versions
 * above N.
 */
open class ZV2ImageTextSnippetType70Data(
    override val id: String? = null,
    val titleData: ZTextData? = null,
    val titleBgGradientData: GradientColorData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val subtitle4Data: ZTextData? = null,
    val subtitle5Data: ZTextData? = null,
    val subtitle6Data: ZTextData? = null,
    val topContainerData: TopContainerData? = null,
    var rightButton: ButtonData? = null,
    var rightIcon: IconData? = null,
    var imageData: ImageData? = null,
    val topLeftImageData: ImageData? = null,
    val topLeftImage2Data: ImageData? = null,
    val topTagData: TagData? = null,
    override val bottomImageSubtitle: List<ResBottomContainer>? = null,
    val imageTagTopContainer: ImageTagBottomContainer? = null,
    val imageTagBottomContainer: ImageTagBottomContainer? = null,
    override var bgColor: ColorData? = null,
    val ratingData: RatingSnippetItemData? = null,
    val rightRatingData: RatingSnippetItemData? = null,
    val ratingCount: Int? = null,
    val stepperData: StepperData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    open val metadata: Any? = null,
    val tags: List<TagData>? = null,
    val topRightToggleButton: ToggleButtonData? = null,
    val shouldAutoApplyGradient: Boolean? = null,
    val clickAction: ActionItemData? = null,
    val singleTapAction: ActionItemData? = null,
    val doubleTapAction: ActionItemData? = null,
    val customGradient: GradientColorData? = null,
    override var cornerRadius: Int? = null,
    val topRightImage: ImageData? = null,
    override var quantity: Int = 0,
    var isShowcase: Boolean = false,
    var gradientColorArray: IntArray? = null,
    val optimizedBitmapWidth: Int?,
    val optimizedBitmapHeight: Int?,
) : BaseSnippetData(),
    BackgroundColorHolder,
    IdentifiableData,
    UniversalRvData,
    GridItemData,
    RvDataHelper,
    SpacingConfigurationHolder,
    BottomImageSubtitleProvider,
    ToggleButtonHolder,
    ToggleButtonProvider,
    GridPositionAware {

    // Where the card sits in a grid and how many cards show per screen; set after construction.
    override var isGridItem: Boolean = false
    override var gridItemPosition: Int = 0

    override var isFirstRowItem: Boolean = false

    override var isLastRowItem: Boolean = false

    override var totalGridItems: Int = 0

    override var sectionCount: Int = 0

    // `from` copies this from the network model. That same network value, when it is non-null,
    // sets how many cards fit per screen in the bitmap size calculation.
    var visibleCards: Float? = null

    // Ignores `interactionID` and returns `topRightToggleButton`, which may be null.
    override fun getToggleButton(interactionID: String?): ToggleButtonData? = topRightToggleButton

    companion object {
        fun from(networkData: V2ImageTextSnippetType70Data): ZV2ImageTextSnippetType70Data {
            // Each branch below assigns these vals exactly once. `h` stays a Float until
            // construction, where `toInt` truncates it.
            val w: Int?
            val h: Float?
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                // Falls back to 1.57 when the image or its aspect ratio is missing.
                val ar = networkData.imageData?.aspectRatio ?: 1.57f
                // The network model's `visibleCards` takes priority over the dimension resource.
                // The value may be fractional, for example 1.5, so part of the next card shows.
                val perScreen =
                    networkData.visibleCards
                        ?: ViewUtils2.getDimensionFloat(R.dimen.items_per_screen_image_text_v2_type_70, context)
                // Rounds a partial card up to a whole slot. With 1.5 cards per screen,
                // `extraItems` is 2.
                val extraItems: Int = ceil(perScreen).toInt()
                val pageStart: Int =
                    ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_page_side, context)
                // One page-side spacing goes between each pair of neighbouring cards, which gives
                // `extraItems - 1` gaps. With `pageStart` 48 and `extraItems` 2, the result is 48.
                val spacingBetween: Int =
                    pageStart * (extraItems - 1)
                // The leading page margin and the gaps are taken off the screen width, and the
                // rest is shared across the visible cards. With a 1080 screen, `pageStart` 48 and
                // `perScreen` 1.5: (1080 - 48 - 48) / 1.5 = 656.
                val thumbWidth: Float =
                    (ViewUtils2.getScreenWidth(context) - pageStart - spacingBetween) / perScreen
                // Width is truncated to an Int, while height stays a Float. With width 656 and
                // ratio 1.57, height is about 417.8.
                var width = thumbWidth.toInt()
                var height = width / ar
                // Shrink the card until its height fits on screen below the status bar
                while (height > ViewUtils2.getScreenHeight(context) -
                    ViewUtils2.getDimensionPixelSize(R.dimen.status_bar_height, context)
                ) {
                    // Each pass removes about a ninth of the width (integer division) and then
                    // recomputes height from the same ratio. For example, 656 becomes 656 - 72 =
                    // 584. The loop stops as soon as the height fits.
                    width -= width / 9
                    height = width / ar
                }
                // These hold the last width and height checked by the loop.
                w = width
                h = height
            } else {
                // Nothing is precomputed here, so the constructor gets nulls for both bitmap
                // dimensions.
                w = null
                h = null
            }

            // Each text field goes through `ZTextData.build` with its own type number and a
            // default text colour. `subtitle2Data` is also capped at four lines, and
            // `subtitle3Data` uses grey instead of white. Every other field is passed through from
            // the network model as it is.
            return ZV2ImageTextSnippetType70Data(
                id = networkData.id,
                titleData =
                    ZTextData.build(
                        57,
                        networkData.titleData,
                        textColor = R.color.sushi_white,
                    ),
                titleBgGradientData = networkData.titleBgGradientColorData,
                subtitleData =
                    ZTextData.build(
                        22,
                        networkData.subtitleData,
                        textColor = R.color.sushi_white,
                    ),
                subtitle2Data =
                    ZTextData.build(
                        34,
                        networkData.subtitle2Data,
                        textColor = R.color.sushi_white,
                        maxLines = 4,
                    ),
                subtitle3Data =
                    ZTextData.build(
                        25,
                        networkData.subtitle3Data,
                        textColor = R.color.sushi_grey_500,
                    ),
                subtitle4Data =
                    ZTextData.build(
                        57,
                        networkData.subtitle4Data,
                        textColor = R.color.sushi_white,
                    ),
                subtitle5Data =
                    ZTextData.build(
                        57,
                        networkData.subtitle5Data,
                        textColor = R.color.sushi_white,
                    ),
                subtitle6Data =
                    ZTextData.build(
                        57,
                        networkData.subtitle6Data,
                        textColor = R.color.sushi_white,
                    ),
                topContainerData = networkData.topContainerData,
                rightButton = networkData.rightButton,
                rightIcon = networkData.rightIcon,
                imageData = networkData.imageData,
                topLeftImageData = networkData.topLeftImageData,
                topLeftImage2Data = networkData.topLeftImage2Data,
                topTagData = networkData.topTagData,
                bottomImageSubtitle = networkData.bottomImageSubtitle,
                imageTagTopContainer = networkData.imageTagTopContainer,
                imageTagBottomContainer = networkData.imageTagBottomContainer,
                bgColor = networkData.bgColor,
                ratingData = networkData.ratingData,
                rightRatingData = networkData.rightRatingData,
                ratingCount = networkData.ratingCount,
                stepperData = networkData.stepperData,
                spacingConfiguration = networkData.spacingConfiguration,
                metadata = networkData.metadata,
                tags = networkData.tags,
                topRightToggleButton = networkData.topRightToggleButton,
                shouldAutoApplyGradient = networkData.shouldAutoApplyGradient,
                clickAction = networkData.clickAction,
                singleTapAction = networkData.singleTapAction,
                doubleTapAction = networkData.doubleTapAction,
                customGradient = networkData.customGradient,
                cornerRadius = networkData.cornerRadius,
                topRightImage = networkData.topRightImage,
                quantity = networkData.quantity,
                isShowcase = networkData.isShowcase,
                gradientColorArray = networkData.gradientColorArray,
                optimizedBitmapWidth = w,
                optimizedBitmapHeight = h?.toInt(),
            ).also {
                // Inside `with(networkData)`, bare names read from the network model and `it` is
                // the new object. These fields are not constructor parameters, so a copy added to
                // the constructor list would not carry them.
                with(networkData) {
                    // Grid flags and counts are copied as they are. Nothing is recomputed for the
                    // new object.
                    it.isFirstRowItem = isFirstRowItem
                    it.isLastRowItem = isLastRowItem
                    it.isGridItem = isGridItem
                    it.totalGridItems = totalGridItems
                    // The network model's `visibleCards` is copied here even when it was null and
                    // the resource value was used for sizing.
                    it.visibleCards = visibleCards
                    it.sectionCount = sectionCount
                    // Top and bottom radii are copied separately from `cornerRadius`, which goes
                    // through the constructor.
                    it.topRadius = topRadius
                    it.bottomRadius = bottomRadius
                    // Called last, after all the copied fields are set, with the whole network
                    // model as its argument.
                    it.extractAndSaveBaseTrackingData(networkData)
                }
            }
        }
    }
}
