package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.view.View
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

/**
 * Callbacks from a v3 image text snippet of type 25: a tap on the snippet or its dropdown, and a
 * request to show the snippet's tooltip anchored to the view with the given id.
 */
interface ZV3ImageTextSnippetType25Interaction {
    fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?)

    fun showTooltip(tooltipData: TooltipActionData, tooltipId: Int, view: View?) {}
}
