package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The holder of SpacedViewRenderer rows, whose spacing comes from their SpacedItem data.
 */
open class SpacedViewHolder<DATA>(
    view: View,
    dataBindable: DataBindable<DATA>? = null,
) : ViewRendererHolder<DATA>(view, dataBindable)
