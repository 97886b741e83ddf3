/*
 * Turns _text_ into italic text inside an AnnotatedString and drops the underscores. transform
 * gathers each match's range and inner text first. It then rebuilds the string, copying unmatched
 * spans with their existing styles and adding an italic span over each inner text.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import java.util.regex.Pattern

/**
 * Processor to handle text transformations.
 * Transforms _italic text_ to styled AnnotatedString.
 * Example: Text with _italic text_
 */
class ItalicProcessor : MarkdownProcessor {
    @Composable
    override fun inlineContent(): List<Pair<String, InlineTextContent>> = emptyList()

    @Composable
    override fun transform(props: MarkdownParserProps, src: AnnotatedString, parser: MarkdownParser): AnnotatedString {
        val transformations = mutableListOf<Transformation>()
        // The lazy .*? pairs each underscore with the next one. Since . excludes line breaks, a
        // pair split across lines does not match, and "__" matches with empty text, which just
        // removes both marks.
        val pattern = Pattern.compile("_(.*?)_")
        val matcher = pattern.matcher(src)

        while (matcher.find()) {
            val start = runCatching { matcher.start(1) }.getOrDefault(-1)
            val end = runCatching { matcher.end(1) }.getOrDefault(-1)
            if (start != -1 && end != -1) {
                val text = src.subSequence(start, end)
                val startIndex = matcher.start()
                val endIndex = matcher.end()
                transformations.add(
                    Transformation(
                        startIndex, endIndex,
                        text
                    )
                )
            }
        }

        return buildAnnotatedString {
            var prevIndex = 0
            for (transformation in transformations) {
                // For "a _b_ c" the match covers 2..5: "a " is copied, "b" is styled italic at
                // 2..3, and " c" is added after the loop.
                append(src.subSequence(prevIndex, transformation.start))
                val start = length
                append(transformation.text)
                addStyle(
                    SpanStyle(
                        fontStyle = FontStyle.Italic
                    ),
                    start = start,
                    end = length
                )
                prevIndex = transformation.end
            }
            append(src.subSequence(prevIndex, src.text.length))
        }
    }

    private data class Transformation(val start: Int, val end: Int, val text: AnnotatedString)
}
