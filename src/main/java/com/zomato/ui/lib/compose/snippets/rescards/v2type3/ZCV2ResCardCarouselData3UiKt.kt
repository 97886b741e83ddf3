/*
 * Composables that draw the pieces of a restaurant card with a media carousel: a header banner, a
 * title row with a rating tag, a swipeable image pager with progress dots, tags and gradients laid
 * over the image, subtitle lines, scrolling title chips and a bookmark toggle. Most take a
 * ZCV2ResCardCarouselData3, or a nested part of it, and fall back to theme colors and spacing when
 * a value is null. ResCardPager and IndicatorRow share one PagerState and pagerCarouselSize. Both
 * reduce a page index modulo that size, so the pager can run past the number of media items while
 * the dots still cycle over them. Clicks go out through ResCardInteractions or
 * SnippetInteractions, and a drag in the pager marks data.hasUserInteracted.
 */
package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.gradientBrush
import com.zomato.sushi.compose.atoms.color.withAlpha
import com.zomato.sushi.compose.atoms.icon.DpIconSizeSpec
import com.zomato.ui.atomiclib.compose.atoms.image.ZImage
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.color.SushiColorData
import com.zomato.sushi.compose.atoms.color.toBrush
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.sushi.compose.shapes.squircle.SquircleCornerSmoothing
import com.zomato.sushi.compose.shapes.squircle.SquircleShape
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIcon
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.foundation.zomatoDimension
import com.zomato.ui.atomiclib.compose.tracking.LocalTracker
import com.zomato.ui.atomiclib.utils.getDimensionPx
import com.zomato.ui.atomiclib.utils.getItemAt
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps
import com.zomato.ui.lib.compose.snippets.interactions.SnippetInteractions
import com.zomato.ui.lib.compose.utils.BookmarkLottie
import com.zomato.ui.lib.compose.utils.detectHorizontalDragGesturesWithoutConsuming
import java.util.LinkedHashMap

/**
 * The Spacer has no size of its own, so the caller's modifier sets the area that gets tinted.
 * Infinite offsets resolve to the drawn size, so the gradient runs from the top-right corner to
 * the bottom-left corner. The three colors are spaced evenly, which means the tint fades to
 * transparent by the midpoint of that diagonal and stays clear beyond it.
 */
@Composable
public fun backgroundGradient(
    modifier: Modifier = Modifier
) {
    // Translucent black tint in the top-end corner, fading out diagonally.
    Spacer(
        modifier = modifier.background(
            Brush.linearGradient(
                colors = listOf(Color(0x66000000), Color.Transparent, Color.Transparent),
                start = Offset(Float.POSITIVE_INFINITY, 0.0f),
                end = Offset(0.0f, Float.POSITIVE_INFINITY)
            )
        )
    )
}

/**
 * Emits nothing when data.bottomLeftTag is null. When the tag has titleData it draws a bordered
 * text pill. Without titleData it draws the tag's imageData instead. Both branches sit inside the
 * same large start and medium bottom inset.
 */
@Composable
public fun bottomLeftTag(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    val tag = data.bottomLeftTag
    if (tag != null) {
        // Missing border and background colors fall back to the subtle border and secondary
        // surface colors of the current scheme.
        val borderColor = tag.borderColor ?: LocalZomatoColorScheme.current.sushiColorScheme.border.subtle
        val bgColor = tag.bgColor ?: LocalZomatoColorScheme.current.sushiColorScheme.surface.backgroundSecondary
        val bgGradient = tag.bgGradient
        // An explicit corner radius wins over the radius carried by the border.
        val radius: Dp? = tag.cornerRadius ?: tag.border?.radius?.let { Dp(it) }
        // For example, a null cornerRadius with a border radius of 8f gives 8.dp. When both are
        // null the radius is the theme's small spacing.
        val cornerRadius: Dp = radius ?: LocalZomatoDimension.current.sizes.spacing.small
        val tagText = tag.titleData
        val titleData = if (tagText == null) {
            null
        } else {
            // Only the prefix icon's size is replaced, with the large spacing. copy keeps every
            // other text and icon property as it was.
            val icon = tagText.prefixIcon
            tagText.copy(
                prefixIcon = if (icon == null) {
                    null
                } else {
                    icon.copy(size = DpIconSizeSpec(LocalZomatoDimension.current.sizes.spacing.large))
                }
            )
        }
        val spacing = LocalZomatoDimension.current.sizes.spacing
        if (titleData != null) {
            // The outer inset comes before the border, so the border is drawn inside that margin.
            // A null data.borderWidth draws a 0.5.dp border.
            val borderModifier = modifier
                .padding(start = spacing.large, bottom = spacing.medium)
                .border(data.borderWidth ?: 0.5.dp, borderColor.toColor(), RoundedCornerShape(cornerRadius))
            // A non-empty gradient takes precedence over the plain background color.
            val backgroundModifier = if (bgGradient != null && !bgGradient.colors.isNullOrEmpty()) {
                Modifier.background(gradientBrush(bgGradient), RoundedCornerShape(cornerRadius))
            } else {
                Modifier.background(bgColor.toColor(), RoundedCornerShape(cornerRadius))
            }
            // The border and background sit before the inner padding, so both wrap the text
            // together with its tiny vertical and small horizontal padding.
            Box(
                modifier = borderModifier
                    .then(backgroundModifier)
                    .padding(start = spacing.small, top = spacing.tiny, end = spacing.small, bottom = spacing.tiny)
            ) {
                ZText(titleData)
            }
        } else {
            ZImage(tag.imageData, modifier.padding(start = spacing.large, bottom = spacing.medium))
        }
    }
}

/**
 * Emits nothing when imageBottomRightTag is null. Unlike the bottom-left tag it always shows text,
 * with no image branch. Both a missing border color and a missing background color become the
 * theme black at 80% alpha. The border is extraTiny thick and both shapes use the small spacing as
 * corner radius.
 */
@Composable
public fun bottomRightTag(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    val defaultColor = ZomatoTheme.colors.sushiColorScheme.black.withAlpha(0.8f)
    val tag = data.imageBottomRightTag
    if (tag != null) {
        val borderColor = tag.borderColor ?: defaultColor
        val bgColor = tag.bgColor ?: defaultColor
        val spacing = ZomatoTheme.dimensions.sizes.spacing
        Box(
            modifier = modifier
                .border(spacing.extraTiny, borderColor.toColor(), RoundedCornerShape(spacing.small))
                .background(bgColor.toColor(), RoundedCornerShape(spacing.small))
                .padding(start = spacing.small, top = spacing.tiny, end = spacing.small, bottom = spacing.tiny)
        ) {
            ZText(tag.titleData)
        }
    }
}

/**
 * drawRoundRect is called with the default zero corner radius over the whole canvas, so it strokes
 * a dashed rectangle outline around the modifier's bounds. The stroke is centered on that edge, so
 * half of the thickness falls outside the canvas. The intervals give 7px dashes and 4px gaps in
 * raw pixels, not dp. A phase of 7 skips the first dash, so the pattern starts on a gap.
 */
@Composable
public fun dashedDivider(
    thickness: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    phase: Float = 7.0f,
    intervals: FloatArray = floatArrayOf(7.0f, 4.0f)
) {
    Canvas(modifier) {
        drawRoundRect(
            color = color,
            style = Stroke(
                width = thickness.toPx(),
                pathEffect = PathEffect.dashPathEffect(intervals, phase)
            )
        )
    }
}

/*
 * Composables for the highlighted label items and the horizontal carousel
 * titles of the rescard v2 type 3 carousel.
 */
@Composable
fun HighlightedLabelItems(
    data: ZCV2ResCardCarouselData3,
) {
    // The context is captured here so that dimension resources can be turned into pixels inside
    // the drawWithCache block.
    val context = LocalContext.current
    val drawBehindColor =
        LocalZomatoColorScheme.current.sushiColorScheme.surface.primary.toColor()

    Row(
        modifier = Modifier
            .drawWithCache {
                // Rectangle whose right edge curves from the top down to the bottom-right corner
                val path = Path()
                val boundRect = RectF(
                    0f,
                    0f,
                    size.width,
                    size.height
                )
                // These three pixel values shape the right edge. tipCurveSize sets where the top
                // edge stops, and tipMargin and c2Radius pull the two control points in from the
                // right edge.
                val c2Radius = getDimensionPx(R.dimen.dimen_16, context)
                val tipMargin = getDimensionPx(R.dimen.size_8, context)
                val tipCurveSize = getDimensionPx(R.dimen.size_26, context)

                path.reset()
                path.moveTo(boundRect.left, boundRect.bottom)
                path.lineTo(boundRect.left, boundRect.top)
                // With width 200, tipCurveSize 52, tipMargin 16 and c2Radius 32 in pixels, the top
                // edge stops at x=148. The curve then uses control points (184, top) and (168,
                // bottom) and ends at (200, bottom).
                path.lineTo(boundRect.right - tipCurveSize, boundRect.top)
                path.cubicTo(
                    boundRect.right - tipMargin,
                    boundRect.top,
                    boundRect.right - c2Radius,
                    boundRect.bottom,
                    boundRect.right,
                    boundRect.bottom,
                )
                // This line ends on the point the curve already reached, and close() then runs
                // back along the bottom edge to the start.
                path.lineTo(boundRect.right, boundRect.bottom)
                path.close()

                // The platform Path is wrapped so the Compose drawPath call can take it. The cache
                // rebuilds it only when the size or a value read in this block changes.
                val androidPath = AndroidPath(path)

                // onDrawBehind paints the shape under the row's children, so the labels are drawn
                // on top of it.
                onDrawBehind {
                    drawPath(
                        path = androidPath,
                        color = drawBehindColor,
                    )
                }
            }
            .padding(
                start = LocalZomatoDimension.current.tokens.spacingTokens.spacingLG,
                top = 3.dp,
                end = LocalZomatoDimension.current.tokens.spacingTokens.spacingXL,
            ),
    ) {
        // A null highlightedLabelItems or an empty list leaves an empty Row. That Row still has
        // the size of its padding and still draws its shape.
        data.highlightedLabelItems?.horizontalSubtitles?.forEach {
            ZText(
                props = it,
                modifier = Modifier.padding(
                    end = LocalZomatoDimension.current.tokens.spacingTokens.spacingSM,
                ),
            )
        }
    }
}

/**
 * Emits nothing when bottomHorizontalCarouselTitles is null. The scroll state is remembered here,
 * so the scroll offset lasts across recompositions but not beyond this composable's time in the
 * composition.
 */
@Composable
fun HorizontalCarouselTitles(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    data.bottomHorizontalCarouselTitles?.let {
        Row(
            modifier = modifier.then(
                Modifier.horizontalScroll(
                    state = rememberScrollState(),
                )
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each chip gets a medium-spacing gap before it, and one large-spacing gap closes the
            // row. For example, three chips give three medium gaps and one large gap at the end.
            it.forEach { carouselData ->
                val cornerRadius =
                    carouselData.cornerRadius
                        ?: LocalZomatoDimension.current.tokens.spacingTokens.spacingMD

                // The same shape is used for clipping and for the background, so the image and the
                // text cannot draw past the rounded corners.
                val shape = RoundedCornerShape(cornerRadius)

                // An unspecified color falls back to the theme color
                val bgColor = carouselData.bgColor
                    ?.takeIf { it.toColor() != Color.Unspecified }
                    ?: LocalZomatoColorScheme.current.sushiColorScheme.surface.deepened
                Spacer(modifier = Modifier.width(zomatoDimension().tokens.spacingTokens.spacingMD))
                Row(
                    modifier = Modifier
                        .clip(shape)
                        .background(bgColor.toColor(), shape),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ZImage(
                        props = carouselData.image?.let { image ->
                            image.copy(
                                // Without an explicit height the image matches the title's font size
                                height = image.height
                                    ?: carouselData.titleData?.textStyle?.getTypeStyle()?.fontSize?.let { fontSize ->
                                        val density = LocalDensity.current
                                        // The conversion is remembered per density and turns the
                                        // title's sp size into dp. For example, 14.sp at a font
                                        // scale of 1.0 gives 14.dp.
                                        remember(density) { with(density) { fontSize.toDp() } }
                                    },
                            )
                        },
                        modifier = Modifier
                            .padding(
                                start = zomatoDimension().tokens.spacingTokens.spacingXS,
                                top = zomatoDimension().tokens.spacingTokens.spacingSM,
                                bottom = zomatoDimension().tokens.spacingTokens.spacingSM,
                            )
                    )

                    ZText(
                        modifier = Modifier.padding(
                            start = zomatoDimension().tokens.spacingTokens.spacingSM,
                            top = zomatoDimension().tokens.spacingTokens.spacingSM,
                            end = zomatoDimension().tokens.spacingTokens.spacingXS,
                            bottom = zomatoDimension().tokens.spacingTokens.spacingSM,
                        ),
                        props = carouselData.titleData
                    )
                }
            }
            Spacer(modifier = Modifier.width(LocalZomatoDimension.current.tokens.spacingTokens.spacingLG))
        }
    }
}

/**
 * Returns before laying anything out when horizontalSubtitles is null or empty, so no empty Row is
 * added.
 */
@Composable
fun HorizontalSubtitles(
    data: ZCV2ResCardCarouselData3,
    interaction: ResCardInteractions,
    modifier: Modifier = Modifier,
) {

    val subtitles = data.horizontalSubtitles
    if (subtitles.isNullOrEmpty()) return

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier,

    ) {
        // The first subtitle gets a zero-width spacer and every later one a 10.dp spacer.
        // SpaceBetween then spreads any extra width across all of these children, spacers
        // included.
        subtitles.forEachIndexed { index, subtitle ->
            Spacer(Modifier.width(if(index==0) 0.dp else 10.dp))
            // Without an explicit height the prefix image takes the height of the Regular400 font size
            val updatedImageProps = subtitle.prefixImage?.withHeight(subtitle.prefixImage?.height ?: SushiTextType.Regular400.getTypeStyle().fontSize.let { fontSize ->
                val density = LocalDensity.current
                remember(density) { with(density) { fontSize.toDp() } }
            })
            // Only prefixImage is replaced, and copy keeps the rest of the subtitle's text
            // properties.
            val updatedTextProps = subtitle.copy(prefixImage = updatedImageProps)
            // indication = null turns off the ripple. Tapping any subtitle sends the card's own
            // clickAction and secondaryClickAction, not an action of that subtitle.
            ZText(
                props = updatedTextProps,
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        interaction.onClick(data.clickAction, data.secondaryClickAction)
                    }
                )
            )
        }
    }
}

@Composable
fun IndicatorRow(data: ZCV2ResCardCarouselData3, pagerState: PagerState, pagerCarouselSize: Int, modifier: Modifier = Modifier) {
    // The dot count is the page count divided by 10 with integer division, and the row shows only
    // when that quotient is above 1. For example, 25 pages give 2 dots and are shown, while 19
    // pages give 1 and nothing is drawn.
    if (pagerState.pageCount/10 > 1) {
        // The Animatable is remembered, so its progress survives recomposition and is reset only
        // by the effect below.
        val animatable = remember { Animatable(0f) }

        // Restarts the progress of the active indicator on every page change
        LaunchedEffect(pagerState.currentPage) {
            animatable.snapTo(0f)

            // The progress stops at 0.99 instead of 1, so the fractional index stays below the
            // next dot. A null delayMs animates over 2500 ms.
            animatable.animateTo(
                targetValue = 0.99f,
                animationSpec = tween(
                    durationMillis =  data.delayMs?.toInt() ?: 2500,
                    easing = LinearEasing
                )
            )
        }

        // For example, currentPage 12 with pagerCarouselSize 5 gives dot 2 plus the progress
        // fraction. pagerCarouselSize must be non-zero, because the integer % throws
        // ArithmeticException on zero.
        Indicators(
            numOfDots = pagerState.pageCount/10,
            currentSelectedDotIdx = (pagerState.currentPage % pagerCarouselSize) + animatable.value,
            selectedColor = data.autoScrollConfig?.mediaCarouselPagingConfig?.primaryColor ?: ZomatoTheme.colors.sushiColorScheme.surface.primary,
            unselectedColor = data.autoScrollConfig?.mediaCarouselPagingConfig?.tertiaryColor
                ?: ZomatoTheme.colors.sushiColorScheme.surface.primary.withAlpha(0.5f),
            selectedBorderColor = data.autoScrollConfig?.mediaCarouselPagingConfig?.secondaryColor
                ?: ZomatoTheme.colors.sushiColorScheme.borderColor,
            unselectedBorderColor = ZomatoTheme.colors.sushiColorScheme.surfaceColor,
            selectedIndicatorPillShapeEnabled = data.shouldAutoScroll.value,
            modifier = modifier
                .padding(
                    bottom = ZomatoTheme.dimens.sushiDimension.spacing.base
                )
                .fillMaxWidth()
                .wrapContentHeight(),
        )
    }
}

/**
 * The Box is clipped to the given shape, so the plain rectangle background shows only inside that
 * shape. A null bgColor uses the theme's success surface color. The text is padded by half the
 * base spacing on each side and by the mini spacing above and below.
 */
@Composable
internal fun RatingTag(
    data: ZCV2ResCardCarouselData3.RatingSnippetItemData,
    shape: Shape,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .clip(shape)
            .background(
                color = (data.bgColor ?: LocalZomatoColorScheme.current.sushiColorScheme.surface.success).toColor(),
                shape = RectangleShape,
            ),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.base / 2,
                    top = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.mini,
                    end = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.base / 2,
                    bottom = LocalZomatoDimension.current.SUSHI_DIMENSION.spacing.mini,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) { ZText(data = data.titleData) }
    }
}

@Composable
internal fun ResCardPager(
    data: ZCV2ResCardCarouselData3,
    interaction: SnippetInteractions?,
    state: PagerState,
    pagerCarouselSize: Int,
    modifier: Modifier = Modifier,
) {
    // The tracker is read once here so that each page's impression effect can use it.
    val tracker = LocalTracker.current
    HorizontalPager(
        state = state,
        modifier = modifier
            .pointerInput(data) {
                // Keeps listening for swipes for as long as the pointer input is active
                while (true) {
                    detectHorizontalDragGesturesWithoutConsuming { _, _ ->
                        data.hasUserInteracted = true
                    }
                }
            },
        userScrollEnabled = pagerCarouselSize > 1,
    ) { index ->
        val mediaItem = getSafely(index % pagerCarouselSize, data.mediaCarousel)

        // Keying on the item logs one impression each time a page with that item enters the
        // composition.
        LaunchedEffect(mediaItem) {
            mediaItem?.let { tracker.trackImpression(it) }
        }

        ZImage(
            props = mediaItem?.mediaContent,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(data.imageData?.aspectRatio ?: 1.65f),
        )
    }
}

@Composable
internal fun RightToggleButton(
    title: TextProps?,
    props: ZToggleButtonProps,
    interaction: SnippetInteractions?,
    modifier: Modifier = Modifier,
) {
    val tracker = LocalTracker.current
    val haptic = LocalHapticFeedback.current
    // The initial selection is captured only when title changes, and props changes alone do not
    // refresh it.
    val intialValue = remember(title) {
        props.isSelected
    }

    var wasBookmarked: Boolean? = intialValue
    val areEqual = props.isSelected == true
    // animate is true when the remembered initial state differs from the current one. For example,
    // starting unselected and now selected animates the bookmark. On a tap, the click gives
    // long-press haptic feedback, uses uniqueId or an empty string as the event data, calls
    // tracker.onPause(), and then hands props to onToggle.
    BookmarkLottie(
        isBookmarked = areEqual,
        toggleType = props.toggleType,
        animate = wasBookmarked != areEqual,
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            val bookmarkCtaClickEventData = props.uniqueId.orEmpty()
            val extras = LinkedHashMap<String, Any>()
            if (v.a != null) {
                extras[""] = if (props.isSelected == true) 1 else 0
            }
            tracker.onPause()
            interaction?.onToggle(props, bookmarkCtaClickEventData)
        },
        modifier = modifier,
    )
    LaunchedEffect(props) {
        wasBookmarked = props.isSelected == true
    }
}

/**
 * The title takes weight 1, so it fills the remaining width and pushes the rating tag to the end
 * of the row, with an extraLarge gap between them.
 */
@Composable
fun TitleRow(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        data.title?.let { title ->
            ZText(
                title,
                Modifier
                    .padding(end = LocalZomatoDimension.current.sizes.spacing.extraLarge)
                    .weight(1f)
            )
        }
        // Only the first rating item is shown, and any later items are ignored.
        val ratingData = data.ratingSnippetItemData?.let { getItemAt(0, it) }
        if (ratingData != null) {
            // A squircle uses the full extraLarge spacing as its radius. A null or false
            // isSquircleShape falls back to a rounded rectangle with half that radius.
            val shape = if (data.isSquircleShape == true) {
                SquircleShape(
                    LocalZomatoDimension.current.sizes.spacing.extraLarge,
                    SquircleCornerSmoothing.Standard
                )
            } else {
                RoundedCornerShape(LocalZomatoDimension.current.sizes.spacing.extraLarge / 2)
            }
            RatingTag(
                ratingData,
                shape,
                Modifier.padding(top = LocalZomatoDimension.current.sizes.spacing.small)
            )
        }
    }
}

/**
 * Emits nothing when headerData is null. The header's gradient brush is built three times: for the
 * banner, the title and the trailing label. Each use paints its own background.
 */
@Composable
fun TopBanner(
    data: ZCV2ResCardCarouselData3,
    interaction: ResCardInteractions
) {
    val headerData = data.headerData
    if (headerData != null) {
        val bannerBrush = headerData.bgGradient?.toBrush()
        val bannerModifier = if (bannerBrush != null) Modifier.background(bannerBrush) else Modifier
        // A tap on the banner sends the header's clickAction with no secondary action. Bottom
        // alignment lines up the text group and the icon along their bottom edges.
        Row(
            modifier = bannerModifier
                .clickable { interaction.onClick(data.headerData?.clickAction, null) }
                .fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                headerData.titleData?.let { title ->
                    val titleBrush = headerData.bgGradient?.toBrush()
                    val titleModifier = if (titleBrush != null) Modifier.background(titleBrush) else Modifier
                    ZText(
                        title,
                        titleModifier
                            .padding(
                                start = LocalZomatoDimension.current.sizes.spacing.large,
                                top = LocalZomatoDimension.current.sizes.spacing.medium,
                                bottom = LocalZomatoDimension.current.sizes.spacing.small
                            )
                            .weight(1f, fill = false)
                    )
                }
                headerData.titleTrailingLabel?.let { subtitle ->
                    val subtitleBrush = headerData.bgGradient?.toBrush()
                    val subtitleModifier = if (subtitleBrush != null) Modifier.background(subtitleBrush) else Modifier
                    ZText(
                        subtitle,
                        subtitleModifier.padding(
                            top = LocalZomatoDimension.current.sizes.spacing.medium,
                            end = LocalZomatoDimension.current.sizes.spacing.medium,
                            bottom = LocalZomatoDimension.current.sizes.spacing.small
                        )
                    )
                }
            }
            headerData.rightIcon?.let { icon ->
                ZIcon(
                    icon,
                    Modifier
                        .padding(end = LocalZomatoDimension.current.sizes.spacing.medium)
                        .clickable { interaction.onClick(icon.clickAction, null) }
                )
            }
        }
    }
}

/**
 * The box sits inside an extraLarge outer padding. Its border uses the container's color at full
 * opacity, while its background uses the same color with alpha set to 0.8.
 */
@Composable
fun TopLeftRowContent(
    mediaCarouselTopRightContainer: ZCV2ResCardCarouselData3.V2ImageTextTopContainer,
    shape: Shape
) {
    val defaultColor = ZomatoTheme.colors.sushiColorScheme.surfaceColor.withAlpha(0.8f)
    // The container's own color wins over the theme default.
    val colorData: SushiColor = remember(mediaCarouselTopRightContainer) {
        mediaCarouselTopRightContainer.bgColor ?: defaultColor
    }
    Box(
        modifier = Modifier
            .padding(ZomatoTheme.dimension.sizes.spacing.extraLarge)
            .border(ZomatoTheme.dimension.sizes.spacing.extraTiny, colorData.asColor(), shape)
            .background(colorData.asColor().copy(alpha = 0.8f), shape),
        contentAlignment = Alignment.TopCenter
    ) {
        // The title is given weight with fill false, so a long title shrinks before the right-hand
        // title loses its own width.
        Row(
            modifier = Modifier.padding(
                start = ZomatoTheme.dimension.sizes.spacing.extraSmall,
                top = ZomatoTheme.dimension.sizes.spacing.tiny,
                end = ZomatoTheme.dimension.sizes.spacing.extraSmall,
                bottom = ZomatoTheme.dimension.sizes.spacing.tiny
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ZImage(
                mediaCarouselTopRightContainer.titleData?.prefixImage,
                Modifier.padding(end = ZomatoTheme.dimension.sizes.spacing.extraSmall)
            )
            mediaCarouselTopRightContainer.titleData?.let { title ->
                ZText(title, Modifier.weight(1f, fill = false))
            }
            mediaCarouselTopRightContainer.rightTitleData?.let { subtitle ->
                ZText(subtitle, Modifier.wrapContentWidth())
            }
        }
    }
}
