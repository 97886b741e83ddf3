package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Draws one data type in a UniversalAdapter: [type] is the data class it is registered for, and
 * the adapter calls it to create, bind and recycle holders of that type.
 */
abstract class BaseViewRenderer<DATA : UniversalRvData, VH : RecyclerView.ViewHolder>(
    val type: Class<out DATA>,
) {
    abstract fun createViewHolder(parent: ViewGroup): VH

    /**
     * Partial bind: hands the payloads on to [bindWithPayloads], which subclasses override.
     */
    open fun bindPayloads(item: DATA, holder: VH?, payloads: List<Any>) {
        (this as? BaseViewRenderer2<DATA, VH>)?.bindWithPayloads(item, holder, payloads)
    }

    open fun onRecycled(holder: RecyclerView.ViewHolder) {}

    open fun getPerformanceAnalysisConfig(): PerformanceAnalysisTrackerConfig = DEFAULT_CONFIG

    companion object {
        private val DEFAULT_CONFIG = PerformanceAnalysisTrackerConfig()
    }
}
