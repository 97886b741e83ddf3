/*
 * Finds <params|text> markers in an AnnotatedString and swaps each for its inner text, styled with
 * a font weight and size read from the params. transform first records one Transformation per
 * match in source order. It then rebuilds the string from the gaps between matches plus each
 * styled text, scaling the size through props.fontSizeMultiplier.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.zomato.sushi.compose.foundation.SushiFontWeight
import com.zomato.sushi.compose.foundation.SushiSizes
import java.util.regex.Pattern

/**
 * Processor to handle text transformations.
 * Transforms <weight-size|text> to styled AnnotatedString, where weight is a
 * SushiFontWeight label and size a size token such as 300.
 */
class FontWeightProcessor : MarkdownProcessor {

    @Composable
    override fun inlineContent(): List<Pair<String, InlineTextContent>> = emptyList()

    @Composable
    override fun transform(
        props: MarkdownParserProps,
        src: AnnotatedString,
        parser: MarkdownParser
    ): AnnotatedString {
        val transformations = mutableListOf<Transformation>()
        // Group 2, the params, stops at the first "|"; group 4, the text, may span lines through
        // (.|\n) and ends at the first ">" after it.
        val pattern = Pattern.compile("(\\<)(.+?)(\\|)((.|\\n)+?)(\\>)")
        val matcher = pattern.matcher(src)

        while (matcher.find()) {
            val params = matcher.group(2)
            // If the text group has no position, this yields -1 and the match is skipped, leaving
            // its marker as plain text.
            val start = runCatching { matcher.start(4) }.getOrDefault(-1)
            val end = runCatching { matcher.end(4) }.getOrDefault(-1)
            if (start != -1 && end != -1) {
                val paramValues = params?.split(dashRegex)
                val text = src.subSequence(start, end)
                val startIndex = matcher.start()
                val endIndex = matcher.end()
                val weightKey = paramValues?.getOrNull(0)
                // The first "-" piece is compared with each SushiFontWeight label; an absent or
                // unmatched piece falls back to Regular.
                val fontWeight = SushiFontWeight.entries.firstOrNull { it.label == weightKey }?: SushiFontWeight.Regular
                val fontWeightAT = FontWeight(fontWeight.weight)
                val sizeValue = paramValues?.getOrNull(1)
                // The second piece picks a size token. A missing or non-numeric value gives
                // FontSize18, the same as 500; for example "x-300" gives FontSize14.
                val fontSize = when (sizeValue?.toIntOrNull()) {
                    50 -> SushiSizes.FontSize10
                    100 -> SushiSizes.FontSize12
                    200 -> SushiSizes.FontSize13
                    300 -> SushiSizes.FontSize14
                    400 -> SushiSizes.FontSize16
                    500 -> SushiSizes.FontSize18
                    600 -> SushiSizes.FontSize20
                    700 -> SushiSizes.FontSize22
                    800 -> SushiSizes.FontSize25
                    900 -> SushiSizes.FontSize28
                    else -> SushiSizes.FontSize18
                }
                val normalizedFontSize = props.fontSizeMultiplier(fontSize)
                transformations.add(Transformation(startIndex, endIndex, text, fontWeightAT, normalizedFontSize))
            }
        }

        return buildAnnotatedString {
            var prevIndex = 0
            for (transformation in transformations) {
                // Matches come from successive find calls, so they are ascending and
                // non-overlapping, which keeps each gap range valid. For "Hi <x-300|Sale>!" the
                // gap "Hi " is copied, "Sale" is styled at 3..7, and "!" is appended after the
                // loop.
                append(src.subSequence(prevIndex, transformation.start))
                val start = length
                append(transformation.transformedText)
                val end = length
                addStyle(SpanStyle(fontSize = transformation.fontSize, fontWeight = transformation.fontWeight), start, end)
                prevIndex = transformation.end
            }
            append(src.subSequence(prevIndex, src.text.length))
        }
    }

    private companion object {
        val dashRegex = "-".toRegex()
    }

    private data class Transformation(val start: Int, val end: Int, val transformedText: AnnotatedString, val fontWeight: FontWeight, val fontSize: TextUnit)
}
