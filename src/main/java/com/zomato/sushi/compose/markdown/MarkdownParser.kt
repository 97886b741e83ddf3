package com.zomato.sushi.compose.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Processors are held in insertion order, which is the order the Builder received them.
 */
class MarkdownParser private constructor(val processors: List<MarkdownProcessor>) {
    class Builder {
        val processors = mutableListOf<MarkdownProcessor>()

        fun addProcessor(processor: MarkdownProcessor) {
            processors.add(processor)
        }
    }

    /** Runs every processor over the text in order, each on the previous one's output. */
    @Composable
    fun parse(text: CharSequence, props: MarkdownParserProps): AnnotatedString {
        var result = text as? AnnotatedString ?: AnnotatedString(text.toString())
        processors.forEach { result = it.transform(props, result, this) }
        return result
    }

    companion object {
        val instance: MarkdownParser get() = default

        /**
         * Built once on first access; the order runs bold, italic, strikethrough, color, font
         * weight, then link.
         */
        val default: MarkdownParser by lazy {
            Builder().apply {
                addProcessor(BoldProcessor())
                addProcessor(ItalicProcessor())
                addProcessor(StrikethroughProcessor())
                addProcessor(ColorProcessor())
                addProcessor(FontWeightProcessor())
                addProcessor(LinkProcessor())
            }.let { MarkdownParser(it.processors) }
        }
    }
}
