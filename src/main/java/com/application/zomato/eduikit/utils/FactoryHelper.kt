package com.application.zomato.eduikit.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

// The snippet renderers and list items as the crystal page asks for them.
object FactoryHelper {
    fun getSnippetRenderers(interaction: SnippetInteraction): ArrayList<Any> = buildSnippetRenderers(interaction)

    // Only items the adapter can show are kept.
    fun toRvDataList(items: List<*>?): List<UniversalRvData> = items.orEmpty().filterIsInstance<UniversalRvData>()
}
