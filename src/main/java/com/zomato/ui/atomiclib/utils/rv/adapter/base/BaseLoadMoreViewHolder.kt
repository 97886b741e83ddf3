package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.View

/**
 * A load-more row that draws the loader in [bind] and the failure in [showError]; the states of
 * [BaseLoadMoreView] are routed to them.
 */
abstract class BaseLoadMoreViewHolder(view: View) : BaseViewHolder(view) {
    open fun bind() {}

    open fun showError(payload: Any?, message: String?) {}

    override fun bindLoading() {
        bind()
    }

    override fun bindError(payload: Any?, message: String?) {
        showError(payload, message)
    }

    override fun bindData(payload: Any?) {
        bind()
    }
}
