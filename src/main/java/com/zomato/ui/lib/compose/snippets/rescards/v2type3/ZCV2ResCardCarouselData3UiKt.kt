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

/**
 * The Spacer has no content of its own, so the caller's modifier must give it a size.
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

@Composable
public fun bottomLeftTag(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    val tag = data.bottomLeftTag
    // A null tag renders nothing.
    if (tag != null) {
        val borderColor = tag.borderColor ?: LocalZomatoColorScheme.current.palette.border
        val bgColor = tag.bgColor ?: LocalZomatoColorScheme.current.palette.background.secondary
        val bgGradient = tag.bgGradient
        // An explicit corner radius wins over the radius carried by the border.
        val radius: Dp? = tag.cornerRadius ?: tag.border?.radius?.let { Dp(it) }
        // If neither corner radius nor border radius is set, the small spacing is used.
        val cornerRadius: Dp = radius ?: LocalZomatoDimension.current.sizes.spacing.small
        val tagText = tag.titleData
        val titleData = if (tagText == null) {
            null
        } else {
            val icon = tagText.icon
            tagText.copy(
                icon = if (icon == null) {
                    null
                } else {
                    // The icon is always resized to the large spacing, whatever size the incoming
                    // data asked for.
                    icon.copy(size = DpIconSizeSpec(LocalZomatoDimension.current.sizes.spacing.large))
                }
            )
        }
        val spacing = LocalZomatoDimension.current.sizes.spacing
        if (titleData != null) {
            // Padding comes first, so the border and background sit inside the outer inset, and
            // the inner padding spaces the text from the border.
            val borderModifier = Modifier
                .padding(start = spacing.large, bottom = spacing.medium)
                .border(data.borderWidth ?: 0.5.dp, borderColor.toColor(), RoundedCornerShape(cornerRadius))
            // A non-empty gradient takes precedence over the plain background color.
            val backgroundModifier = if (bgGradient != null && !bgGradient.colors.isNullOrEmpty()) {
                Modifier.background(gradientBrush(bgGradient), RoundedCornerShape(cornerRadius))
            } else {
                Modifier.background(bgColor.toColor(), RoundedCornerShape(cornerRadius))
            }
            Box(
                modifier = borderModifier
                    .then(backgroundModifier)
                    .padding(start = spacing.small, top = spacing.tiny, end = spacing.small, bottom = spacing.tiny)
            ) {
                ZText(titleData)
            }
        } else {
            // Without title data the tag falls back to its image, drawn with no border or
            // background.
            ZImage(tag.imageData, Modifier.padding(start = spacing.large, bottom = spacing.medium))
        }
    }
}

@Composable
public fun bottomRightTag(
    data: ZCV2ResCardCarouselData3,
    modifier: Modifier = Modifier
) {
    // The same 80% overlay is the default for both border and background, so with neither set the
    // border is not visible against the fill.
    val defaultColor = withAlpha(ZomatoTheme.colors.palette.overlay, 0.8f)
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

@Composable
public fun dashedDivider(
    thickness: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    phase: Float = 7.0f,
    intervals: FloatArray = floatArrayOf(7.0f, 4.0f)
) {
    // No size is passed, so the dashed outline traces the whole canvas bounds. Intervals and phase
    // are raw pixels, not dp: 7 on, 4 off gives an 11px period, and a phase of 7 skips the first
    // dash, so the outline starts on a gap.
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
