/*
 * Binds snackbar data to a horizontal bar built in code: an image, then a column holding a title
 * switcher and a subtitle. Each setData compares the new title with the one bound before it, kept
 * in currentData. It either slides the new title in and posts a colour pulse, or swaps the text at
 * once and applies the title's own colour.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Snackbar type 4: an image, a one-line title in a text switcher and a subtitle on a coloured
 * bar. When its data asks for the animation, a new title slides in and pulses from the
 * animation's title colour to its end colour.
 */
class SnackbarViewHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SnackbarSnippetDataType4> {

    /**
     * Holds the last bound data, so the next setData can compare titles before it is replaced.
     */
    var currentData: SnackbarSnippetDataType4? = null

    val image = ZRoundedImageView(context)

    val textSwitcher: TextSwitcher? = TextSwitcher(context).apply {
        setFactory(SnackbarTextViewFactory(context))
    }

    val subtitle = ZTextView(context)

    /**
     * Pixel radius used for the bar's rounded background on every bind.
     */
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(spacing, spacing / 2, spacing, spacing / 2)
        val imageSize = resources.getDimensionPixelOffset(R.dimen.size_44)
        addView(image, LayoutParams(imageSize, imageSize))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(textSwitcher)
            addView(subtitle)
        }
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = spacing })
    }

    /**
     * A null argument returns at once, so currentData and every view keep the previous bind.
     */
    override fun setData(t: SnackbarSnippetDataType4?) {
        val previousTitle = currentData?.titleData?.text
        currentData = t ?: return
        ViewUtils2.bindImageOrHide(image, t.leftImage)
        ViewUtils2.setTextData(subtitle, t.subtitleData)
        val config = t.animationConfig
        // Inside apply, a plain cornerRadius would be the drawable's own property, so the view's
        // value is named through this@SnackbarViewHolder; the colour falls back to sushi_blue_500
        // when config.bgColor does not resolve.
        background = GradientDrawable().apply {
            cornerRadius = this@SnackbarViewHolder.cornerRadius
            setColor(
                ViewUtils2.resolveColor(context, config?.bgColor)
                    ?: resources.getColor(R.color.sushi_blue_500)
            )
        }
        val title = t.titleData?.text
        // The first bind never animates, since previousTitle is null. With the flag true, going
        // from "1 item" to "2 items" animates, while binding "2 items" again does not.
        val animate = t.shouldShowAnimation == true && previousTitle != null && previousTitle != title
        if (animate) {
            // The switcher slides in the new title; the direction follows the data.
            val up = t.shouldSwitchAnimationDirection != true
            textSwitcher?.setInAnimation(context, if (up) R.anim.slide_in_bottom else R.anim.slide_in_top)
            textSwitcher?.setOutAnimation(context, if (up) R.anim.slide_out_top else R.anim.slide_out_bottom)
            textSwitcher?.setText(title)
            val start = config?.titleColorData
            val end = config?.checkoutTitleColor
            // The pulse is queued to run after this bind returns, and only when both colours are
            // present.
            if (start != null && end != null) post(SnackbarTextAnimator(this, start, end))
        } else {
            // Swaps the text with no animation; the data's title colour is applied only on this
            // path.
            textSwitcher?.setCurrentText(title)
            ViewUtils2.resolveColor(context, t.titleData?.color)?.let {
                (textSwitcher?.currentView as? TextView)?.setTextColor(it)
            }
        }
    }
}
