/*
 * Maps each data class to its renderer. Lookup uses the item's exact runtime class, so a subclass
 * of a registered type finds nothing and throws.
 */
package com.zomato.ui.atomiclib.utils.singleSnippet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class ViewRendererManagerImpl {

    val rendererMap =
        mutableMapOf<Class<out UniversalRvData>, BaseViewRenderer2<out UniversalRvData, *>>()

    fun findRenderer(data: UniversalRvData): BaseViewRenderer2<*, *> {
        return rendererMap[data.javaClass]
            ?: throw IllegalStateException("ViewRenderer not registered for type ${data.javaClass}")
    }
}
