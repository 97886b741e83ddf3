/*
 * Turns text wrapped in double tildes into struck-through text. A first pass collects each regex
 * match's outer bounds and inner text. A second pass rebuilds the string, copying the rest as is
 * and replacing each match with its styled inner text.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import java.util.regex.Pattern

class StrikethroughProcessor : MarkdownProcessor {
    /**
     * start and end span the whole match with the tildes included, while text is only the inner
     * part, so the markers drop out of the result.
     */
    data class Transformation(
        val start: Int,
        val end: Int,
        val text: AnnotatedString,
    )

    @Composable
    override fun getTransformations(): List<StringAnnotation> = emptyList()

    @Composable
    override fun transform(
        props: MarkdownParserProps,
        src: AnnotatedString,
        parser: MarkdownParser,
    ): AnnotatedString {
        val transformations = mutableListOf<Transformation>()
        /**
         * The lazy group stops at the first closing pair, and the dot does not match line breaks,
         * so a span never crosses lines.
         */
        val pattern = Pattern.compile("~~(.*?)~~")

        val matcher = pattern.matcher(src)
        while (matcher.find()) {
            // Bounds of the text between the tildes; stay -1 if they cannot be read
            var start = -1
            var end = -1
            runCatching {
                start = matcher.start(1)
                end = matcher.end(1)
            }

            if (start != -1 && end != -1) {
                val text = src.subSequence(start, end)

                transformations.add(
                    Transformation(
                        start = matcher.start(),
                        end = matcher.end(),
                        text = text,
                    ),
                )
            }
        }

        return buildAnnotatedString {
            var position = 0

            // Matches arrive in order without overlap, so position only grows; "a ~~b~~ c" matches
            // 2 to 7 and yields "a b c" with b struck.
            transformations.forEach { transformation ->
                // Append text before the transformation
                append(src.subSequence(position, transformation.start))

                // Apply strikethrough style to the transformed text
                val styleStart = length
                append(transformation.text)
                addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), styleStart, length)
                position = transformation.end
            }

            // Append any remaining text after the last transformation
            append(src.subSequence(position, src.text.length))
        }
    }
}
