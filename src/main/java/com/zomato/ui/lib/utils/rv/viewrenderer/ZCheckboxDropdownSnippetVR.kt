/*
 * Creates one ZCheckboxDropdownView per holder for ZMultiSelectDropdownCheckboxSnippetData rows,
 * handing each view the renderer's interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZCheckboxDropdownView
import com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown.ZMultiSelectDropdownCheckboxSnippetData

/**
 * Renders ZMultiSelectDropdownCheckboxSnippetData rows with ZCheckboxDropdownView.
 */
class ZCheckboxDropdownSnippetVR(
    val interaction: ZCheckboxDropdownView.Interaction? = null,
) : SnippetHeightViewRenderer<ZMultiSelectDropdownCheckboxSnippetData>(ZMultiSelectDropdownCheckboxSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ZMultiSelectDropdownCheckboxSnippetData> {
        // One interaction instance, possibly null, serves every dropdown view built by this
        // renderer, and no layout params are set, so sizing is left to the view and the list.
        val view = ZCheckboxDropdownView(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
