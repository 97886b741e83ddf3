package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Asks a row holding a grid to relayout it with [spanCount] columns.
 */
data class UpdateGridSpanCount(val spanCount: Int)
