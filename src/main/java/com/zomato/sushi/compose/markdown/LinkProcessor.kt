/*
 * Replaces [label](url) patterns with their label, wrapped as an underlined URL link annotation,
 * when props allow clicks. Like the other processors, it collects matches first and then rebuilds
 * the string, copying the text between matches unchanged.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import java.util.regex.Pattern

/**
 * Processor to handle text transformations.
 * Transforms [label](link) to styled AnnotatedString.
 * Example: Text with [link](http://www.example.com)
 */
class LinkProcessor : MarkdownProcessor {
    @Composable
    override fun inlineContent(): List<Pair<String, InlineTextContent>> = emptyList()

    @Composable
    override fun transform(props: MarkdownParserProps, src: AnnotatedString, parser: MarkdownParser): AnnotatedString {
        // When not clickable, the bracket syntax stays as raw text and no link annotation is
        // added.
        if(!props.isClickable)
            return src

        val transformations = mutableListOf<Transformation>()
        // Group 2, the label, may span lines and ends at the first "]("; group 5, the URL, ends at
        // the first ")" and stays on one line.
        val pattern = Pattern.compile("(\\[)((.|\\n)+?)(]\\()(.+?)(\\))")
        val matcher = pattern.matcher(src)
        while (matcher.find()) {
            val link = matcher.group(5)
            val start = runCatching { matcher.start(2) }.getOrDefault(-1)
            val end = runCatching { matcher.end(2) }.getOrDefault(-1)
            if (start != -1 && end != -1) {
                val text = src.subSequence(start, end)
                val startIndex = matcher.start()
                val endIndex = matcher.end()
                transformations.add(
                    Transformation(
                        startIndex, endIndex,
                        text,link
                    )
                )
            }
        }

        return buildAnnotatedString {
            var prevIndex = 0
            for (transformation in transformations) {
                // withLink ties the annotation to exactly the appended label range. For "See
                // [docs](a.b) now" the output is "See docs now", with "docs" linked to "a.b".
                append(src.subSequence(prevIndex, transformation.start))
                withLink(LinkAnnotation.Url(url = transformation.link?:"", styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)))) {
                    append(transformation.transformedText)
                }
                prevIndex = transformation.end
            }
            append(src.subSequence(prevIndex, src.text.length))
        }
    }

    private data class Transformation(val start: Int, val end: Int, val transformedText: AnnotatedString, val link: String?)
}
