package com.zomato.ui.atomiclib.markdown

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.util.Pair
import java.util.ArrayDeque

/**
 * Parses a markdown string & converts it to a Spannable
 */
object MarkdownParser {

    /**
     * Processors are keyed by their open tag, and the same tag also closes a span, so two
     * processors sharing a tag would overwrite each other here.
     */
    private val processors = HashMap<String, MarkdownProcessor>().apply {
        arrayOf(BoldProcessor(1), ItalicProcessor(1), StrikethroughProcessor(1), DashedUnderLineProcessor()).forEach {
            it.openTag.let { t -> put(t, it) }
        }
    }

    @JvmStatic
    fun toSpannable(text: String): CharSequence {
        // An empty string is returned as is and skips all parsing.
        return if (text.isEmpty()) text else markdownToSpannable(null, text, false)
    }

    @JvmStatic
    fun SpannableStringBuilder.applyProcessors(
        shouldLinkify : Boolean,
        context: Context?,
        version: Int
    ): SpannableStringBuilder {
        // Order matters: text size runs first, then colour, then image, and each step works on the
        // previous step's output.
        val processors = mutableListOf<SpanProcessor<SpannableStringBuilder>>().apply {
            add(TextSizeProcessor(version))
            add(ColorProcessor(version))
            add(ImageProcessor(version))
        }

        var result = this
        processors.forEach { processor ->
            when {
                // With a context, theme-based colour tokens can be resolved; without one, each
                // processor falls back to its plain apply.
                processor is ColorProcessor && context != null -> {
                    result = processor.applyWithContext(result, context)
                }
                processor is ImageProcessor && context != null -> {
                    result = processor.applyWithContext(result, context)
                }
                processor is TextSizeProcessor && context != null -> {
                    result = processor.applyWithContext(result, context)
                }
                else -> {
                    processor.apply(result)?.let { result = it }
                }
            }
        }

        if(shouldLinkify){
            val linkProcessor = LinkProcessor(version)
            linkProcessor.linkify(result)
        }

        return result
    }

    /*
      this function performs the following :-
      1.Applies the respective SPANS according to the tags of markdown text to the parts of given text block
      2/Returns the parsed markdown into its corresponding span
    */
    @JvmStatic
    fun markdownToSpannable(context: Context?, text: String, shouldLinkify: Boolean): SpannableStringBuilder {
        val processorStack = ArrayDeque<Pair<Int, String>>()
        val result = SpannableStringBuilder()
        text.parseTags(processorStack, result, processors)
        return result.applyProcessors(shouldLinkify, context, 1)
    }

    /**
     * Parses a string for markdown tags matching the openTag of the MarkdownHandlers provided
     *
     * @param stack      Used for storing markdown tags
     * @param result     Output buffer
     * @param processors Markdown processors used for applying span for the given tag
     */
    @JvmStatic
    fun String.parseTags(
        stack: ArrayDeque<Pair<Int, String>>,
        result: SpannableStringBuilder,
        processors: HashMap<String, MarkdownProcessor>
    ) {

        var output = result
        var i = 0
        val thisString = this
        val openTags = ArrayList(processors.keys)
        while (i < this.length) {
            var tagSearched = false
            for (j in openTags.indices) {
                // At each position the first matching tag is consumed; text that is not a tag is
                // copied through one character at a time.
                if (thisString.startsWith(openTags[j], i)) { // Found the starting index of this openTag
                    tagSearched = true
                    i += openTags[j].length
                    // A tag matching the top of the stack closes it. For example, in a*b*c the
                    // stack holds (1, "*"), so the span covers output[1, 2), which is "b".
                    if (stack.peek() != null && stack.peek().second == openTags[j]) { //We encountered an *
                        val searchPair = stack.pop() // Pop stored start pos/
                        val handler = processors[searchPair.second]

                        output = handler!!.applySpan(output, searchPair.first, output.length)

                    } else { // encountered 1st instance of *
                        // The start is recorded in output coordinates, since tags themselves are
                        // never copied into the output.
                        stack.push(Pair(output.length, openTags[j]))
                    }
                    break
                }
            }

            // Tags that never close stay on the stack and get no span, and their markers are
            // dropped from the text.
            if (!tagSearched) { // we didn't find any matching markdown tags, character should be
                // included as is!
                output.append(this[i])
                i++
            }

        }
    }

}
