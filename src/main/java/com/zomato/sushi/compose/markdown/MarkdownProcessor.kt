package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Each processor rewrites src into a new AnnotatedString for MarkdownParser.
 */
interface MarkdownProcessor {
    @Composable
    fun getTransformations(): List<StringAnnotation>

    @Composable
    fun transform(
        props: MarkdownParserProps,
        src: AnnotatedString,
        parser: MarkdownParser,
    ): AnnotatedString
}
