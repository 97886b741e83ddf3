/*
 * Shows a painter from SushiImageProps only when one is set, and wraps it in SushiComponentBase
 * with a test tag. SushiImageImpl fills unset alignment, content scale and alpha from
 * SushiImageDefaults. It works out a missing width or height from the aspect ratio, then builds
 * one modifier chain in a fixed order and passes it to Image. Previews show two tinted rating
 * stars side by side.
 */
package com.zomato.sushi.compose.atoms.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.application.zomato.district.R
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.internal.SushiPreview

/**
 * Renders the painter held in [SushiImageProps.image]; nothing is drawn when it is null.
 *
 * @param props The [SushiImageProps] defining image content and display config
 * @param modifier Modifier applied to the outer container (not the image itself)
 * @param onClick Optional tap handler — when provided, the image becomes clickable
 */
@Composable
public fun SushiImage(
    props: SushiImageProps,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // With no painter nothing is emitted at all, so there is no test tag, no wrapper and no layout
    // space.
    if (props.image != null) {
        SushiComponentBase(
            modifier = modifier.testTag("SushiImage"),
        ) {
            // The caller's modifier already sits on the wrapper, so the inner image gets a bare
            // Modifier and nothing is applied twice.
            SushiImageImpl(
                props = props,
                modifier = Modifier,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun SushiImageImpl(
    props: SushiImageProps,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // SushiImage has already checked for null, so this early return only guards direct calls and
    // lets painter be treated as non-null below.
    val painter = props.image ?: return

    // An unspecified background color means no background
    val backgroundColor = props.backgroundColor
        .takeIf { it.resolve() != Color.Unspecified }

    // Only alignment, content scale and alpha fall back to SushiImageDefaults; a null color filter
    // or content description is passed on as null.
    val alignment = props.alignment ?: SushiImageDefaults.alignment
    val contentScale = props.contentScale ?: SushiImageDefaults.contentScale
    val alpha = props.alpha ?: SushiImageDefaults.alpha
    val colorFilter = props.colorFilter
    val contentDescription = props.contentDescription
    val explicitWidth = props.width
    val explicitHeight = props.height
    val aspectRatio = props.aspectRatio

    // Derive a missing dimension from the aspect ratio (width / height)
    val height = explicitHeight
        ?: if (aspectRatio != null && explicitWidth != null) {
            // Height is derived only when it is missing and both width and ratio are set; for
            // example, width 50dp with ratio 3 gives 50 / 3 ≈ 16.67dp.
            Dp(explicitWidth.value / aspectRatio)
        } else {
            null
        }

    val width = explicitWidth
        ?: if (aspectRatio != null && explicitHeight != null) {
            // Width is the reverse of the height rule above; for example, height 20dp with ratio
            // 1.5 gives 30dp. An explicit width always wins over the ratio, even if the two
            // disagree.
            Dp(aspectRatio * explicitHeight.value)
        } else {
            null
        }

    // Build the render modifier chain
    val renderModifier = modifier
        .let {
            // The clickable comes first, so it wraps every later step, including the clip and the
            // size set below.
            if (onClick != null) {
                it.clickable(onClick = onClick)
            } else {
                it
            }
        }
        .let {
            val shape = props.shape
            // The shape clips before the background is drawn, so the background color takes the
            // shape's outline.
            if (shape != null) {
                it.clip(shape)
            } else {
                it
            }
        }
        .let {
            if (height != null) {
                it.height(height)
            } else {
                it
            }
        }
        .let {
            if (width != null) {
                it.width(width)
            } else {
                it
            }
        }
        .let {
            // The ratio is applied even when it was already used above, so that with no width or
            // height set the box still takes its shape from the ratio.
            if (aspectRatio != null) {
                it.aspectRatio(ratio = aspectRatio)
            } else {
                it
            }
        }
        .let {
            // The background comes before the rotation, so it stays upright while the mask, the
            // scale and the image drawn after it turn.
            if (backgroundColor != null) {
                it.background(color = backgroundColor.resolve())
            } else {
                it
            }
        }
        .let {
            val rotation = props.rotation
            if (rotation != null) {
                it.rotate(degrees = rotation)
            } else {
                it
            }
        }
        .let {
            // Both props are optional; when either one is null its step is skipped and the chain
            // passes through unchanged.
            val scaleFactor = props.scaleFactor
            val containerMask = props.containerMask
            // The mask clips the turned box; the scale then grows or shrinks the drawn image in it.
            (if (containerMask != null) it.clip(containerMask) else it)
                .let { masked -> if (scaleFactor != null) masked.scale(scaleFactor) else masked }
        }

    // The image gets its painter settings here, while all sizing, clipping and turning come from
    // the chain built above.
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = renderModifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/**
 * The preview lays out two stars in a 200dp row, where each star takes an equal weighted share of
 * the width.
 */
@Preview
@Composable
private fun SushiImagePreview1() {
    SushiPreview {
        Row(
            modifier = Modifier.width(200.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rating star at 20% saturation
            SushiImage(
                SushiImageProps(
                    image = painterResource(R.drawable.feedback_rating_star),
                    backgroundColor = LocalSushiColorScheme.current.yellow.primary,
                    aspectRatio = 3f,
                    width = 50.dp,
                    shape = RoundedCornerShape(10.dp),
                    contentDescription = "star",
                    contentScale = ContentScale.Fit,
                    alpha = 0.7f,
                    rotation = 1f,
                    colorFilter = ColorFilter.colorMatrix(
                        ColorMatrix().apply {
                            // The 80 is held to 0..100 and turned into a saturation of (100 - 80)
                            // / 100 = 0.2.
                            setToSaturation((100 - 80.coerceIn(0, 100)) / 100f)
                        },
                    ),
                ),
                Modifier.weight(1f),
            )

            // 30% opacity rating star, tinted
            SushiImage(
                SushiImageProps(
                    image = painterResource(R.drawable.feedback_rating_star),
                    backgroundColor = LocalSushiColorScheme.current.yellow.primary,
                    aspectRatio = 3f,
                    width = 50.dp,
                    shape = RoundedCornerShape(10.dp),
                    contentDescription = "star",
                    contentScale = ContentScale.Fit,
                    alpha = 0.3f,
                    rotation = 0.6f,
                    colorFilter = ColorFilter.tint(
                        LocalSushiColorScheme.current.accent.primary.resolve(),
                        BlendMode.SrcIn,
                    ),
                ),
                Modifier.weight(1f),
            )
        }
    }
}
