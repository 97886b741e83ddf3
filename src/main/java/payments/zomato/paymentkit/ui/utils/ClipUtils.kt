package payments.zomato.paymentkit.ui.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * View helpers of the payment pages: rounded clipping of the rows of a payment section (the
 * first row rounds its top, the last its bottom, a lone row both), server colours, and server
 * texts whose bold or linked parts can be tapped.
 */
object ClipUtils {

    // Server colours come as "#RRGGBB" or "#AARRGGBB"; one that can't be read leaves the text black.
    fun parseColor(color: String): Int = try {
        Color.parseColor(color.trim())
    } catch (e: IllegalArgumentException) {
        Color.BLACK
    } catch (e: IndexOutOfBoundsException) {
        Color.BLACK
    }

    fun resolveColor(color: String): Int = parseColor(color)

    /**
     * Gives the view a background of the given colour whose corners are rounded as the row's place
     * in its section asks: top, bottom, both or (noClip) none, with an outline of strokeWidth.
     */
    fun applyClip(
        view: View,
        shouldClipBottom: Boolean,
        shouldClipTop: Boolean,
        shouldClipTopBottom: Boolean,
        noClip: Boolean,
        cornerRadius: Float,
        strokeWidth: Int?,
        backgroundColor: Int?,
    ) {
        val top = if (!noClip && (shouldClipTop || shouldClipTopBottom)) cornerRadius else 0f
        val bottom = if (!noClip && (shouldClipBottom || shouldClipTopBottom)) cornerRadius else 0f
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
            setColor(backgroundColor ?: Color.TRANSPARENT)
            if (strokeWidth != null && strokeWidth > 0) {
                setStroke(strokeWidth, Color.LTGRAY)
            }
        }
        view.background = drawable
        view.clipToOutline = top > 0f || bottom > 0f
    }

    fun applyCornerClipping(
        view: View,
        shouldClipBottom: Boolean,
        shouldClipTop: Boolean,
        shouldClipTopBottom: Boolean,
        noClip: Boolean,
        cornerRadius: Float,
        strokeWidth: Int?,
        backgroundColor: Int?,
    ) = applyClip(view, shouldClipBottom, shouldClipTop, shouldClipTopBottom, noClip, cornerRadius, strokeWidth, backgroundColor)

    // The view's own background shape (e.g. a rounded pill) then also clips its content.
    fun clipToOutline(view: View) {
        view.clipToOutline = true
    }

    // Shows a hidden view with a short fade in.
    fun reveal(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(200L).start()
    }

    /** Shows an HTML text whose bold parts are drawn in linkColor and run onClick when tapped. */
    fun setStyledText(text: String, view: TextView, linkColor: Int, onClick: () -> Unit) {
        setText(text, view, linkColor, onClick) { it is StyleSpan && it.style == Typeface.BOLD }
    }

    /** Shows an HTML text whose links are drawn in linkColor and run onClick when tapped. */
    fun setClickableText(text: String, view: TextView, linkColor: Int, onClick: () -> Unit) {
        setText(text, view, linkColor, onClick) { it is URLSpan }
    }

    private fun setText(text: String, view: TextView, linkColor: Int, onClick: () -> Unit, isTappable: (Any) -> Boolean) {
        val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
        spanned.getSpans(0, spanned.length, Any::class.java).filter(isTappable).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            // A link's own target is not opened: the page decides what a tap does.
            if (span is URLSpan) spanned.removeSpan(span)
            spanned.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spanned
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
