package com.zomato.android.zcommons.recyclerview

import android.content.Context
import android.view.ViewGroup
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreView
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * A paging provider for a [UniversalAdapter] that a screen subclasses, overriding only what it needs. The
 * screens name their hooks differently, so each adapter hook runs through a chain of open methods and a
 * screen may override any link: the row comes from createViewHolder / createLoadMoreViewHolder /
 * getLoadMoreViewHolder (a plain loader when none is overridden), the next page from loadMore /
 * onLoadMoreRequested, whether there is one from hasMoreData / canLoadMore / hasMoreItems / shouldLoadMore,
 * and how early it is asked for from getThreshold.
 */
abstract class SimpleUniversalLoadMoreProvider : UniversalAdapter.ItemProvider {

    final override fun createLoadMoreView(context: Context): BaseLoadMoreView = createViewHolder(context)

    open fun createViewHolder(context: Context): BaseLoadMoreViewHolder = createLoadMoreViewHolder(context)

    open fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder = getLoadMoreViewHolder(context)

    open fun getLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder {
        val loader = ProgressBar(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : BaseLoadMoreViewHolder(loader) {}
    }

    override fun onLoadMore(data: Any?) = loadMore(data)

    open fun loadMore(payload: Any?) = onLoadMoreRequested(payload)

    open fun onLoadMoreRequested(dataItem: Any?) {
    }

    override fun isLoadMoreEnabled(): Boolean = hasMoreData()

    open fun hasMoreData(): Boolean = canLoadMore()

    open fun canLoadMore(): Boolean = hasMoreItems()

    open fun hasMoreItems(): Boolean = shouldLoadMore()

    open fun shouldLoadMore(): Boolean = true

    override fun getLoadMoreOffset(): Int = getThreshold()

    open fun getThreshold(): Int = UniversalAdapter.DEFAULT_LOAD_MORE_OFFSET
}
