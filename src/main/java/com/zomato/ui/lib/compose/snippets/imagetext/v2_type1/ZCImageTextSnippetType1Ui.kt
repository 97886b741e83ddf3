/*
 * Renders an image-text snippet as a column with an image card on top, title and subtitle text
 * beneath it, and an optional tag below that. All content comes from one
 * CV2ImageTextSnippetDataType1 passed down unchanged to private composables that each read their
 * own fields. Inside the card, children draw in order: the image with an optional gradient
 * overlay, a subtitle over the image, a bottom-left tag container, and a top-right toggle. Toggle
 * taps go to SnippetInteraction, and both toggle and whole-snippet taps report through
 * LocalTracker.
 */
package com.zomato.ui.lib.compose.snippets.imagetext.v2_type1

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.measurement.v
import com.zomato.sushi.compose.atoms.color.ColorSpec
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiGradientColorData
import com.zomato.sushi.compose.atoms.color.toBrush
import com.zomato.sushi.compose.atoms.color.withAlpha
import com.zomato.sushi.compose.modifiers.foreground.foreground
import com.zomato.sushi.compose.modifiers.scaleonpress.SushiScaleOnPressModifierNodeElement
import com.zomato.sushi.compose.shapes.squircle.CornerSmoothing
import com.zomato.sushi.compose.shapes.squircle.SquircleShape
import com.zomato.ui.atomiclib.compose.atoms.image.ZImage
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalColorScheme
import com.zomato.ui.atomiclib.compose.foundation.LocalDimension
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme
import com.zomato.ui.atomiclib.compose.tracking.LocalTracker
import com.zomato.ui.lib.compose.data.button.ZToggleButtonProps
import com.zomato.ui.lib.compose.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.compose.utils.BookmarkLottie

import kotlinx.collections.immutable.persistentListOf

/**
 * Draws the toggle animation pinned to the card's top-end corner at 35dp, passing whether the
 * selection differs from the last recorded value; for example, a recorded false with isSelected
 * now true passes true.
 */
@Composable
private fun BoxScope.Bookmark(
    title: TextProps?,
    data: ZToggleButtonProps,
    interaction: SnippetInteraction?,
) {
    val tracker = LocalTracker.current
    val hapticFeedback = LocalHapticFeedback.current
    // Keyed on title, so the starting value is captured again only when the title changes; a new
    // data object with the same title keeps the old value until the effect below overwrites it.
    var wasBookmarked = remember(title) { data.isSelected == true }
    val isBookmarked = data.isSelected == true

    BookmarkLottie(
        isBookmarked,
        data.toggleType,
        wasBookmarked != isBookmarked,
        {
            // Haptic feedback fires before tracking and the interaction callback, so every tap
            // gets feedback even when interaction is null.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            val sourceId = data.sourceId ?: ""
            val trackingData = LinkedHashMap<String, Any>()
            if (v.a != null) {
                trackingData[""] = if (data.isSelected == true) 1 else 0
            }
            // The click is tracked before the interaction is told, and a null interaction leaves
            // only the haptic and tracking steps.
            tracker.trackClick()
            interaction?.onToggleButtonClicked(data, sourceId)
        },
        Modifier.align(Alignment.TopEnd).size(35.dp),
    )

    // Reruns only when data changes by equality, recording the new selection as the last seen
    // value for the next comparison.
    LaunchedEffect(data) {
        wasBookmarked = data.isSelected == true
    }
}

/**
 * Falls back to dummyTag1Data when tag1Data is null and emits nothing when both are null; missing
 * border or background colors default to the surface color at 80% alpha.
 */
@Composable
private fun ColumnScope.BottomLeftTag(
    data: CV2ImageTextSnippetDataType1,
    modifier: Modifier = Modifier,
) {
    val tag1Data = data.tag1Data ?: data.dummyTag1Data
    if (tag1Data != null) {
        val borderColor =
            tag1Data.borderColor ?: LocalColorScheme.current.sushiColorScheme.surfaceColor.withAlpha(0.8f)
        val backgroundColor =
            tag1Data.backgroundColor ?: LocalColorScheme.current.sushiColorScheme.surfaceColor.withAlpha(0.8f)
        Box(
            modifier =
                (
                    if (tag1Data == data.dummyTag1Data) {
                        // Draws nothing, so the placeholder tag keeps its space but stays invisible
                        modifier.then(Modifier.drawWithContent { })
                    } else {
                        modifier
                    }
                ).padding(bottom = LocalDimension.current.sushiDimension.spacing.base)
                    .border(
                        0.5.dp,
                        borderColor.toColor(),
                        RoundedCornerShape(LocalDimension.current.sushiDimension.spacing.small),
                    ).background(
                        backgroundColor.toColor(),
                        RoundedCornerShape(LocalDimension.current.sushiDimension.spacing.small),
                    ).padding(
                        horizontal = LocalDimension.current.sushiDimension.spacing.small,
                        vertical = LocalDimension.current.sushiDimension.spacing.extraSmall,
                    ),
        ) {
            ZText(
                tag1Data.text,
            )
        }
    }
}

/**
 * Stacks the title and subtitle at full width, separated from the card by base spacing and from
 * each other by small spacing.
 */
@Composable
private fun ColumnScope.TitleContent(data: CV2ImageTextSnippetDataType1) {
    ZText(
        data.titleData,
        Modifier
            .padding(top = LocalDimension.current.sushiDimension.spacing.base)
            .fillMaxWidth(),
    )
    ZText(
        data.subtitleData,
        Modifier
            .padding(top = LocalDimension.current.sushiDimension.spacing.small)
            .fillMaxWidth(),
    )
}

/**
 * The shadow is applied before the clip so it is drawn around the shape rather than cut off by it;
 * later children draw over earlier ones within the clipped box.
 */
@Composable
private fun TopCard(
    data: CV2ImageTextSnippetDataType1,
    interaction: SnippetInteraction,
) {
    // A squircle with a 30dp corner is used only when isSquircleShape is exactly true; null or
    // false gives a rounded rectangle with the large spacing radius.
    val shape =
        if (data.isSquircleShape == true) {
            SquircleShape(30.dp, CornerSmoothing.Medium)
        } else {
            RoundedCornerShape(LocalDimension.current.sushiDimension.spacing.large)
        }

    Box(
        modifier =
            Modifier
                .shadow(elevation = 1.dp, shape = shape)
                .clip(shape)
                .fillMaxWidth(),
    ) {
        val imageBottomGradient = data.imageBottomGradient
        // The copied gradient is remembered per gradient object, while the brush is rebuilt on
        // each recomposition; colors [A, B] become [Transparent, Transparent, A, B], running top
        // to bottom.
        val gradientBrush =
            remember(imageBottomGradient) {
                imageBottomGradient?.let {
                    // Leading transparent stops keep the top of the image clear
                    it.copy(
                        colors =
                            persistentListOf<ColorSpec>(
                                ComposeColorSpec(Color.Transparent),
                                ComposeColorSpec(Color.Transparent),
                            ).addAll(it.colors),
                    )
                }
            }?.toBrush(
                SushiGradientColorData.GradientType.Linear(SushiGradientColorData.LinearDirection.TopToBottom),
            )

        // The overlay is applied only when there is both a gradient and a bottom subtitle to sit
        // on it; otherwise the image is unmodified.
        val imageModifier =
            if (gradientBrush != null) {
                if (data.imageBottomSubtitle != null) {
                    foreground(gradientBrush)
                } else {
                    Modifier
                }
            } else {
                Modifier
            }

        ZImage(
            data.imageData,
            imageModifier.fillMaxWidth(),
        )

        // Drawn after the image so it lies on top of it, at the bottom-start corner.
        ZText(
            data.imageBottomSubtitle,
            Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = ZomatoTheme.dimension.sushiDimension.spacing.base,
                    bottom = ZomatoTheme.dimension.sushiDimension.spacing.small,
                ),
        )

        // Border width defaults to 1dp and corner radius to 0.5dp; null or Unspecified colors fall
        // back to the theme's border and surface colors.
        data.bottomTagContainer?.let { container ->
            val borderWidth = container.borderWidth ?: 1.dp
            val borderColor =
                container.borderColor?.takeIf { it.toColor() != Color.Unspecified }?.toColor()
                    ?: ZomatoTheme.colorScheme.sushiColorScheme.borderColor.toColor()
            val backgroundColor =
                container.backgroundColor?.takeIf { it.toColor() != Color.Unspecified }?.toColor()
                    ?: ZomatoTheme.colorScheme.sushiColorScheme.surfaceColor.toColor()
            val cornerRadius = container.cornerRadius ?: 0.5.dp
            // Only the right-hand corners are rounded, so the left edge stays square against the
            // card's edge.
            val tagShape =
                RoundedCornerShape(
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius,
                )

            // With the default 1dp border, the layer moves left by 1dp in pixels, so the flat-edge
            // border is pushed past the clipped card edge.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = ZomatoTheme.dimension.sushiDimension.spacing.extraLarge)
                        // Shifts the tag left by its border width so the flat edge's border sits outside the card
                        .graphicsLayer { translationX = -borderWidth.toPx() }
                        .border(borderWidth, borderColor, tagShape)
                        .background(backgroundColor, tagShape),
            ) {
                ZText(
                    container.text,
                    Modifier
                        .padding(
                            start = ZomatoTheme.dimension.sushiDimension.spacing.small,
                            top = ZomatoTheme.dimension.sushiDimension.spacing.small,
                            end = ZomatoTheme.dimension.sushiDimension.spacing.small,
                            bottom = ZomatoTheme.dimension.sushiDimension.spacing.small,
                        ),
                )
            }
        }

        // Both "bookmark" and "collection" render the same toggle; any other type, or no toggle,
        // draws nothing. It comes last so it sits above the image and tags.
        if (data.topRightToggleButton?.toggleType == "bookmark") {
            Bookmark(data.titleData, data.topRightToggleButton, interaction)
        } else if (data.topRightToggleButton?.toggleType == "collection") {
            Bookmark(data.titleData, data.topRightToggleButton, interaction)
        }
    }
}

/**
 * Public entry point that lays out the card, text and tag in one left-aligned, full-width column.
 */
@Composable
fun ZCV2ImageTextSnippetType1Ui(
    data: CV2ImageTextSnippetDataType1,
    interaction: SnippetInteraction,
    modifier: Modifier = Modifier,
) {
    val tracker = LocalTracker.current

    // The caller's modifier comes first, then the press-scale effect, then click handling; the
    // column click only records tracking and calls no interaction.
    Column(
        modifier =
            modifier
                .then(SushiScaleOnPressModifierNodeElement(true))
                .clickable {
                    tracker.trackClick()
                }.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        TopCard(data, interaction)

        TitleContent(data)

        // Receives base top spacing here, in addition to the base bottom padding it adds inside
        // itself.
        BottomLeftTag(
            data,
            Modifier
                .padding(top = LocalDimension.current.sushiDimension.spacing.base)
                .fillMaxWidth(),
        )
    }
}
