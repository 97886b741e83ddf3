/*
 * Renders a text atom in which the body text can carry a prefix and a suffix (image, icon, nested
 * text) and a trailing button, all read from TextProps. ZText first checks that there is anything
 * to draw, then wraps ZTextImpl in an intrinsically sized ZComponentBase. ZTextImpl builds the
 * SushiTextData, applies the corner clip and the background, and hands the Prefix and Suffix rows
 * to SushiText. The prefix and suffix helpers take type, color, letter spacing and the markdown
 * flag from the parent wherever their own props leave these unset. They size icons and images from
 * the parent's theme-scaled font size, and nested prefix or suffix text recurses through ZText
 * with the merged props.
 */
package com.zomato.ui.atomiclib.compose.atoms.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.TextUnitIconSizeSpec
import com.zomato.sushi.compose.atoms.text.SushiText
import com.zomato.sushi.compose.atoms.text.SushiTextData
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase
import com.zomato.ui.atomiclib.compose.atoms.button.ZButton
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIcon
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.atoms.image.ZImage
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme
import com.zomato.ui.atomiclib.compose.foundation.scaledFontSize

/**
 * ZText — a Compose atom for rendering styled text via [TextProps].
 *
 * Prefix/suffix image, icon and text, background, corner radius and a
 * suffix button are all driven by [TextProps]. Nothing is drawn when the
 * props are null or carry neither text nor any of these extras.
 */
@Composable
fun ZText(
    props: TextProps?,
    modifier: Modifier = Modifier,
    onSuffixButtonClick: (() -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    if (props != null) {
        // Text that is null or has zero length counts as no text, so props carrying only an empty
        // string and no extras draw nothing at all.
        val hasContent = !props.text.isNullOrEmpty() ||
                props.prefixIcon != null ||
                props.suffixIcon != null ||
                props.prefixText != null ||
                props.suffixText != null ||
                props.prefixImage != null ||
                props.suffixImage != null ||
                props.suffixBtn != null

        // When there is no content, nothing is emitted, so the caller's modifier (padding, size
        // and so on) takes no space either.
        if (hasContent) {
            // Outer: intrinsic wrap-content (composite fits children)
            ZComponentBase(
                modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max)
            ) {
                // The outer base is sized to the maximum intrinsic width and height of its
                // content, and fillMaxSize makes the inner row fill exactly that box, so the clip
                // and background cover the whole composite rather than only the body text.
                ZTextImpl(
                    props = props,
                    modifier = Modifier.fillMaxSize(),
                    onSuffixButtonClick = onSuffixButtonClick,
                    onTextLayout = onTextLayout,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Inner composite: a row holding the body [SushiText] (with the prefix and
 * suffix rows as its slots) followed by the optional suffix button.
 */
@Composable
private fun ZTextImpl(
    props: TextProps,
    modifier: Modifier = Modifier,
    onSuffixButtonClick: (() -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    // This is rebuilt only when props changes by equality. letterSpacingMultiplier is divided by
    // ten to get sp (5f gives 0.5.sp), and null maps to TextUnit.Unspecified.
    val sushiTextData = remember(props) {
        SushiTextData(
            text = props.text,
            color = props.color,
            type = props.type,
            animateId = props.animateId,
            letterSpacing = props.letterSpacingMultiplier?.let { (it / 10).sp } ?: TextUnit.Unspecified,
            isMarkdownEnabled = props.isMarkDownEnabled,
            enforceAccessibility = props.enforceAccessibility,
            textOverflowId = props.textOverflowId,
            maxLengthController = null,
            showLessButtonText = props.showLessButtonText,
            showMoreButtonText = props.showMoreButtonText,
            buttonTextData = props.buttonTextData,
            isLinkifyEnabled = props.isLinkifyEnabled,
            maxLines = props.maxLines,
            relevanceData = props.relevanceData
        )
    }

    // The clip is applied before the background, so the rectangle background is drawn inside the
    // rounded clip and shows rounded corners; if the two were swapped, the corners would stay
    // square.
    var containerModifier = props.cornerRadius?.let { modifier.clip(RoundedCornerShape(it)) } ?: modifier
    // A color that resolves to Color.Unspecified is treated as "no background" rather than being
    // painted.
    val backgroundColor = props.backgroundColor.takeIf { c -> c.toColor() != Color.Unspecified }
    if (backgroundColor != null) {
        containerModifier = containerModifier.background(backgroundColor.toColor(), RectangleShape)
    }

    Row(
        modifier = containerModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Markdown defaults to on for the nested prefix and suffix texts when the parent leaves it
        // unset; SushiTextData above receives the raw, possibly null value.
        val isMarkDownEnabled = props.isMarkDownEnabled ?: true
        // The text type, its style and the scaled font size below serve two purposes: they are
        // inherited by nested texts, and they set the default size of prefix and suffix icons and
        // images.
        val textType = props.type ?: ZTextDefaults.textType
        val typeStyle = textType.getTypeStyle()
        // Font-size anchor for prefix/suffix icons and images, after the theme's font scaling.
        val fontSize = ZomatoTheme.scaledFontSize(typeStyle.fontSize)
        // An unspecified parent color falls back to the default text color, which then becomes the
        // fallback color for prefix and suffix icons and texts.
        val textColor = props.color.takeIf { c -> c.toColor() != Color.Unspecified } ?: ZTextDefaults.textColor
        val prefixSpacing = props.prefixLeftSpacing ?: ZTextDefaults.prefixSpacing
        val suffixSpacing = props.suffixLeftSpacing ?: ZTextDefaults.suffixSpacing

        // With weight(1f, fill = false), the body may shrink so that the suffix button keeps its
        // room, but a short body does not stretch to fill the row.
        SushiText(
            sushiTextData,
            Modifier.weight(1f, fill = false),
            {
                Prefix(
                    props = props,
                    fontSize = fontSize,
                    prefixSpacing = prefixSpacing,
                    textColor = textColor,
                    letterSpacing = props.letterSpacingMultiplier,
                    isMarkDownEnabled = isMarkDownEnabled,
                    textType = textType
                )
            },
            {
                Suffix(
                    props = props,
                    fontSize = fontSize,
                    suffixSpacing = suffixSpacing,
                    textColor = textColor,
                    letterSpacing = props.letterSpacingMultiplier,
                    isMarkDownEnabled = isMarkDownEnabled,
                    textType = textType
                )
            },
            onTextLayout,
            onClick
        )

        // ── Suffix button ──
        props.suffixBtn?.let { suffixButton ->
            ZButton(
                props = suffixButton,
                onClick = { onSuffixButtonClick?.invoke() },
                modifier = Modifier.padding(start = ZomatoTheme.dimensions.sushi.spacing.spacingXxs)
            )
        }
    }
}

/** Shared layout logic for prefix row */
@Composable
private fun RowScope.Prefix(
    props: TextProps,
    fontSize: TextUnit,
    prefixSpacing: Dp,
    textColor: SushiColor,
    letterSpacing: Float?,
    isMarkDownEnabled: Boolean,
    textType: TextType
) {
    // The items are laid out as image, then icon, then text. Each one that is present adds end
    // padding, so the spacing sits between it and whatever follows; an absent item adds no
    // spacing.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PrefixImage(props = props.prefixImage, fontSize = fontSize, spacing = prefixSpacing)
        PrefixIcon(props = props.prefixIcon, fontSize = fontSize, textColor = textColor, spacing = prefixSpacing)
        PrefixText(
            props = props.prefixText,
            textType = textType,
            textColor = textColor,
            letterSpacing = letterSpacing,
            isMarkDownEnabled = isMarkDownEnabled,
            spacing = prefixSpacing
        )
    }
}

/** Shared layout logic for suffix row */
@Composable
private fun Suffix(
    props: TextProps,
    fontSize: TextUnit,
    suffixSpacing: Dp,
    textColor: SushiColor,
    letterSpacing: Float?,
    isMarkDownEnabled: Boolean,
    textType: TextType
) {
    // The suffix items mirror the prefix in the same order, but they use start padding, so each
    // one is spaced from what precedes it.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SuffixImage(props = props.suffixImage, fontSize = fontSize, spacing = suffixSpacing)
        SuffixIcon(props = props.suffixIcon, fontSize = fontSize, textColor = textColor, spacing = suffixSpacing)
        SuffixText(
            props = props.suffixText,
            textType = textType,
            textColor = textColor,
            letterSpacing = letterSpacing,
            isMarkDownEnabled = isMarkDownEnabled,
            spacing = suffixSpacing
        )
    }
}

/**
 * Draws nothing when there is no image; otherwise it always passes a height to ZImage, either the
 * explicit one or one derived from the font size.
 */
@Composable
private fun RowScope.PrefixImage(
    props: ImageProps?,
    fontSize: TextUnit,
    spacing: Dp
) {
    if (props == null) return

    // Without an explicit height the image is as tall as the text's font size.
    val height = props.height ?: with(LocalDensity.current) { remember(this) { fontSize.toDp() } } * 1f
    ZImage(
        props = props.withHeight(height),
        modifier = Modifier.padding(end = spacing)
    )
}

@Composable
private fun RowScope.PrefixIcon(
    props: ZIconProps?,
    fontSize: TextUnit,
    textColor: SushiColor,
    spacing: Dp
) {
    // With no icon props the helper returns early, so neither the icon nor its trailing spacing
    // appears.
    if (props == null) return

    // When no size is given, the icon follows the parent's scaled font size, which keeps it in
    // line with the text height.
    val sushiIconSizeSpec = props.iconSize ?: TextUnitIconSizeSpec(fontSize)
    // An icon color that resolves to Color.Unspecified is replaced by the parent's resolved text
    // color.
    val sushiIconColor = props.color.takeIf { c -> c.toColor() != Color.Unspecified } ?: textColor

    ZIcon(
        props = props.copy(iconSize = sushiIconSizeSpec, color = sushiIconColor),
        modifier = Modifier.padding(end = spacing)
    )
}

@Composable
private fun RowScope.PrefixText(
    props: TextProps?,
    textType: TextType,
    textColor: SushiColor,
    letterSpacing: Float?,
    isMarkDownEnabled: Boolean,
    spacing: Dp,
) {
    if (props == null) return

    // The nested text goes back through ZText, so it gets its own hasContent check and may itself
    // carry a prefix and suffix. Each style field it leaves unset is filled from the parent before
    // the call.
    ZText(
        props = props.copy(
            type = props.type ?: textType,
            color = props.color.takeIf { c -> c.toColor() != Color.Unspecified } ?: textColor,
            letterSpacingMultiplier = props.letterSpacingMultiplier ?: letterSpacing,
            isMarkDownEnabled = props.isMarkDownEnabled ?: isMarkDownEnabled
        ),
        modifier = Modifier.padding(end = spacing)
    )
}

@Composable
private fun RowScope.SuffixImage(
    props: ImageProps?,
    fontSize: TextUnit,
    spacing: Dp
) {
    // This is the same as PrefixImage, except that the padding goes on the start side, separating
    // the image from the body text before it.
    if (props == null) return

    // Without an explicit height the image is as tall as the text's font size.
    val height = props.height ?: with(LocalDensity.current) { remember(this) { fontSize.toDp() } } * 1f
    ZImage(
        props = props.withHeight(height),
        modifier = Modifier.padding(start = spacing)
    )
}

@Composable
private fun RowScope.SuffixIcon(
    props: ZIconProps?,
    fontSize: TextUnit,
    textColor: SushiColor,
    spacing: Dp
) {
    if (props == null) return

    // Like the prefix icon, a missing size falls back to the parent's scaled font size, and an
    // unspecified color falls back to the text color.
    val sushiIconSizeSpec = props.iconSize ?: TextUnitIconSizeSpec(fontSize)
    val sushiIconColor = props.color.takeIf { c -> c.toColor() != Color.Unspecified } ?: textColor

    ZIcon(
        props = props.copy(iconSize = sushiIconSizeSpec, color = sushiIconColor),
        modifier = Modifier.padding(start = spacing)
    )
}

@Composable
private fun RowScope.SuffixText(
    props: TextProps?,
    textType: TextType,
    textColor: SushiColor,
    letterSpacing: Float?,
    isMarkDownEnabled: Boolean,
    spacing: Dp
) {
    if (props == null) return

    // This merges the inherited style the same way PrefixText does, with start padding so that the
    // nested suffix text is spaced from the item before it.
    ZText(
        props = props.copy(
            type = props.type ?: textType,
            color = props.color.takeIf { c -> c.toColor() != Color.Unspecified } ?: textColor,
            letterSpacingMultiplier = props.letterSpacingMultiplier ?: letterSpacing,
            isMarkDownEnabled = props.isMarkDownEnabled ?: isMarkDownEnabled
        ),
        modifier = Modifier.padding(start = spacing)
    )
}
