package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.toBrush
import com.zomato.sushi.compose.modifiers.scaleonpress.scaleOnPress
import com.zomato.sushi.compose.shapes.squircle.SquircleDefaults
import com.zomato.sushi.compose.shapes.squircle.SquircleShape
import com.zomato.sushi.compose.shapes.squircle.squircle
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme
import com.zomato.ui.atomiclib.compose.tracking.LocalTracker
import com.zomato.ui.atomiclib.compose.vr.LocalComposeDataBindableVR
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import kotlinx.coroutines.delay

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
    // A missing carousel counts as one page, so the page count and bounds are never zero.
    // rememberUpdatedState lets the running scroll loop read the latest size.
    val pagerCarouselSize by rememberUpdatedState(
        data.mediaCarousel?.size ?: 1
    ) // Used for card header and bottom carousal
    // important numbers 5 and 6 (starting point for inifinite carousal scroll)
    val minIndex = pagerCarouselSize * 5
    val maxIndex = minIndex + pagerCarouselSize
    // This uses 0 rather than the fallback 1, so a missing carousel starts at page 0 of 10.
    val initialPage = (data.mediaCarousel?.size ?: 0) * 5
    // Ten copies of the media list make a long, loop-like pager. Starting at the fifth copy leaves
    // about five rounds of swiping in each direction. With 3 items there are 30 pages and the
    // pager starts at page 15.
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { 10 * pagerCarouselSize })
    val visibilityTracker = LocalTracker.current

    LaunchedEffect(data) {
        data.mediaCarousel?.size?.let {
            // When the data changes and the page count is not ten copies of the new list, jump
            // back to the middle copy.
            if (pagerState.pageCount != it * 10) {
                pagerState.scrollToPage((it * 5))
            }
        }
    }

    LaunchedEffect(
        data,
        pagerCarouselSize,
    ) {
        // With one page, or no carousel, there is nothing to rotate, so no loop is started.
        if (pagerCarouselSize == 1) return@LaunchedEffect

        // The loop only ends when the effect is cancelled, either because data or size changed or
        // because the card left composition.
        while (true) {
            // Fixed delays , initial and subsequent should be same as now subsequent delay will be same as initial
            delay(data.delayMs ?: 2500L)
            // This is set only after the first delay has passed.
            data.initialDelayUsed.value = true
            // Auto scroll runs only while the visibility payload has marked the card as completely
            // visible.
            if (data.shouldAutoScroll.value == true) {
                val nextPage =
                    (pagerState.currentPage + 1) % pagerCarouselSize
                // Ensure nextPage stays within bounds
                val targetIndex = ((minIndex + nextPage) % maxIndex)

                pagerState.animateScrollToPage(targetIndex)
            }
        }
    }

    val flow = LocalComposeDataBindableVR.current

    // This starts empty, so shouldAutoScroll keeps its current value until the flow emits.
    val payloadsState by flow.collectAsState(initial = emptyList<Any>())

    // Observe the state
    LaunchedEffect(payloadsState) {
        // Only the first CompletelyVisiblePayload counts. Lists without one leave the flag
        // unchanged.
        val visibilityPayload = payloadsState.filterIsInstance<CompletelyVisiblePayload>().firstOrNull()
        if (visibilityPayload != null) {
            data.shouldAutoScroll.value = visibilityPayload.visible
        }
    }

    // The same radius rounds the card and the top corners of the header clip.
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
                    // A remembered source with null indication means no ripple. Press feedback
                    // comes from scaleOnPress.
                    MutableInteractionSource()
                },
                indication = null,
            ) {
                // The tracker is paused before the click is handed on.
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
                // The shadow comes before clip so it is drawn outside the clipped card. Its shape
                // is always a 30dp rounded rectangle, whatever cardShape is.
                if (ZomatoTheme.colorScheme.isDark.not()) {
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
                // This replaces the semantics of all children, so the whole card is read as one
                // description, or an empty one when none is given.
                contentDescription = data.contentDescription?.accessibilityTextToRead.orEmpty()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        topBanner(data, interaction)

        val bgBrush: Brush? = data.headerData?.bgGradient?.let { gradientData ->
            gradientData.toBrush()
        }

        // Only the top corners are rounded, to match the card's top edge. The bottom joins the
        // title row.
        val clipShape = if (data.isSquircleShape == true) {
            SquircleShape(
                CornerSize(cardRadius),
                CornerSize(cardRadius),
                CornerSize(0.dp),
                CornerSize(0.dp),
                smoothing = SquircleDefaults.smoothingFull,
            )
        } else {
            RoundedCornerShape(
                topStart = cardRadius,
                topEnd = cardRadius,
                bottomEnd = 0.dp,
                bottomStart = 0.dp,
            )
        }

        // Without a header gradient, no background is added here and the card surface shows
        // through.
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
            drawPagerTopRow(
                data = data,
                interaction = interaction,
                pagerState = pagerState,
                pagerCarouselSize = pagerCarouselSize,
            )
            // Box draws children in order, so this gradient lies over the top row and under the
            // overlay and bottom row.
            backgroundGradient(modifier = Modifier
                .height(100.dp)
                .align(Alignment.CenterStart))

            drawPagerOverlay(
                data,
                pagerState,
                pagerCarouselSize,
                interaction,
                Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            )

            // Bottom row overlay
            drawPagerBottomRow(
                data = data,
                pagerState = pagerState,
                pagerCarouselSize = pagerCarouselSize,
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
            )
        }

        // Piece2
        // HEADER : Title Row
        titleRow(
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
                    // The bottom padding drops to zero when horizontal subtitles follow, because
                    // the divider's top padding supplies the gap.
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
                    // Same rule as the carousel titles above: zero bottom padding when the divider
                    // and horizontal subtitles come next.
                    ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_0
                } else {
                    ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_4
                },
            ),
        )

        // Divider shown only when horizontal subtitles exist
        data.horizontalSubtitles?.takeIf { it.isNotEmpty() }?.let {
            // The stroke width uses the NEG_1 size token.
            dashedDivider(
                strokeWidth = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_NEG_1,
                color = ZomatoTheme.colorScheme.sushiColorScheme.border.subtle.toColor(),
                Modifier.fillMaxWidth().padding(
                    start = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                    top = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_3,
                    end = ZomatoTheme.dimension.sushiDimension.sizeMapping.SIZE_TYPE_1,
                ),
            )
        }

        renderHorizontalSubtitles(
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
