package com.application.zomato.eduikit.custom.snippetlayout

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

class ViewRendererManagerImpl {

    val renderers = LinkedHashMap<Class<*>, BaseViewRenderer<*, *>>()

    /**
     * Lookup uses the exact runtime class, so a subclass of a registered type is not found and
     * this throws.
     */
    fun getRenderer(t: UniversalRvData): BaseViewRenderer<*, *> {
        val type = t.javaClass
        return renderers[type]
            ?: throw IllegalStateException("ViewRenderer not registered for type $type")
    }


    fun getViewRenderer(t: UniversalRvData): BaseViewRenderer<*, *> = getRenderer(t)

    // Registers a renderer for the data class it draws; a later one for the same class replaces it.
    fun addRenderer(renderer: BaseViewRenderer<*, *>) {
        renderers[renderer.dataClass] = renderer
    }
}
