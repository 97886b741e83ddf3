package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * A spaced row whose view, data binder and window-attach listener are given separately (often
 * all the same view); attach and detach are passed on to [viewRenderer].
 */
open class TripleViewHolder<DATA>(
    view: View,
    dataBindable: DataBindable<DATA>?,
    private val viewRenderer: ViewRenderer?,
) : SpacedViewHolder<DATA>(view, dataBindable), ViewRenderer {
    override fun onAttachToWindow() {
        viewRenderer?.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        viewRenderer?.onDetachFromWindow()
    }
}
