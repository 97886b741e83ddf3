package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.android.zcommons.filters.pills.data.TogglePillData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * Shows a toggle pill through a PillView: a tap on an applied pill reports it as applied (to be
 * switched off), on any other as suggested (to be switched on), as PillView dispatches taps.
 */
class TogglePillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: PillView.PillClickListener? = null,
) : FrameLayout(context, attrs, defStyleAttr), ViewRenderer, DataBindable<TogglePillData> {

    val pillView = PillView(context, attrs, defStyleAttr, interaction)

    init {
        addView(pillView)
    }

    override fun setData(t: TogglePillData?) {
        pillView.setData(t)
    }

    override fun onAttachToWindow() = pillView.onAttachToWindow()

    override fun onDetachFromWindow() = pillView.onDetachFromWindow()
}
