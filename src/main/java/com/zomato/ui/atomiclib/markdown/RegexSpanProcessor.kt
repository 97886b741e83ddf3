/*
 * Finds marked-up runs in a spannable, replaces each whole match with its inner text, and styles
 * that text with a span the subclass builds from an int value. apply parses the value group
 * directly with parseColorInt. applyWithContext first resolves theme tokens through getSpanColor.
 * Both methods work on a copy of the input builder, and on each pass they recompile the pattern
 * and search again from the start, until no match remains.
 */
package com.zomato.ui.atomiclib.markdown

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.parseColorInt
import java.util.regex.Pattern

/**
 * Abstract base class for span processors that replace (instead of wrap) matches.
 *
 * The open/close tag is replaced by the content inside the tag, styling (colour or size) is
 * applied only to that content.
 *
 * Eg: `<#F00FF00|some string>` becomes `some string` with the span created for `#F00FF00`
 *
 */
abstract class RegexSpanProcessor(
    private val colorRegexV3 : String,
    private val colorRegexDefault : String,
    private val contentGroup: Int,
    private val markerGroup: Int,
    private val version: Int
) : SpanProcessor<SpannableStringBuilder> {

    override fun apply(ssb: SpannableStringBuilder): SpannableStringBuilder {
        val builder = SpannableStringBuilder(ssb)

        while (true) {
            // The pattern is chosen on each pass through getVersion, which subclasses can
            // override; version 3 uses colorRegexV3.
            val pattern = if (getVersion() == 3) Pattern.compile(colorRegexV3) else Pattern.compile(colorRegexDefault)
            val matcher = pattern.matcher(builder)
            if (!matcher.find()) break

            // contentGroup holds the value text and markerGroup the text to keep. For
            // `<#F00FF00|some string>`, the content is `#F00FF00` and the kept text is `some
            // string`.
            val colorStr = matcher.group(contentGroup)
            var markerStart = -1
            var markerEnd = -1

            try {
                // A group that took no part in the match reports -1, which the check below tests
                // for.
                markerStart = matcher.start(markerGroup)
                markerEnd = matcher.end(markerGroup)
            } catch (e: IllegalStateException) {
                e.logException()
            }

            if(markerStart == -1 || markerEnd == -1) continue
            // The kept text is copied before replace, because replace rewrites the buffer these
            // offsets point into.
            val targetString = builder.subSequence(markerStart, markerEnd)

            builder.replace(matcher.start(), matcher.end(), targetString)
            val span = createSpan(colorStr.parseColorInt())
            // The matcher's start() still gives where the match began, which is now where the kept
            // text begins. The span therefore covers exactly targetString.length characters from
            // there.
            builder.setSpan(span, matcher.start(), matcher.start() + targetString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * This is open so a subclass can choose the regex version without relying on the constructor
     * value.
     */
    open fun getVersion() : Int {
        return version
    }

    /**
     * Subclasses turn the resolved int into the span object to attach.
     */
    abstract fun createSpan(value: Int): Any

    fun applyWithContext(ssb: SpannableStringBuilder, context: Context): SpannableStringBuilder {
        val builder = SpannableStringBuilder(ssb)

        while (true) {
            val pattern = if (getVersion() == 3) Pattern.compile(colorRegexV3) else Pattern.compile(colorRegexDefault)
            val matcher = pattern.matcher(builder)
            if (!matcher.find()) break

            val colorStr = matcher.group(contentGroup)
            var markerStart = -1
            var markerEnd = -1

            try {
                markerStart = matcher.start(markerGroup)
                markerEnd = matcher.end(markerGroup)
            } catch (e: IllegalStateException) {
                e.logException()
            }

            if(markerStart == -1 || markerEnd == -1) continue
            val targetString = builder.subSequence(markerStart, markerEnd)

            // The value is resolved with the context before the match is replaced; the rest of the
            // loop matches apply.
            val value = getSpanColor(colorStr, context)

            builder.replace(matcher.start(), matcher.end(), targetString)

            val span = createSpan(value)
            builder.setSpan(span, matcher.start(), matcher.start() + targetString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    /**
     * Resolves "type-tint", "type-tint-alpha" and "color." token strings through the theme,
     * falling back to the plainly parsed colour otherwise.
     */
    private fun getSpanColor(colorStr: String?, context: Context): Int {
        // The result starts from the plain parse, so a string that fails every check below keeps
        // that value.
        var color = colorStr.parseColorInt()
        if (colorStr != null && colorStr.contains("-")) {
            // For example, `blue-500` gives type blue with tint 500. `blue-500-0.4` adds alpha
            // 0.4, and a third part that is not a number falls back to alpha 1.0.
            val parts = Regex("-").split(colorStr, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size == 2 && !TextUtils.isEmpty(parts[1]) && runCatching { parts[1].toInt() }.isSuccess &&
                !parts[0].contains("color.")
            ) {
                // When the theme lookup returns null, the colour becomes 0, not the parsed value.
                color = getColorFromData(context, ColorData(type = parts[0], tint = parts[1])) ?: 0
            }
            if (parts.size == 3 && !TextUtils.isEmpty(parts[1]) && runCatching { parts[1].toInt() }.isSuccess &&
                !parts[0].contains("color.")
            ) {
                val alpha = parts[2].toDoubleOrNull() ?: 1.0
                color = getColorFromData(context, ColorData(type = parts[0], tint = parts[1], alpha = alpha)) ?: 0
            }
        } else if (colorStr != null && colorStr.contains("color.")) {
            // A string containing "color." but no "-" is compared exactly against the ColorToken
            // tokens. With no match, a null token goes into BucketData.
            val token = ColorToken.entries.firstOrNull { it.token.contentEquals(colorStr) }
            color = getColorFromData(context, ColorData(bucket = BucketData(token))) ?: 0
        }
        return color
    }

}
