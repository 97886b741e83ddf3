/*
 * Builds the ViewTypeManager that maps an adapter's item classes to view types and renderers, from
 * the adapter's callback.
 */
package com.zomato.ui.atomiclib.utils.rv.adapter.factory

import com.zomato.ui.atomiclib.utils.rv.adapter.factory.base.ViewTypeCallback
import com.zomato.ui.atomiclib.utils.rv.adapter.factory.base.ViewTypeManager
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object ViewTypeManagerProvider {
    /**
     * Each call builds a new manager with its own empty registry of renderers and view types.
     */
    fun <ITEM : UniversalRvData> getViewTypeManager(callback: ViewTypeCallback<ITEM>): ViewTypeManager<ITEM> =
        ViewTypeManager(callback)
}
