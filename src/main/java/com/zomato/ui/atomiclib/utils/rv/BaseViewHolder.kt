package com.zomato.ui.atomiclib.utils.rv

/**
 * The data-bound row holder under the name the restaurant page's holders extend.
 */
typealias BaseViewHolder<T, VM> = ItemViewHolder<T, VM>
