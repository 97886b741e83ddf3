/*
 * Holds the optional header of the type-40 snippet: a title, a gradient that setData requires
 * before showing the header, and a separator setting.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import java.io.Serializable

data class ZV3Type40TopContainerData(
    val title: ZTextData? = null,
    val bgGradient: GradientColorData? = null,
    val separator: SnippetConfigSeparator? = null
): Serializable {
    companion object
}
