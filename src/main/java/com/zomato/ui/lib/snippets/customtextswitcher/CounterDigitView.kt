/*
 * Shows one counter digit as a rounded, bordered box around a TextSwitcher inflated from a layout
 * resource. setData takes its styling from bottomContainer.counterData and falls back to local
 * defaults for border colour, border width and digit colour. It applies the background, radius and
 * border to this view itself. Text colour and size go onto both the current and the next child of
 * the switcher, so whichever child swaps in looks the same. Those children must already exist
 * through a factory before setData runs; otherwise the ZTextView casts give null and the text
 * styling is skipped.
 */
package com.zomato.ui.lib.snippets.customtextswitcher

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextSwitcher
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TextSwitcherCustomViewData

/**
 * A digit view
 */
class CounterDigitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSwitcherCustomViewData> {

    /**
     * These defaults are used when counterData leaves a value out or the colour can't be resolved.
     */
    private val defaultBorderColor = context.resources.getColor(R.color.sushi_red_800)
    private val defaultDigitColor = ContextCompat.getColor(context, R.color.sushi_grey_700)
    private val defaultBorderWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    /**
     * This is assigned once in init. The owner supplies its factory and animations.
     */
    val textSwitcher: TextSwitcher

    init {
        val resId = R.layout.layout_text_switcher_custom_view_digit
        val rootView = View.inflate(context, resId, this)
        // An owner that adds this view with its own params replaces these.
        this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        this.textSwitcher = rootView.findViewById(R.id.text_switcher)
    }

    // bind values to the snippet
    override fun setData(data: TextSwitcherCustomViewData?) {
        val bgColor = data?.bottomContainer?.counterData?.bgColor
        // A gradient on bottomContainer wins over one on counterData.
        val gradientBGColor = data?.bottomContainer?.gradientBGColor ?: data?.bottomContainer?.counterData?.gradientBGColor
        // cornerRadius is in dp, so 8 becomes 8 dp in pixels. If it is missing, the corners stay
        // square.
        val radius = data?.bottomContainer?.counterData?.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() } ?: 0f
        // Unlike cornerRadius, borderStrokeWidth is used as given, with no dp conversion.
        val borderWidth = data?.bottomContainer?.counterData?.borderStrokeWidth ?: defaultBorderWidth
        val borderColor = ViewUtils.getColorInt(context, data?.bottomContainer?.counterData?.borderStrokeColor) ?: defaultBorderColor
        val digitColor = ViewUtils.getTextColorInt(context, data?.bottomContainer?.counterData?.digitColor) ?: defaultDigitColor
        // This stays null when digitFont is absent, and the text size below then falls back to 47.
        val digitFont = data?.bottomContainer?.counterData?.digitFont?.let { ViewUtils.getTextSizeType(it) }

        ViewUtils.setViewCornerRadius(this, bgColor, gradientBGColor, radius,
                ViewUtils.colorToken(context, ColorToken.COLOR_SURFACE_PRIMARY), borderWidth, borderColor)

        // set text color
        textSwitcher?.let {
            (it.currentView as? ZTextView)?.setTextColor(digitColor)
            (it.nextView as? ZTextView)?.setTextColor(digitColor)

            (it.currentView as? ZTextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ZTextView.getTextSizePx(digitFont ?: 47, context.resources))
            (it.nextView as? ZTextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    ZTextView.getTextSizePx(digitFont ?: 47, context.resources))

        }
    }

    companion object {
        /**
         * This is the prefix of each digit switcher's tag, followed by its index, for example
         * "Counter:0".
         */
        const val counterTag = "Counter:"
    }
}
