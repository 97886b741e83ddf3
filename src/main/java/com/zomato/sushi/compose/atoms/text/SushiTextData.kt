package com.zomato.sushi.compose.atoms.text

import androidx.compose.ui.unit.TextUnit
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * Text props built from the fields the Zomato text atom hands over. The text atom draws the text,
 * its colour, type, letter spacing, markdown and line limit; the animation and overflow ids, the
 * read more / read less toggle, linkifying, accessibility enforcement and relevance data are not
 * drawn by it and are dropped here.
 */
@Suppress("UNUSED_PARAMETER")
fun SushiTextData(
    text: CharSequence? = null,
    color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    type: TextType? = null,
    animateId: String? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    isMarkdownEnabled: Boolean? = null,
    enforceAccessibility: Boolean? = null,
    textOverflowId: String? = null,
    maxLengthController: Any? = null,
    showLessButtonText: String? = null,
    showMoreButtonText: String? = null,
    buttonTextData: Any? = null,
    isLinkifyEnabled: Boolean? = null,
    maxLines: Int? = null,
    relevanceData: Any? = null,
): SushiTextProps = SushiTextProps(
    text = text,
    color = color,
    type = type,
    maxLines = maxLines,
    letterSpacing = letterSpacing,
    isMarkDownEnabled = isMarkdownEnabled,
)
