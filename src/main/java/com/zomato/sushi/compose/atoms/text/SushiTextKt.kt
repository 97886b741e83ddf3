/*
 * Renders the design-system text atom: a row with an optional prefix icon or slot, the text itself
 * and an optional suffix icon or slot. SushiText skips drawing when there is no text and no icon,
 * then hands off to SushiTextImpl. SushiTextImpl resolves every unset prop to a default, builds
 * the text style and the annotated string, and picks a renderer. It uses the plain BaseSushiText,
 * or ExpandableBaseSushiText when an overflow label is set. The expandable variant measures the
 * laid-out text and its label, cuts the text, and overlays a tappable label that removes the line
 * limit.
 */
package com.zomato.sushi.compose.atoms.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.SushiIcon
import com.zomato.sushi.compose.atoms.icon.SushiIconProps
import com.zomato.sushi.compose.atoms.icon.TextUnitIconSizeSpec
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.LocalSushiDimensions
import com.zomato.sushi.compose.foundation.LocalSushiFontSizeMultiplier
import com.zomato.sushi.compose.markdown.MarkdownParser
import com.zomato.sushi.compose.markdown.MarkdownParserProps
import com.zomato.sushi.compose.modifiers.click

/**
 * Thin wrapper over Material3 Text that converts the SushiColor to a Compose Color and adds
 * wrapContentSize to the given modifier, so the text is measured at its own size inside whatever
 * bounds it receives.
 */
@Composable
fun BaseSushiText(
    text: AnnotatedString,
    textColor: SushiColor,
    maxLines: Int,
    letterSpacing: TextUnit,
    textStyle: TextStyle,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    softWrap: Boolean,
    minLines: Int,
    onTextLayout: (TextLayoutResult) -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.wrapContentSize(),
        color = textColor.toColor(),
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = textStyle
    )
}

/**
 * Collapsed text with an inline "… label" after the last visible line; tapping the label shows all
 * lines. Placement needs two measurements, the text layout and the label size, so the label is
 * composed invisibly first and positioned in a later pass.
 */
@Composable
fun ExpandableBaseSushiText(
    text: AnnotatedString,
    maxLines: Int,
    textColor: SushiColor,
    letterSpacing: TextUnit,
    textStyle: TextStyle,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    onTextLayout: (TextLayoutResult) -> Unit,
    overflowText: String,
    overflowTextColor: SushiColor,
    modifier: Modifier = Modifier
) {
    // A Box, so the label can be offset on top of the text instead of following it in the layout.
    Box(modifier = modifier) {
        // Keyed on text, so a new text drops the old cut; expanded is not keyed, so an expanded
        // view stays expanded when the text changes.
        var cutText by remember(text) { mutableStateOf<AnnotatedString?>(null) }
        var expanded by remember { mutableStateOf(false) }
        val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
        val seeMoreSizeState = remember { mutableStateOf<IntSize?>(null) }
        val seeMoreOffsetState = remember { mutableStateOf<Offset?>(null) }
        val textLayoutResult = textLayoutResultState.value
        val seeMoreSize = seeMoreSizeState.value
        val seeMoreOffset = seeMoreOffsetState.value

        // Reruns whenever a new layout or label size arrives. After the cut text is applied, the
        // new layout usually no longer reports an ellipsized last line, so the condition fails and
        // the loop settles.
        LaunchedEffect(text, expanded, textLayoutResult, seeMoreSize, maxLines) {
            val lastLineIndex = maxLines - 1
            // Acts only when collapsed, both measurements exist, the layout fills exactly maxLines
            // lines and the last one was ellipsized; otherwise the label keeps a null offset and
            // stays hidden.
            if (!expanded && textLayoutResult != null && seeMoreSize != null &&
                maxLines == textLayoutResult.lineCount &&
                textLayoutResult.isLineEllipsized(lastLineIndex)
            ) {
                // Step back from the end of the last visible line until the overflow label fits after it
                var lastCharIndex = textLayoutResult.getLineEnd(lastLineIndex, visibleEnd = true) + 1
                var charRect: Rect
                // Walks back one character at a time until that character's cursor starts where
                // the label still fits before the right edge. For example, with a 300px text width
                // and an 80px label, it stops at the first cursor whose left is at most 220px.
                do {
                    lastCharIndex -= 1
                    charRect = textLayoutResult.getCursorRect(lastCharIndex)
                } while (charRect.left > textLayoutResult.size.width - seeMoreSize.width)
                // The label's left edge starts at the cut point, and its bottom is aligned with
                // the bottom of the last visible line.
                seeMoreOffsetState.value = Offset(charRect.left, charRect.bottom - seeMoreSize.height)
                // Keeps only the characters before the cut point; span styles from the original
                // annotated string are not copied into the cut version.
                cutText = AnnotatedString(text.subSequence(0, lastCharIndex).text)
            }
        }

        // Shows the cut text until the label is tapped; expanding lifts the line limit to
        // Int.MAX_VALUE so every line is laid out.
        BaseSushiText(
            text = cutText ?: text,
            textColor = textColor,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            letterSpacing = letterSpacing,
            textStyle = textStyle,
            textDecoration = textDecoration,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            softWrap = SushiTextDefaults.softWrap,
            minLines = SushiTextDefaults.minLines,
            onTextLayout = {
                onTextLayout(it)
                textLayoutResultState.value = it
            },
            modifier = Modifier
        )

        // The label exists only while collapsed, so once expanded it leaves composition and its
        // stored size and offset stop mattering.
        if (!expanded) {
            val density = LocalDensity.current
            // A leading space and an ellipsis character come before the caller's label text.
            val seeMoreText = " \u2026$overflowText"
            val seeMoreColor = overflowTextColor.toColor()
            // The offset is computed in pixels from the layout result, so it is converted to dp
            // through the current density.
            val seeMoreModifier = if (seeMoreOffset != null) {
                with(density) { Modifier.offset(x = seeMoreOffset.x.toDp(), y = seeMoreOffset.y.toDp()) }
            } else {
                Modifier
            }
            // Composed even before it is placed, so onTextLayout can report its size. Until an
            // offset exists it has alpha 0 and clicks are disabled.
            Text(
                text = seeMoreText,
                modifier = seeMoreModifier
                    .clickable(enabled = seeMoreOffset != null) {
                        // Clearing the cut together with expanding makes the full original text
                        // render on the next composition.
                        expanded = true
                        cutText = null
                    }
                    .alpha(if (seeMoreOffset != null) 1f else 0f),
                color = seeMoreColor,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                onTextLayout = { seeMoreSizeState.value = it.size },
                style = textStyle
            )
        }
    }
}

/**
 * Draws the leading content of the row. A caller-supplied prefix slot wins over the icon props; an
 * icon without a size takes the text's font size, and one whose color is Unspecified takes the
 * text color. The end padding separates it from the text.
 */
@Composable
fun RowScope.PrefixIcon(
    props: SushiIconProps?,
    fontSize: TextUnit,
    textColor: SushiColor,
    spacing: Dp,
    prefix: @Composable (() -> Unit)? = null
) {
    if (prefix != null) {
        prefix()
    } else if (props != null) {
        val size = props.size ?: TextUnitIconSizeSpec(fontSize)
        val iconColor = props.color.takeIf { it.toColor() != Color.Unspecified }
        SushiIcon(
            props.copy(size = size, color = iconColor ?: textColor),
            Modifier.padding(end = spacing)
        )
    }
}

/**
 * Mirror of PrefixIcon for the trailing side, with the same slot precedence, size and colour
 * fallbacks, but padding on its start side.
 */
@Composable
fun RowScope.SuffixIcon(
    props: SushiIconProps?,
    fontSize: TextUnit,
    textColor: SushiColor,
    spacing: Dp,
    suffix: @Composable (() -> Unit)? = null
) {
    if (suffix != null) {
        suffix()
    } else if (props != null) {
        val size = props.size ?: TextUnitIconSizeSpec(fontSize)
        val iconColor = props.color.takeIf { it.toColor() != Color.Unspecified }
        SushiIcon(
            props.copy(size = size, color = iconColor ?: textColor),
            Modifier.padding(start = spacing)
        )
    }
}

/** The same text, under the parameter name the button content passes. */
@Composable
fun SushiText(textData: SushiTextProps, modifier: Modifier = Modifier) {
    SushiText(props = textData, modifier = modifier)
}

/**
 * Public entry point. Nothing is composed when the text is null or empty and neither icon is set.
 */
@Composable
fun SushiText(
    props: SushiTextProps,
    modifier: Modifier = Modifier,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    val text = props.text
    if (!text.isNullOrEmpty() || props.prefixIcon != null || props.suffixIcon != null) {
        // Max intrinsic height and width size the component to its content, so the inner
        // fillMaxSize row does not stretch to the parent's constraints.
        SushiComponentBase(
            modifier = modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max)
        ) {
            SushiTextImpl(props, Modifier.fillMaxSize(), prefix, suffix, onTextLayout, onClick)
        }
    }
}

@Composable
fun SushiTextImpl(
    props: SushiTextProps,
    modifier: Modifier = Modifier,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClick: (() -> Unit)? = null
) {
    // Unset arrangement defaults to Start, and unset vertical alignment defaults to
    // CenterVertically.
    val effectiveTextArrangement = props.horizontalArrangement ?: Arrangement.Start
    val effectiveTextAlignment = props.verticalAlignment ?: Alignment.CenterVertically

    // The click modifier is added only when a handler is given, so text without onClick gets no
    // click handling.
    val modifier = onClick?.let { modifier.click(onClick = it) } ?: modifier
    Row(
        modifier = modifier,
        horizontalArrangement = effectiveTextArrangement,
        verticalAlignment = effectiveTextAlignment
    ) {
        val context = LocalContext.current
        // A null text is treated as empty, so a row can still render when only icons are present.
        val text = props.text ?: ""
        val isMarkDown = props.isMarkdown ?: SushiTextDefaults.isMarkdown
        val textType = props.type ?: SushiTextDefaults.textType
        // An Unspecified color counts as unset and falls back to the scheme's primary text color;
        // the overflow label then falls back to this resolved color.
        val textColor = props.color.takeIf { it.toColor() != Color.Unspecified }
            ?: LocalSushiColorScheme.current.textColors.primary
        val overflowTextColor =
            props.overflowTextColor?.takeIf { it.toColor() != Color.Unspecified } ?: textColor
        val typeStyle: TextStyle = textType.getTypeStyle()
        val numberOfLines = props.maxLines ?: SushiTextDefaults.maxLines
        val startSpacing = props.startSpacing ?: LocalSushiDimensions.current.spacing.small
        val endSpacing = props.endSpacing ?: LocalSushiDimensions.current.spacing.small
        val fontSizeMultiplier = LocalSushiFontSizeMultiplier.current
        // Holds the last layout for the decoration modifier; it is null until the first layout
        // pass completes.
        var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

        val defaultTextStyle = LocalTextStyle.current
        // Merges the ambient text style with the type's style, scales the font size through the
        // multiplier function, and trims line-height padding above the first line and below the
        // last. The result is cached until one of the four inputs changes.
        val textStyle = remember(context, defaultTextStyle, typeStyle, fontSizeMultiplier) {
            val mergedStyle = defaultTextStyle.merge(typeStyle)
            mergedStyle.copy(
                fontSize = fontSizeMultiplier(mergedStyle.fontSize),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Top,
                    trim = LineHeightStyle.Trim.Both
                )
            )
        }
        val markdownParserProps = remember(fontSizeMultiplier) {
            MarkdownParserProps.Default.copy(fontSizeMultiplier = fontSizeMultiplier)
        }

        // Markdown is parsed through the shared parser with the multiplier-aware props. An
        // AnnotatedString is used as is, and any other text is wrapped once per text value.
        val buildAnnotatedString = if (isMarkDown) {
            MarkdownParser.instance.parse(text, markdownParserProps)
        } else if (text is AnnotatedString) {
            text
        } else {
            remember(text) { AnnotatedString(text.toString()) }
        }

        PrefixIcon(props.prefixIcon, textStyle.fontSize, textColor, startSpacing, prefix)

        val overflowText = props.overflowText
        // A non-empty overflow label switches to the expandable renderer; null or empty uses the
        // plain one with the default overflow.
        if (!overflowText.isNullOrEmpty()) {
            ExpandableBaseSushiText(
                text = buildAnnotatedString,
                maxLines = numberOfLines,
                textColor = textColor,
                letterSpacing = props.letterSpacing,
                textStyle = textStyle,
                textDecoration = null,
                textAlign = props.textAlign,
                onTextLayout = {
                    textLayoutResult = it
                    onTextLayout(it)
                },
                overflowText = overflowText,
                overflowTextColor = overflowTextColor,
                modifier = (props.decoration?.let {
                    textDecorationModifier(it, textLayoutResult, textColor, textStyle.fontSize, textStyle.fontWeight)
                } ?: Modifier).weight(1f, fill = false)
            )
        } else {
            BaseSushiText(
                text = buildAnnotatedString,
                textColor = textColor,
                maxLines = numberOfLines,
                letterSpacing = props.letterSpacing,
                textStyle = textStyle,
                textDecoration = null,
                textAlign = props.textAlign,
                overflow = SushiTextDefaults.overflow,
                softWrap = SushiTextDefaults.softWrap,
                minLines = SushiTextDefaults.minLines,
                onTextLayout = {
                    textLayoutResult = it
                    onTextLayout(it)
                },
                modifier = (props.decoration?.let {
                    textDecorationModifier(it, textLayoutResult, textColor, textStyle.fontSize, textStyle.fontWeight)
                } ?: Modifier).weight(1f, fill = false)
            )
        }

        // Composed last, so the suffix sits after the text in the row's horizontal order.
        SuffixIcon(props.suffixIcon, textStyle.fontSize, textColor, endSpacing, suffix)
    }
}
