package com.zomato.ui.atomiclib.data.tooltip

/**
 * Data that may show a tooltip over its view.
 */
interface HasToolTipContainer {
    val toolTipDataContainer: ZTooltipDataContainer?
}
