/*
 * Runs one of two posted tasks, chosen by the kind in a. Kind 0 reports to the save callback in c
 * that the image capture in b has no valid camera. Every other kind rebuilds the text of a
 * snippet's title button so that each laid-out line gets its own dashed underline, styled from the
 * button's underline data. It then sets the button's bottom padding. That path reads the button's
 * text layout, so it must run after the button has been laid out.
 */
package androidx.camera.core

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.DashedUnderlineConfig
import com.zomato.ui.atomiclib.utils.DashedUnderlineSpan
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15

/** Runs one of several small posted tasks on [b] with [c], selected by [a]. */
class a0(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // The callback is called on whatever thread runs this task.
                val imageCapture = b as ImageCapture
                (c as ImageCapture.OnImageSavedCallback).onError(
                    ImageCaptureException(
                        4,
                        "Not bound to a valid Camera [$imageCapture]",
                        null
                    )
                )
            }
            else -> {
                val snippet = b as ZTextSnippetType15
                val buttonData = c as ButtonData
                // The spans are put on a copy of the current text, which is written back to the
                // button only after the loop.
                val spannable = SpannableStringBuilder(snippet.titleButton.getText())
                snippet.titleButton.let { button ->
                    val lineCount = button.lineCount
                    // Underlines every laid-out line of the button text separately.
                    for (index in 0 until lineCount) {
                        // The layout offsets index into the copy because the copy holds the same
                        // characters. For example, lines covering characters 0–10 and 10–18 get
                        // spans [0,10) and [10,18).
                        val lineStart = button.layout.getLineStart(index)
                        val lineEnd = button.layout.getLineEnd(index)
                        // A null or unresolvable underline colour falls back to the default
                        // colour.
                        val colorInt = ViewUtils2.resolveColor(snippet.context, buttonData.underlineData?.color)
                            ?: ViewUtils2.getDefaultColor(snippet.context)
                        val paddingStart =
                            snippet.resources?.getDimension(R.dimen.sushi_spacing_between_small)
                                ?: 0F
                        // The underline data may name its own dimension resources for the offset
                        // and stroke. When it does not, the defaults are used. Missing resources
                        // give 0F.
                        val yOffset = snippet.resources?.getDimension(
                            buttonData.underlineData?.yOffset ?: R.dimen.sushi_spacing_between
                        ) ?: 0F
                        val strokeSize = snippet.resources?.getDimension(
                            buttonData.underlineData?.strokeSize ?: R.dimen.border_stroke_width
                        ) ?: 0F
                        val glyphRange = ViewUtils.getUnderlineLineGap(snippet.context, buttonData.underlineData)
                        // Every line gets a config with the same values, because none of them
                        // depend on the index.
                        val config = DashedUnderlineConfig(
                            colorInt,
                            paddingStart,
                            yOffset,
                            strokeSize,
                            glyphRange
                        )
                        spannable.setSpan(
                            DashedUnderlineSpan("", config),
                            lineStart,
                            lineEnd,
                            33
                        )
                    }
                    // SPANNABLE keeps the text editable as spans, so the dashed spans stay
                    // attached.
                    button.setText(spannable, TextView.BufferType.SPANNABLE)
                    // Only the bottom padding changes. The other three sides keep their current
                    // values.
                    button.setPadding(
                        button.paddingStart,
                        button.paddingTop,
                        button.paddingEnd,
                        snippet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                    )
                }
            }
        }
    }
}
