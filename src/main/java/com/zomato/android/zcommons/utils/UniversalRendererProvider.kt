package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction

/**
 * The renderers of a kit screen's snippet list: the commons ones, wired to [BaseCommonsSnippetInteraction],
 * plus the screen's own.
 */
object UniversalRendererProvider {

    @JvmStatic
    fun getRenderers(interaction: BaseCommonsSnippetInteraction, renderers: ArrayList<Any>?): ArrayList<Any> =
        createSnippetRenderers(interaction, renderers)
}
