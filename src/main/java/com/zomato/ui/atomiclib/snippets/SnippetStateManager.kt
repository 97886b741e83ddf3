package com.zomato.ui.atomiclib.snippets

import java.util.concurrent.ConcurrentHashMap

/**
 * Snippet state that outlives a single bind (e.g. a selection or an expanded flag), kept by the
 * snippet's id so a recycled view can restore it. A screen clears it when it goes away so the
 * state does not leak into the next screen. Nothing in the tree stores state here yet; the write
 * review screen clears it on destroy.
 */
object SnippetStateManager {

    private val states = ConcurrentHashMap<String, Any>()

    operator fun get(id: String): Any? = states[id]

    operator fun set(id: String, state: Any?) {
        if (state == null) states.remove(id) else states[id] = state
    }

    fun clear() = states.clear()
}
