package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension

/**
 * Draws numOfDots indicator dots in a centered row; zero or a negative count draws nothing.
 * currentSelectedDotIdx may be fractional, and only its fractional part drives the pill fill.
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
            // toInt() truncates, so an index of 2.7 selects dot 2 until the value reaches 3.0.
            val isSelected = currentSelectedDotIdx.toInt() == idx
            val useElongatedPill = selectedIndicatorPillShapeEnabled && isSelected
            // A pill keeps the unselected colour as its track, and the white overlay below shows
            // progress. Only a selected dot drawn without a pill uses selectedColor.
            val boxColor =
                if (useElongatedPill || !isSelected) {
                    unselectedColor
                } else {
                    selectedColor
                }
            val borderColor = if (isSelected && !useElongatedPill) selectedBorderColor else unselectedBorderColor
            val borderWidth = 0.5.dp
            // Width animates between 6dp and 18dp as the selection moves. This state is held per
            // loop position, so changing numOfDots shifts which dot owns which animation.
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
                Box(
                    modifier =
                        Modifier
                            .background(color = boxColor.invoke(), shape = RectangleShape)
                            .size(width = animatedWidth, height = 6.dp),
                )
                // Example: an index of 2.25 on a fully grown 18dp pill gives a 4.5dp white fill.
                // The 0.5dp offset and 5dp height keep the fill inside the 6dp bar.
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
            // weight(1f) gives this box the width left after the highlighted labels, so the
            // indicators centre within that space rather than the full row.
            Box(
                modifier =
                    Modifier
                        .weight(1f)
                        .align(Alignment.Bottom),
            ) {
                renderIndicatorRow(
                    data,
                    pagerState,
                    pagerCarouselSize,
                    modifier = Modifier.align(Alignment.Center),
                )
                val rightPadding = LocalZomatoDimension.current.sushiDimension.spacing.sizeSpacingVertical
                val bottomPadding = LocalZomatoDimension.current.sushiDimension.spacing.sizeSpacingBottom
                // This tag is drawn in the same Box as the indicators, pinned to the bottom end,
                // and can overlap them when space is short.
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
@Composable
fun PagerTopRow(
    data: ZCV2ResCardCarouselData3,
    pagerState: PagerState,
    pagerCarouselSize: Int,
    interaction: ResCardInteractions?,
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
            // Shown only when rightToggleButton is set. requiredWidth fixes it at 50dp even if the
            // parent offers less.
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
