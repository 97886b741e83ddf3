package com.zomato.ui.lib.compose.snippets.rescards.v2type3

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.compose.atoms.image.ZImage
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoColorScheme
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension
import com.zomato.ui.atomiclib.compose.foundation.zomatoDimension
import com.zomato.ui.atomiclib.utils.getDimensionPx

/*
 * Composables for the highlighted label items and the horizontal carousel
 * titles of the rescard v2 type 3 carousel.
 */
@Composable
fun HighlightedLabelItems(
    data: ZCV2ResCardCarouselData3,
) {
    // Captured here for getDimensionPx inside drawWithCache, which has no composable context.
    val context = LocalContext.current
    // Read during composition because draw scopes cannot read CompositionLocals. The lambda below
    // captures the value.
    val drawBehindColor =
        LocalZomatoColorScheme.current.tokens.palette.backgroundColor.toColor()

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
                val c2Radius = getDimensionPx(R.dimen.dimen_16, context)
                val tipMargin = getDimensionPx(R.dimen.size_8, context)
                val tipCurveSize = getDimensionPx(R.dimen.size_26, context)

                path.reset()
                path.moveTo(boundRect.left, boundRect.bottom)
                path.lineTo(boundRect.left, boundRect.top)
                path.lineTo(boundRect.right - tipCurveSize, boundRect.top)
                // The top edge stops tipCurveSize short of the right side. The curve then runs to
                // the bottom-right corner, pulled flat along the top by the first control point
                // (tipMargin in from the right) and along the bottom by the second (c2Radius in
                // from the right).
                path.cubicTo(
                    boundRect.right - tipMargin,
                    boundRect.top,
                    boundRect.right - c2Radius,
                    boundRect.bottom,
                    boundRect.right,
                    boundRect.bottom,
                )
                path.lineTo(boundRect.right, boundRect.bottom)
                path.close()

                val androidPath = AndroidPath(path)

                // Only the draw step runs each frame. The path above is rebuilt only when the size
                // changes, so the dimension lookups are not repeated on every draw.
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
        // If the items or subtitles are null, the Row is empty but its background shape still
        // draws over the padding.
        data.highlightedLabelItems?.horizontalSubtitles?.forEach {
            ZText(
                textProps = it,
                modifier = Modifier.padding(
                    end = LocalZomatoDimension.current.tokens.spacingTokens.spacingSM,
                ),
            )
        }
    }
}

@Composable
fun HorizontalCarouselTitles(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    // A null list renders nothing. An empty list still renders the Row with only the trailing
    // spacer.
    data.bottomHorizontalCarouselTitles?.let {
        Row(
            modifier = modifier.then(
                Modifier.horizontalScroll(
                    state = rememberScrollState(),
                )
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            it.forEach { carouselData ->
                val cornerRadius =
                    carouselData.cornerRadius
                        ?: LocalZomatoDimension.current.tokens.spacingTokens.spacingMD

                // The same shape is used to clip and to fill, so the content and the background
                // share the corners.
                val shape = RoundedCornerShape(cornerRadius)

                // An unspecified color falls back to the theme color
                val bgColor = carouselData.bgColor
                    ?.takeIf { it.toColor() != Color.Unspecified }
                    ?: LocalZomatoColorScheme.current.tokens.palette.moreDarkFillColor
                // Placed before every pill, so the first pill is also inset from the start.
                Spacer(modifier = Modifier.width(zomatoDimension().tokens.spacingTokens.spacingMD))
                Row(
                    modifier = Modifier
                        .clip(shape)
                        .background(bgColor.toColor(), shape),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ZImage(
                        imageProps = carouselData.image?.let { image ->
                            image.withHeight(
                                // Without an explicit height the image matches the title's font size
                                height = image.height
                                    ?: carouselData.titleData?.textStyle?.getTypeStyle()?.fontSize?.let { fontSize ->
                                        val density = LocalDensity.current
                                        // Converts the font size to dp with the current density.
                                        // The result is recomputed only when the density changes.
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
                        textProps = carouselData.titleData
                    )
                }
            }
            // Trailing gap so the last pill does not sit flush against the scroll end.
            Spacer(modifier = Modifier.width(LocalZomatoDimension.current.tokens.spacingTokens.spacingLG))
        }
    }
}
