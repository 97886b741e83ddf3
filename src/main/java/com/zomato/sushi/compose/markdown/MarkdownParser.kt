package com.zomato.sushi.compose.markdown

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

    companion object {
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
