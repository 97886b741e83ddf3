/*
 * Draws the carousel variant of the v2 rescard: a tappable, shadowed card whose header is a media
 * pager under top and bottom overlay rows, followed by title, subtitle and divider sections. The
 * pager imitates endless scrolling by offering ten copies of the media list and starting in the
 * sixth, and the top-left tag maps the virtual page back to a real item with currentPage modulo
 * the list size. A timed effect advances the pager while the data's shouldAutoScroll state is
 * true, and that state follows the visibility payloads collected here. Card taps pause the
 * visibility tracker, then pass both click actions to ResCardInteractions.
 */
package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import com.zomato.ui.atomiclib.compose.tracking.TrackingListener
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.color.toBrush
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.sushi.compose.foundation.SushiColorSchemeType
import com.zomato.sushi.compose.modifiers.scaleonpress.scaleOnPress
import com.zomato.sushi.compose.shapes.squircle.SquircleDefaults
import com.zomato.sushi.compose.shapes.squircle.SquircleShape
import com.zomato.sushi.compose.shapes.squircle.SquircleSmoothing
import com.zomato.sushi.compose.shapes.squircle.squircle
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIcon
import com.zomato.ui.atomiclib.compose.atoms.loader.ZLoader
import com.zomato.ui.atomiclib.compose.atoms.loader.ZLoaderProps
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme
import com.zomato.ui.atomiclib.compose.tracking.LocalTracker
import com.zomato.ui.atomiclib.compose.vr.PayloadFlowLocal
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlin.math.abs
import kotlinx.coroutines.delay

/** Reports the media carousel's impression once, marking its track data as tracked. */
internal fun trackMediaCarousel(
    mediaCarousel: ZCV2ResCardCarouselData3.MediaSnippetType1Data?,
    snippetTrackingListener: TrackingListener
) {
    if (mediaCarousel == null) {
        return
    }
    val trackData = mediaCarousel.trackData
    // Setting isTracked before reporting means a later call with the same track data skips this
    // block, so the impression fires once per track data object.
    if (trackData != null && !trackData.isTracked) {
        trackData.isTracked = true
        // Calls onStart and onStop back to back, so the listener sees a start and stop pair in a
        // single call.
        snippetTrackingListener.onStart()
        snippetTrackingListener.onStop()
    }
}

/**
 * Draws one dot per page and picks the selected dot from the integer part of
 * currentSelectedDotIdx, so 2.7 selects dot 2. With pill shape enabled the selected dot widens
 * from 6dp to 18dp in the unselected colours and a white bar inside it grows with the fractional
 * part; otherwise the selected dot just takes the selected fill and border. A numOfDots of zero or
 * less gives an empty row.
 */
@Composable
fun Indicators(
    numOfDots: Int,
    currentSelectedDotIdx: Float,
    selectedColor: SushiColor,
    unselectedColor: SushiColor,
    selectedBorderColor: SushiColor,
    unselectedBorderColor: SushiColor,
    selectedIndicatorPillShapeEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (idx in 0..<numOfDots) {
            val isSelected = currentSelectedDotIdx.toInt() == idx
            // Pill mode replaces the selected colours: the pill keeps the unselected fill and
            // border, and the white overlay marks progress instead.
            val useElongatedPill = selectedIndicatorPillShapeEnabled && isSelected
            val boxColor =
                if (useElongatedPill || !isSelected) {
                    unselectedColor
                } else {
                    selectedColor
                }
            val borderColor = if (isSelected && !useElongatedPill) selectedBorderColor else unselectedBorderColor
            val borderWidth = 0.5.dp
            // Each dot animates its width between 6dp and 18dp, so a dot stretches or shrinks
            // smoothly as pill selection moves onto or off it.
            val animatedWidth by
                animateDpAsState(targetValue = if (useElongatedPill) 18.dp else 6.dp, label = "")
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = 2.dp)
                        .let {
                            if (borderWidth != 0.dp) {
                                it.border(borderWidth, borderColor.invoke(), RoundedCornerShape(10.dp))
                            } else {
                                it
                            }
                        }
                        .clip(RoundedCornerShape(10.dp)),
            ) {
                // The outer box clips this fill to rounded ends after drawing its border, so the
                // border itself is not cut by the clip.
                Box(
                    modifier =
                        Modifier
                            .background(color = boxColor.invoke(), shape = RectangleShape)
                            .size(width = animatedWidth, height = 6.dp),
                )
                // Example: at index 1.25 with the pill at its full 18dp, the white bar is 18 ×
                // 0.25 = 4.5dp wide and 5dp tall, inset 0.5dp from the top and start so the border
                // stays visible around it.
                if (useElongatedPill) {
                    // Fills the elongated pill in proportion to the fractional part of the selected index
                    Box(
                        modifier =
                            Modifier
                                .padding(top = 0.5.dp, start = 0.5.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(color = Color.White, shape = RectangleShape)
                                .size(width = animatedWidth * (currentSelectedDotIdx - currentSelectedDotIdx.toInt()), height = 5.dp),
                    )
                }
            }
        }
    }
}

/**
 * Stacks the bottom-left tag above a row in which the highlighted labels keep their own width and
 * a weighted box takes the rest, centring the page indicators and pinning the bottom-right tag to
 * its bottom end with theme spacing.
 */
@Composable
fun PagerBottomRow(
    data: ZCV2ResCardCarouselData3,
    pagerState: PagerState,
    pagerCarouselSize: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        bottomLeftTag(data = data)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            HighlightedLabelItems(data = data)
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .align(Alignment.Bottom),
            ) {
                IndicatorRow(
                    data,
                    pagerState,
                    pagerCarouselSize,
                    modifier = Modifier.align(Alignment.Center),
                )
                val rightPadding = LocalZomatoDimension.current.sushiDimension.spacing.sizeSpacingVertical
                val bottomPadding = LocalZomatoDimension.current.sushiDimension.spacing.sizeSpacingBottom
                bottomRightTag(
                    data = data,
                    modifier =
                        Modifier
                            .padding(end = rightPadding, bottom = bottomPadding)
                            .align(Alignment.BottomEnd),
                )
            }
        }
    }
}

/**
 * Lays out the top overlay: the top-left tag is weighted to take whatever width remains after the
 * optional toggle button, held at exactly 50dp, and the top-right button or loader.
 */
@Composable
fun PagerTopRow(
    data: ZCV2ResCardCarouselData3,
    pagerState: PagerState,
    pagerCarouselSize: Int,
    interaction: ResCardInteractions,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        TopLeftTag(
            data,
            pagerState,
            pagerCarouselSize,
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            data.rightToggleButton?.let {
                RightToggleButton(
                    title = data.title,
                    props = it,
                    interaction = interaction,
                    modifier =
                        Modifier
                            .requiredWidth(50.dp),
                )
            }
            TopRightButton(
                data = data,
                interaction = interaction,
            )
        }
    }
}

/**
 * Shows the tag of the media item on the current page, found by the virtual page modulo
 * pagerCarouselSize; with three items, page 16 maps to item 1. Nothing is drawn when that item has
 * no top container or neither title is set, but the weighted, padded box still reserves its space.
 */
@Composable
fun RowScope.TopLeftTag(
    data: ZCV2ResCardCarouselData3,
    pagerState: PagerState,
    pagerCarouselSize: Int,
) {
    // Keyed on the list and the real index, so the lookup reruns only when the visible item
    // changes; pages 13 and 16 of a three-item list share key 1 and reuse the remembered value.
    val topRightComSnippetData =
        remember(
            key1 = data.mediaCarousel,
            key2 = pagerState.currentPage % pagerCarouselSize,
        ) {
            // pagerCarouselSize is at least 1, so this modulo cannot divide by zero.
            getItemOrNull(pagerState.currentPage % pagerCarouselSize, data.mediaCarousel)
                ?.topRightContainer
        }

    Box(
        modifier =
            Modifier
                .padding(
                    top = LocalZomatoDimension.current.sushiDimension.sizes.dimen_4,
                    end = LocalZomatoDimension.current.sushiDimension.sizes.dimen_12,
                ).weight(1f, true),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The tag needs at least one of its two titles. The fade below doubles the absolute offset
        // fraction and clamps it to 0..1, so an offset of 0.25 gives alpha 0.5 and the tag is
        // fully hidden from 0.5 on.
        if (topRightComSnippetData != null &&
            (
                topRightComSnippetData.titleData != null ||
                    topRightComSnippetData.rightTitleData != null
            )
        ) {
            // Fades the tag out while the pager is scrolled away from the current page.
            Box(
                modifier =
                    Modifier.alpha(
                        1f -
                            (abs(pagerState.currentPageOffsetFraction) * 2f)
                                .coerceIn(minimumValue = 0f, maximumValue = 1f),
                    ),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The shape follows the card: a medium-smoothed squircle of dimen_14 when
                // isSquircleShape is true, otherwise a rounded rectangle with half the theme
                // corner radius; null counts as false.
                TopLeftRowContent(
                    topRightComSnippetData,
                    
                        if (data.isSquircleShape == true) {
                            SquircleShape(
                                LocalZomatoDimension.current.sushiDimension.sizes.dimen_14,
                                SquircleSmoothing.Medium,
                            )
                        } else {
                            RoundedCornerShape(size = LocalZomatoDimension.current.sushiDimension.cornerRadius / 2)
                        },
                )
            }
        }
    }
}

/**
 * Shows a brand-coloured loader while showProgressLoader is set, otherwise the circular icon when
 * present, and nothing when both are absent. The icon's impression is reported once through the
 * local tracker, and a tap fires both the button and the icon callbacks.
 */
@Composable
fun TopRightButton(
    data: ZCV2ResCardCarouselData3,
    interaction: ResCardInteractions,
) {
    val tracker = LocalTracker.current
    val view = LocalView.current

    // Restarts only when circularIconData changes; marking isTracked before onStart stops a new
    // effect on the same track data from reporting again. Unlike trackMediaCarousel, this calls
    // onStart without onStop.
    LaunchedEffect(data.circularIconData) {
        data
            .circularIconData
            ?.trackData
            ?.apply {
                if (!isTracked) {
                    isTracked = true
                    tracker.onStart()
                }
            }
    }

    val circularIconData = data.circularIconData
    if (data.showProgressLoader.value) {
        ZLoader(
            props =
                ZLoaderProps(
                    color =
                        LocalZomatoColorScheme
                            .current
                            .sushiColorScheme
                            .brand,
                ),
            modifier =
                Modifier
                    .padding(
                        end = 14.dp,
                    ).size(22.dp),
        )
    } else if (circularIconData != null) {
        // clickable comes before the end padding, so the touch area covers the icon plus dimen_14
        // on its end; a null indication means no press ripple.
        ZIcon(
            props = circularIconData,
            modifier =
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The button callback runs first with topRightButton, then the icon
                        // callback with the card id and hosting view, so handlers see them in that
                        // order.
                        interaction.onButtonClick(
                            button = data.topRightButton,
                            tracker = tracker,
                        )
                        interaction.onIconClick(
                            id = data.id,
                            view = view,
                            iconData = data.circularIconData,
                            tracker = tracker,
                        )
                    }.padding(
                        end = LocalZomatoDimension.current.sushiDimension.sizes.dimen_14,
                    ),
        )
    }
}

/**
 * Renders each vertical subtitle as a wrapping row of its horizontal texts, all recoloured to the
 * secondary text colour in Medium300. Draws nothing when the list is null or empty, and a subtitle
 * with null horizontal texts gives an empty row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VerticalSubtitles(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier,
) {
    if (!data.verticalSubtitles.isNullOrEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            data.verticalSubtitles.forEach { subtitle ->
                FlowRow {
                    // The lambda's data is the text item and shadows the card data. Items get
                    // dimen_6 on inner sides and dimen_0 on outer edges: with three items the
                    // start/end pairs are 0/6, 6/6 and 6/0, so neighbours sit two dimen_6 apart,
                    // and a lone item gets dimen_0 on both sides.
                    subtitle.horizontalSubtitles?.forEachIndexed { index, data ->
                        ZText(
                            data =
                                data.copy(
                                    color =
                                        LocalZomatoColorScheme
                                            .current
                                            .sushiColorScheme.textAndIconColor
                                            .textSecondary,
                                    type = SushiTextType.Medium300,
                                ),
                            modifier =
                                Modifier.padding(
                                    start =
                                        if (index == 0) {
                                            LocalZomatoDimension.current.sushiDimension.sizes.dimen_0
                                        } else {
                                            LocalZomatoDimension.current.sushiDimension.sizes.dimen_6
                                        },
                                    end =
                                        if (index ==
                                            subtitle.horizontalSubtitles
                                                .lastIndex
                                        ) {
                                            LocalZomatoDimension.current.sushiDimension.sizes.dimen_0
                                        } else {
                                            LocalZomatoDimension.current.sushiDimension.sizes.dimen_6
                                        },
                                ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composable UI for the v2 rescard in its carousel variant.
 *
 * Renders a tappable card that hosts an auto scrolling media pager header, the title row,
 * the horizontal carousel titles, the vertical subtitles and, when horizontal subtitles are
 * present, a dashed separator above them.
 */
@Composable
fun ZCV2ResCardCarouselData3Ui(
    data: ZCV2ResCardCarouselData3,
    interaction: ResCardInteractions,
    modifier: Modifier = Modifier,
) {
    // At least 1 even for a null or empty list, which keeps the modulo lookups and the page count
    // valid; rememberUpdatedState lets the page count lambda and effects read the latest size.
    val pagerCarouselSize by rememberUpdatedState(
        data.mediaCarousel?.size?.takeIf { it > 0 } ?: 1
    ) // Used for card header and bottom carousal
    // important numbers 5 and 6 (starting point for inifinite carousal scroll)
    val minIndex = pagerCarouselSize * 5
    // The middle copy spans minIndex up to but not including maxIndex; with four items that is
    // pages 20 to 23 out of 40.
    val maxIndex = minIndex + pagerCarouselSize
    // Uses the raw list size, so a null or empty list starts at page 0 while the page count is
    // still 10.
    val initialPage = (data.mediaCarousel?.size ?: 0) * 5
    // Ten copies of the list leave about five copies of room to swipe each way from the start page
    // before reaching an end.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { 10 * pagerCarouselSize })
    val visibilityTracker = LocalTracker.current

    // When the list is non-null and the pager's page count differs from ten times its size, jumps
    // to the first page of the sixth copy; a null list leaves the pager where it is.
    LaunchedEffect(data) {
        data.mediaCarousel?.size?.let {
            if (pagerState.pageCount != it * 10) {
                pagerState.scrollToPage((it * 5))
            }
        }
    }

    // Keyed on data and size, so a new data object or list length cancels this loop and starts a
    // fresh one with a fresh delay; it also ends when the card leaves composition.
    LaunchedEffect(
        data,
        pagerCarouselSize,
    ) {
        // A single item, or a null or empty list, has nothing to cycle through, so no timer runs.
        if (pagerCarouselSize == 1) return@LaunchedEffect

        while (true) {
            // Fixed delays , initial and subsequent should be same as now subsequent delay will be same as initial
            delay(data.delayMs ?: 2500L)
            // initialDelayUsed is set after every wait, even while auto-scroll is off.
            data.initialDelayUsed.value = true
            if (data.shouldAutoScroll.value == true) {
                // Example with three items: minIndex 15, maxIndex 18. From page 15 the next real
                // index is 1, so the target is 16; from page 17 it is 0, so the pager animates
                // back to 15 rather than into the seventh copy. minIndex plus an index below the
                // size is always below maxIndex, so every target lands in the middle copy.
                val nextPage =
                    (pagerState.currentPage + 1) % pagerCarouselSize
                // Ensure nextPage stays within bounds
                val targetIndex = ((minIndex + nextPage) % maxIndex)

                // Suspends until the animation ends, so the next delay starts after the scroll
                // instead of overlapping it.
                pagerState.animateScrollToPage(targetIndex)
            }
        }
    }

    val flow = PayloadFlowLocal.current

    // Starts from an empty list, so no payload changes auto-scroll before the flow emits.
    val payloadsState by flow.collectAsState(initial = emptyList<Any>())

    // Observe the state
    LaunchedEffect(payloadsState) {
        // Only the first CompletelyVisiblePayload in each emission counts; an emission without one
        // leaves the flag as it is.
        val visibilityPayload = payloadsState.filterIsInstance<CompletelyVisiblePayload>().firstOrNull()
        if (visibilityPayload != null) {
            // This flag drives the auto-scroll loop above; ResCardPagerDragListener sets the same
            // flag to false on a drag, and a later visibility payload can turn it back on.
            data.shouldAutoScroll.value = visibilityPayload.visible
        }
    }

    // Squircle cards use a 60dp radius with full smoothing, others a 20dp rounded rectangle; a
    // null isSquircleShape counts as false.
    val cardRadius = if (data.isSquircleShape == true) 60.dp else 20.dp
    val cardShape =
        if (data.isSquircleShape == true) squircle(
            cornerRadius = cardRadius,
            smoothing = SquircleDefaults.smoothingFull,
        ) else RoundedCornerShape(cardRadius)

    // Container
    Column(
        modifier = modifier
            .scaleOnPress(enabled = true)
            .clickable(
                interactionSource = androidx.compose.runtime.remember {
                    MutableInteractionSource()
                },
                indication = null,
            ) {
                // The visibility tracker is paused before the click actions run. Because clickable
                // precedes the padding, taps on the outer SIZE_TYPE_1 margin also count as card
                // taps.
                visibilityTracker.onPause()
                interaction.onClick(
                    data.clickAction,
                    data.secondaryClickAction,
                )
            }
            .padding(
                start = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                end = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                bottom = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
            )
            // Shadow is drawn only in the light theme
            .let {
                if (ZomatoTheme.colorScheme.sushiColorScheme.type != SushiColorSchemeType.Dark) {
                    // The shadow uses a fixed 30dp rounded shape, not cardShape, with SIZE_TYPE_6
                    // elevation and a gray ambient colour for squircle cards, and SIZE_TYPE_5 with
                    // dark gray otherwise.
                    it.shadow(
                        elevation = if (data.isSquircleShape == true) ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_6 else ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_5,
                        shape = RoundedCornerShape(30.dp),
                        ambientColor = if (data.isSquircleShape == true) {
                            Color.Gray
                        } else {
                            Color.DarkGray
                        },
                    )
                } else {
                    it
                }
            }
            .clip(cardShape)
            .background(
                color = ZomatoTheme.colorScheme.sushiColorScheme.surface.primary.toColor(),
            )
            .border(
                width = (if (data.isSquircleShape == true) 0.1 else 0.5).dp,
                color = ZomatoTheme.colorScheme.sushiColorScheme.border.subtle.toColor(),
                shape = cardShape,
            ).clearAndSetSemantics {
                // clearAndSetSemantics drops the children's semantics, so accessibility services
                // read only this description, which is empty when contentDescription or its text
                // is null.
                contentDescription = data.contentDescription?.accessibilityTextToRead.orEmpty()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TopBanner sits above the header, inside the clipped and bordered card.
        TopBanner(data, interaction)

        // The header gradient is optional; without it the header shows the card's surface colour
        // behind it.
        val bgBrush: Brush? = data.headerData?.bgGradient?.let { gradientData ->
            gradientData.toBrush()
        }

        // Rounds only the top corners, with the same radius as the card, and leaves the bottom
        // square where the title sections follow.
        val clipShape = if (data.isSquircleShape == true) {
            SquircleShape(
                CornerSize(cardRadius),
                CornerSize(cardRadius),
                CornerSize(0.dp),
                CornerSize(0.dp),
                cornerSmoothing = SquircleDefaults.smoothingFull,
            )
        } else {
            RoundedCornerShape(
                topStart = cardRadius,
                topEnd = cardRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            )
        }

        // The background comes before the clip, so the gradient is not cut to clipShape itself;
        // the outer card clip still bounds it.
        val modifierWithBrush = if (bgBrush != null) {
            Modifier.background(brush = bgBrush)
        } else {
            Modifier
        }

        // Piece Header
        Box(
            modifier = modifierWithBrush.clip(clipShape),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Top Row
            PagerTopRow(
                data = data,
                interaction = interaction,
                pagerState = pagerState,
                pagerCarouselSize = pagerCarouselSize,
            )
            // Box draws children in order, so this 100dp gradient sits over the top row and under
            // the pager, and the bottom row is drawn over everything.
            backgroundGradient(modifier = Modifier
                .height(100.dp)
                .align(Alignment.CenterStart))

            // The pager and both overlay rows share the same pagerState and size, so the
            // indicators and tags follow the page the pager shows.
            ResCardPager(
                data,
                interaction,
                pagerState,
                pagerCarouselSize,
                Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            )

            // Bottom row overlay
            PagerBottomRow(
                data = data,
                pagerState = pagerState,
                pagerCarouselSize = pagerCarouselSize,
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            )
        }

        // Piece2
        // HEADER : Title Row
        TitleRow(
            data = data,
            modifier = Modifier.padding(
                start = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                top = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_2,
                end = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
            ),
        )
        // SUBHEADER : Horizontal Carousel titles
        HorizontalCarouselTitles(
            data = data,
            modifier = Modifier.padding(
                top = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_4,
                bottom = if (data.horizontalSubtitles?.isNotEmpty() == true) {
                    // With horizontal subtitles present the bottom padding drops to SIZE_TYPE_0,
                    // leaving the gap to the divider and subtitles below; otherwise SIZE_TYPE_4
                    // spaces the card's end.
                    ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_0
                } else {
                    ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_4
                },
            ).fillMaxWidth(),
        )
        VerticalSubtitles(
            data = data,
            modifier = Modifier.padding(
                start = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                top = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_5,
                end = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                bottom = if (data.horizontalSubtitles?.isNotEmpty() == true) {
                    // Same rule as the carousel titles: SIZE_TYPE_0 when horizontal subtitles
                    // follow, SIZE_TYPE_4 when this is the last visible section.
                    ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_0
                } else {
                    ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_4
                },
            ),
        )

        // Divider shown only when horizontal subtitles exist
        data.horizontalSubtitles?.takeIf { it.isNotEmpty() }?.let {
            // An empty list is treated like null here, matching the padding checks above.
            dashedDivider(
                thickness = 0.5.dp,
                color = ZomatoTheme.colorScheme.sushiColorScheme.border.subtle.toColor(),
                modifier = Modifier.fillMaxWidth().padding(
                    start = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                    top = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_3,
                    end = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                ),
            )
        }

        // HorizontalSubtitles is called even when the list is null or empty and receives the
        // interaction handler; its SIZE_TYPE_3 bottom padding is the card's last spacing.
        HorizontalSubtitles(
            data = data,
            interaction = interaction,
            modifier = Modifier.padding(
                start = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                top = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_4,
                end = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                bottom = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_3,
            ),
        )
    }
}
