package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Renderers of nested lists take the parent adapter's pool so inner rows share recycled views.
 */
interface RecycledPoolAware {
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?)
}
