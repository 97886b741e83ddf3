/*
 * Turns `**text**` markup into bold spans. It first records every match with its inner text, then
 * rebuilds the string: text between matches is copied unchanged, and each pair of asterisks is
 * dropped while its contents are appended in bold. getTokens contributes nothing.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

class BoldProcessor : MarkdownProcessor {

    @Composable
    override fun getTokens(): List<Any> = emptyList()

    @Composable
    override fun transform(
        props: MarkdownParserProps,
        src: AnnotatedString,
        parser: MarkdownParser
    ): AnnotatedString {
        val boldTransformations = mutableListOf<Transformation>()
        // The pattern is lazy and has no DOTALL, so a bold run ends at the nearest closing `**`
        // and cannot cross a line break; `****` matches with empty inner text.
        val pattern = Regex("\\*\\*(.*?)\\*\\*")

        pattern.findAll(src).forEach { matchResult ->
            matchResult.groups[1]?.let { group ->
                val plainText = src.subSequence(group.range.first, group.range.last + 1)
                // start and end form the half-open range of the whole match, asterisks included.
                // Using subSequence keeps any spans already on the inner text.
                boldTransformations.add(
                    Transformation(
                        start = matchResult.range.first,
                        end = matchResult.range.last + 1,
                        text = plainText
                    )
                )
            }
        }

        var currentIndex = 0
        return buildAnnotatedString {
            // For "x **hi** y" the match covers 2 to 8. "x " is copied, "hi" is appended in bold,
            // currentIndex becomes 8, and the tail " y" follows after the loop.
            boldTransformations.forEach { t ->
                append(src.subSequence(currentIndex, t.start))
                append(t.text)
                // The markers are dropped, so style the text that was just appended
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), length - t.text.length, length)
                currentIndex = t.end
            }
            append(src.subSequence(currentIndex, src.length))
        }
    }

    data class Transformation(val start: Int, val end: Int, val text: AnnotatedString)

    companion object
}
