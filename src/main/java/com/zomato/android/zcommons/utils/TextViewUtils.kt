/*
 * Sets long text on a TextView as a shortened preview followed by a clickable tail, and adds a
 * dimming touch effect. setTruncatedText cuts text longer than 200 characters and appends "..."
 * and the tail text. getReadMoreText styles the tail with a TailTextClickableSpan in the theme
 * colour. LinkMovementMethod is set so the span receives clicks.
 */
package com.zomato.android.zcommons.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.widget.TextView
import com.application.edition.login.ui.fragment.TailTextClickListener
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils

class TextViewUtils {
    companion object {
        /**
         * This is a character count, not a line count: longer text is cut to exactly this many
         * characters.
         */
        private const val MAX_LINE_CHAR_GUIDELINE = 200

        fun setTruncatedText(
            textView: TextView,
            text: SpannableStringBuilder,
            clickableText: String,
            tailTextClickListener: TailTextClickListener
        ) {
            val themeColor = ResourceUtils.getThemeAttrColor(R.attr.themeColor500)
            // Empty text leaves the TextView's current text unchanged.
            if (!TextUtils.isEmpty(text)) {
                // Text of 200 characters or fewer, or an empty tail, is set as it is with no tail.
                // For example, 250 characters with a tail of "Read more" show characters 0 to 199,
                // then "...", then "Read more".
                if (!TextUtils.isEmpty(clickableText) && text.length > MAX_LINE_CHAR_GUIDELINE) {
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    val ellipsized = TextUtils.concat(text.subSequence(0, MAX_LINE_CHAR_GUIDELINE), "...")
                    val spannableTailTextClickListener = TailTextClickableSpan(themeColor, tailTextClickListener)
                    textView.text = getReadMoreText(
                        ellipsized,
                        clickableText,
                        spannableTailTextClickListener
                    )
                } else {
                    textView.text = text
                }
            }
        }


        private fun getReadMoreText(
            content: CharSequence,
            clickableText: String,
            vararg what: CharacterStyle?
        ): Spannable {
            // Content or a tail made only of characters at or below ' ' gives an empty Spannable,
            // which clears the TextView.
            if (TextUtils.isEmpty(content.toString().trim { it <= ' ' })
                || TextUtils.isEmpty(clickableText.trim { it <= ' ' })
            ) {
                return SpannableString("")
            }
            val builder = SpannableStringBuilder(content)
            builder.append(clickableText)
            val rawText = builder.toString()
            // SpannableString copies the spans already on the builder, so styling from the
            // original text is kept.
            val readMoreText = SpannableString(builder)
            for (span in what) {
                if (span != null) {
                    // The range is the first occurrence of clickableText in the combined text. If
                    // the preview already contains that text, the span lands there instead of on
                    // the appended tail.
                    readMoreText.setSpan(
                        span,
                        rawText.indexOf(clickableText),
                        rawText.indexOf(clickableText) + clickableText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            }
            return readMoreText
        }

        @JvmStatic
        fun setTouchAlphaEffect(textView: TextView) {
            // Setting this listener replaces any touch listener already on the view.
            textView.setOnTouchListener(TouchAlphaListener(textView))
        }
    }
}
