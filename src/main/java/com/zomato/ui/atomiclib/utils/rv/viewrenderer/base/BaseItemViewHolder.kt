package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A ViewRendererHolder for a snippet view that binds its own data.
 */
open class BaseItemViewHolder<DATA>(
    view: View,
    dataBindable: DataBindable<DATA>? = null,
) : ViewRendererHolder<DATA>(view, dataBindable)
