package com.zomato.ui.atomiclib.utils.rv.adapter.factory.base

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Gives every registered renderer a view type, keyed by the data class it renders. Items of a
 * class with no renderer get the space renderer, so an unknown item draws as an empty row
 * instead of crashing the list.
 */
class ViewTypeManager<ITEM : UniversalRvData>(val callback: ViewTypeCallback<ITEM>) {
    private val viewTypes = HashMap<Class<*>, Int>()
    private val renderers = ArrayList<BaseViewRenderer2<ITEM, RecyclerView.ViewHolder>>()

    private val spaceViewType: Int by lazy {
        renderers.add(callback.createSpaceRenderer())
        renderers.size - 1
    }

    fun register(renderer: BaseViewRenderer2<ITEM, RecyclerView.ViewHolder>) {
        // A later renderer for the same class replaces the earlier one's view type.
        renderers.add(renderer)
        viewTypes[renderer.dataClass] = renderers.size - 1
    }

    /**
     * Exact class match only: a subclass of a registered data class is not drawn by its parent's
     * renderer.
     */
    fun getViewType(clazz: Class<*>): Int = viewTypes[clazz] ?: spaceViewType

    fun getRenderer(viewType: Int): BaseViewRenderer2<ITEM, RecyclerView.ViewHolder> =
        renderers.getOrNull(viewType) ?: renderers[spaceViewType]
}
