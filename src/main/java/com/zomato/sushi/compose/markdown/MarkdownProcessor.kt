/*
 * Defines one markdown rewriting step: a processor turns annotated text into new annotated text
 * during composition.
 */
package com.zomato.sushi.compose.markdown

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

interface MarkdownProcessor {
    @Composable
    fun getTransformations(): List<StringAnnotation> = emptyList()

    @Composable
    fun getTokens(): List<Any?> = emptyList()

    @Composable
    fun inlineContent(): List<Pair<String, InlineTextContent>> = emptyList()

    /**
     * This is the only member a processor must implement; the three hooks above default to empty
     * lists, so a processor does not need to supply them.
     */
    @Composable
    fun transform(
        props: MarkdownParserProps,
        src: AnnotatedString,
        parser: MarkdownParser,
    ): AnnotatedString
}
