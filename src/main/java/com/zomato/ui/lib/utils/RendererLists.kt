package com.zomato.ui.lib.utils

/**
 * The snippet renderers of the kit wired to [interaction], plus [renderers] of the screen's own;
 * the top-level form of [InteractionUtils.buildRendererList].
 */
fun buildRendererList(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
    InteractionUtils.buildRendererList(interaction, renderers)

/** The same list under the name the scratch card screen uses. */
fun getRendererList(interaction: Any?, renderers: List<*>? = null): ArrayList<Any> =
    InteractionUtils.buildRendererList(interaction, renderers)
