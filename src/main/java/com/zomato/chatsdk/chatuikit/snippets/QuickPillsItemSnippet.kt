/*
 * setData only stores the pill and passes its button data to the single inner button. The click
 * listeners are attached once in init and read the stored pill when tapped. Until non-null data is
 * set, a tap does nothing and a long press returns false.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * One quick reply pill: a button showing the pill's text; a tap sends the pill, a long press is
 * handed on as well (the screen copies the text).
 */
class QuickPillsItemSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interaction: QuickPillsInteraction? = null
) : FrameLayout(ctx, attrs, defStyleAttr) {

    interface QuickPillsInteraction {
        fun onPillClick(data: QuickPillsItemData)
        fun onPillLongClick(data: QuickPillsItemData)
    }

    private var data: QuickPillsItemData? = null
    private val button = ZButton(ctx)

    init {
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        addView(button, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // The same micro margin on all four sides spaces the pill from whatever sits around
            // it.
            setMargins(spacing, spacing, spacing, spacing)
        })
        button.setOnClickListener { data?.let { interaction?.onPillClick(it) } }
        button.setOnLongClickListener {
            // Returning false leaves the long press unconsumed when nothing is bound.
            val pill = data ?: return@setOnLongClickListener false
            interaction?.onPillLongClick(pill)
            // Consumed even when no interaction was given.
            true
        }
    }

    fun setData(data: QuickPillsItemData?) {
        // Null clears the pill, so later taps and long presses are ignored.
        this.data = data
        button.setButtonData(data?.buttonData)
    }
}
