package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.sushi.compose.shapes.squircle.SquircleShape
import com.zomato.sushi.compose.shapes.squircle.SquircleSmoothing
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIcon
import com.zomato.ui.atomiclib.compose.atoms.loader.ZLoader
import com.zomato.ui.atomiclib.compose.atoms.loader.ZLoaderProps
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension
import com.zomato.ui.atomiclib.compose.tracking.LocalTracker
import com.zomato.ui.atomiclib.utils.getItemOrNull
import kotlin.math.abs

@Composable
fun RowScope.TopLeftTag(
    data: ZCV2ResCardCarouselData3,
    pagerState: PagerState,
    pagerCarouselSize: Int,
) {
    // Keyed on the remainder, not the raw page, so the lookup reruns only when the shown carousel
    // item changes. For example, pages 1, 4 and 7 with a size of 3 all map to item 1.
    // pagerCarouselSize must be non-zero, or the % throws.
    val topRightComSnippetData =
        remember(
            key1 = data.mediaCarousel,
            key2 = pagerState.currentPage % pagerCarouselSize,
        ) {
            // getItemOrNull gives null for an index past the list, which hides the tag instead of
            // crashing.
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
        // The tag is drawn only if at least one of its two texts exists. Otherwise the weighted
        // Box stays empty but still takes its share of the row.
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
                // Alpha is 1 minus twice the offset fraction, clamped. For example, an offset of
                // 0.25 gives alpha 0.5, and any offset of 0.5 or more gives 0.
                topLeftRowContent(
                    textData1 = topRightComSnippetData,
                    bgShape =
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

@Composable
fun TopRightButton(
    data: ZCV2ResCardCarouselData3,
    interaction: ResCardInteractions,
) {
    val tracker = LocalTracker.current
    val view = LocalView.current

    // isTracked is stored on the track data itself, so the impression fires once per data object,
    // even when this effect restarts on recomposition or re-entry.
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
    // While loading, the loader takes the icon's place, so the icon cannot be clicked.
    if (data.showProgressLoader.value) {
        ZLoader(
            data =
                ZLoaderProps(
                    sushiColor =
                        LocalZomatoColorScheme
                            .current
                            .sushiColorScheme
                            .brandOrange600,
                ),
            modifier =
                Modifier
                    .padding(
                        end = 14.dp,
                    ).size(22.dp),
        )
    } else if (circularIconData != null) {
        ZIcon(
            data = circularIconData,
            modifier =
                Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // Both callbacks fire on one tap, the button callback first and then the
                        // icon callback.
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

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun VerticalSubtitles(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier,
) {
    // A null or empty list renders nothing, not even the Column.
    if (!data.verticalSubtitles.isNullOrEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            data.verticalSubtitles.forEach { subtitle ->
                FlowRow {
                    // Each item gets 6 units of padding on every side that faces a neighbour, so
                    // adjacent items sit 12 apart. A single item gets no padding, because it is
                    // both first and last. A null list leaves an empty FlowRow.
                    subtitle.horizontalSubtitles?.forEachIndexed { index, data ->
                        ZText(
                            data =
                                data.copy(
                                    color =
                                        LocalZomatoColorScheme
                                            .current
                                            .sushiColorScheme.textAndIconColor
                                            .textSecondary,
                                    textStyle = SushiTextType.Medium300,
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
