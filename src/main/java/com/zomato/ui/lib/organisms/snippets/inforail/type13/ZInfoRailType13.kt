package com.zomato.ui.lib.organisms.snippets.inforail.type13

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A titled rail listing the snippets the curator put in its data (ZInfoRailType13Data.snippets),
 * drawn by [renderers]. Once a bound rail has been on screen for 13 seconds its listener gets the
 * tooltip event.
 */
class ZInfoRailType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    renderers: List<*> = emptyList<Any>(),
    var listener: Listener? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZInfoRailType13Data> {

    interface Listener {
        fun onZInfoRailType13TooltipEvent(data: ZInfoRailType13Data?)
    }

    companion object {
        const val TOOLTIP_DELAY_MS = 13_000L

        /** Hands the rail's tooltip event to its listener, with the data bound at that moment. */
        @JvmStatic
        fun post13SecondTooltipEvent(rail: ZInfoRailType13) {
            rail.listener?.onZInfoRailType13TooltipEvent(rail.data)
        }
    }

    var data: ZInfoRailType13Data? = null
        private set

    private val titleView = ZTextView(context)
    private val adapter = UniversalAdapter(renderers)
    private val tooltipRunnable = Runnable { post13SecondTooltipEvent(this) }

    init {
        orientation = VERTICAL
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ZInfoRailType13.adapter
        }
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(t: ZInfoRailType13Data?) {
        data = t ?: return
        StaticTextViewUtils.setTextData(titleView, ZTextData.create(textViewType = 24, textData = t.titleData))
        setBackgroundColor(ViewUtils2.getColorFromData(context, t.bgColor) ?: Color.TRANSPARENT)
        adapter.setItems(t.snippets)
        scheduleTooltip()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleTooltip()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tooltipRunnable)
        super.onDetachedFromWindow()
    }

    // The 13 seconds count from the latest bind or attach, so a recycled rail does not fire early.
    private fun scheduleTooltip() {
        removeCallbacks(tooltipRunnable)
        if (data != null && isAttachedToWindow) postDelayed(tooltipRunnable, TOOLTIP_DELAY_MS)
    }
}
