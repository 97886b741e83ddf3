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
         * Built once on first access; the order runs link, then bold, italic, strikethrough, color
         * and font weight, so no style marker inside a link's URL is taken out of it.
         */
        val default: MarkdownParser by lazy {
            Builder().apply {
                addProcessor(LinkProcessor())
                addProcessor(BoldProcessor())
                addProcessor(ItalicProcessor())
                addProcessor(StrikethroughProcessor())
                addProcessor(ColorProcessor())
                addProcessor(FontWeightProcessor())
            }.let { MarkdownParser(it.processors) }
        }
    }
}
