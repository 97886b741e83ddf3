package com.zomato.android.zcommons.view.nitro.nitroTooltip

import androidx.annotation.ColorInt

/**
 * The fill of a tooltip's frame: its colour and the shape variant the page asked for. The tooltip
 * fills its frame with [color] when the builder names no colour of its own.
 */
class TooltipBackground(@ColorInt val color: Int, val type: Int)
