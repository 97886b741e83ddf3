package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Draws one data type in a UniversalAdapter: [dataClass] is the data class it is registered for,
 * and the adapter calls it to create, bind and recycle holders of that type.
 */
abstract class BaseViewRenderer<DATA : UniversalRvData, VH : RecyclerView.ViewHolder>(
    type: Class<out DATA>,
) {
    val dataClass: Class<out DATA> = type

    /**
     * Declared as a plain holder so a renderer may return any holder; binding still takes [VH].
     * Renderers create their holder under either name, so each defaults to the other: a renderer
     * overrides one of the two.
     */
    open fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = onCreateViewHolder(parent)

    open fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = createViewHolder(parent)

    /**
     * Partial bind, called by the adapter for a non-empty payload list. Renderers override this,
     * [bindViewHolderWithPayloads] or BaseViewRenderer2.bindWithPayloads; each hands on to the
     * next by default, so an override that calls super keeps the others working.
     */
    open fun bindPayloads(item: DATA, holder: VH?, payloads: List<Any>) {
        bindViewHolderWithPayloads(item, holder, payloads)
    }

    open fun bindViewHolderWithPayloads(item: DATA, holder: VH?, payloads: List<Any>) {
        (this as? BaseViewRenderer2<DATA, VH>)?.bindWithPayloads(item, holder, payloads)
    }

    open fun onRecycled(holder: RecyclerView.ViewHolder) {}

    open fun getPerformanceAnalysisConfig(): PerformanceAnalysisTrackerConfig = DEFAULT_CONFIG

    companion object {
        private val DEFAULT_CONFIG = PerformanceAnalysisTrackerConfig()
    }
}
