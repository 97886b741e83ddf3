package com.zomato.ui.atomiclib.markdown

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

/**
 * Draws a drawable of the app in the text: "![alt](drawable_name)". Without a context (or for a
 * name the app has no drawable for) the alt text is shown instead.
 */
class ImageProcessor(val version: Int) : SpanProcessor<SpannableStringBuilder> {

    override fun apply(ssb: SpannableStringBuilder): SpannableStringBuilder = replaceImages(ssb, null)

    fun applyWithContext(ssb: SpannableStringBuilder, context: Context): SpannableStringBuilder =
        replaceImages(ssb, context)

    private fun replaceImages(ssb: SpannableStringBuilder, context: Context?): SpannableStringBuilder {
        val builder = SpannableStringBuilder(ssb)
        while (true) {
            val matcher = PATTERN.matcher(builder)
            if (!matcher.find()) break
            val alt = matcher.group(1).orEmpty()
            val name = matcher.group(2).orEmpty()
            val start = matcher.start()
            val drawable = context?.let { ctx ->
                val id = ctx.resources.getIdentifier(name, "drawable", ctx.packageName)
                if (id != 0) ContextCompat.getDrawable(ctx, id) else null
            }
            if (drawable == null) {
                builder.replace(start, matcher.end(), alt)
                continue
            }
            // The image stands in for a single character, sized to the text around it.
            builder.replace(start, matcher.end(), IMAGE_PLACEHOLDER)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    companion object {
        private val PATTERN: Pattern = Pattern.compile("!\\[([^\\]]*)]\\(([A-Za-z0-9_]+)\\)")
        private const val IMAGE_PLACEHOLDER = "\uFFFC"
    }
}
