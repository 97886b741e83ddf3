package com.zomato.ui.atomiclib.utils.rv.adapter.base

/**
 * The row shown at the end of a paged list while more items load, after a load failed, or once
 * loading finished with a state to show.
 */
interface BaseLoadMoreView {
    fun bindLoading()

    fun bindError(payload: Any?, message: String?)

    fun bindData(payload: Any?)
}
