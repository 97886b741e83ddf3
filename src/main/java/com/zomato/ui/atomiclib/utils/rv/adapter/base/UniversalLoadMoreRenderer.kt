package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws the load-more row of a UniversalAdapter with the view its [UniversalAdapter.ItemProvider]
 * creates; with no provider set the row is an empty space.
 */
class UniversalLoadMoreRenderer(
    var provider: UniversalAdapter.ItemProvider? = null,
) : BaseViewRenderer2<UniversalLoadMoreRenderer.LoadMoreRendererData, RecyclerView.ViewHolder>(
    LoadMoreRendererData::class.java,
) {
    /**
     * The load-more row's item: the request state, and what the row shows for it (a no-content
     * state, a loading style ...) with an optional error message.
     */
    data class LoadMoreRendererData(
        val state: UniversalAdapter.LoadMoreRequestState,
        val ncvState: Any? = null,
        val message: String? = null,
    ) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = provider?.createLoadMoreView(parent.context)
        return view as? RecyclerView.ViewHolder ?: BaseViewHolder(Space(parent.context))
    }

    override fun bindViewHolder(item: LoadMoreRendererData, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(item, holder)
        val loadMoreView = holder as? BaseLoadMoreView ?: return
        when (item.state) {
            UniversalAdapter.LoadMoreRequestState.STARTED -> loadMoreView.bindLoading()
            UniversalAdapter.LoadMoreRequestState.ERROR -> loadMoreView.bindError(item.ncvState, item.message)
            UniversalAdapter.LoadMoreRequestState.FINISHED -> loadMoreView.bindData(item.ncvState)
        }
    }

    override fun isClickAnimationEnabled(): Boolean = false
}
