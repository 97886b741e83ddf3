package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

/**
 * A spaced row holding one snippet view that is at once the row, its data binder and its
 * window-attach listener; internalView keeps the view's own type for the renderer.
 */
@Suppress("UNCHECKED_CAST")
open class RendererViewHolder<V : View>(
    val internalView: V,
    dataBinder: DataBindable<*>?,
    viewRenderer: ViewRenderer?,
) : TripleViewHolder<Any?>(internalView, dataBinder as DataBindable<Any?>?, viewRenderer)
