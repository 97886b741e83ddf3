package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A load-more row as a holder: each state does nothing unless the subclass draws it.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view), BaseLoadMoreView {
    override fun bindLoading() {}

    override fun bindError(payload: Any?, message: String?) {}

    override fun bindData(payload: Any?) {}
}
