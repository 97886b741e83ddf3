package com.zomato.ui.lib.data

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

/**
 * A snippet that can show a tooltip over one of its views when asked (e.g. by a click action);
 * tooltipId tells which of its views the tooltip points at.
 */
interface TooltipListener {
    fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, view: View?)
}
