package com.zomato.ui.atomiclib.markdown

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan
import java.util.regex.Pattern

/**
 * Turns "[text](url)" into the text, linked to the url; the text view opens it when tapped if it
 * has a link movement method.
 */
class LinkProcessor(val version: Int) : SpanProcessor<SpannableStringBuilder> {

    override fun apply(ssb: SpannableStringBuilder): SpannableStringBuilder = linkify(ssb)

    // Works in place, so the builder the caller holds gets the links.
    fun linkify(ssb: SpannableStringBuilder): SpannableStringBuilder {
        while (true) {
            val matcher = PATTERN.matcher(ssb)
            if (!matcher.find()) break
            val text = matcher.group(1).orEmpty()
            val url = matcher.group(3).orEmpty()
            val start = matcher.start()
            ssb.replace(start, matcher.end(), text)
            ssb.setSpan(URLSpan(url), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }

    companion object {
        private val PATTERN: Pattern = Pattern.compile("\\[((.|\\n)+?)]\\((.+?)\\)")
    }
}
