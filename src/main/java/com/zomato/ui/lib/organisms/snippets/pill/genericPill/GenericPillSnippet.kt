package com.zomato.ui.lib.organisms.snippets.pill.genericPill

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * One selectable pill: its title in a rounded box drawn in the pill's own colours. A tap hands the
 * pill's data to the screen's Interaction (for example to filter a list by it).
 */
class GenericPillSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Interaction {
        fun onPillClicked(data: GenericPillData?)
    }

    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    private var data: GenericPillData? = null

    init {
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setOnClickListener { interaction?.onPillClicked(data) }
    }

    fun setData(data: GenericPillData?) {
        this.data = data
        ViewUtils.setTextData(titleView, data?.title)
        // Paddings in the data are px; missing ones leave the view's own.
        val horizontal = data?.horizontalPadding?.toInt() ?: paddingLeft
        val vertical = data?.textVerticalPadding ?: paddingTop
        setPadding(horizontal, vertical, horizontal, vertical)
        data?.height?.let { minimumHeight = it }
        // A fully rounded box: unresolved colours leave it transparent with no border.
        val box = GradientDrawable().apply {
            cornerRadius = Float.MAX_VALUE
            setColor(ViewUtils.resolveColor(context, data?.bgColor) ?: Color.TRANSPARENT)
            ViewUtils.resolveColor(context, data?.borderColor)?.let { setStroke(BORDER_WIDTH_PX, it) }
        }
        background = box
        isSelected = data?.isSelected == true
    }

    private companion object {
        const val BORDER_WIDTH_PX = 2
    }
}
