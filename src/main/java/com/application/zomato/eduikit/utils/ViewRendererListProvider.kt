package com.application.zomato.eduikit.utils

import androidx.lifecycle.LifecycleOwner

// Named entry point for the renderer list of a snippet list; see buildAllSnippets.
object ViewRendererListProvider {
    fun getRenderers(
        interaction: SnippetInteraction,
        extraRenderers: List<Any>? = null,
        lifecycleOwner: LifecycleOwner? = null
    ): ArrayList<Any> = buildAllSnippets(interaction, extraRenderers?.let { ArrayList(it) }, lifecycleOwner)
}
