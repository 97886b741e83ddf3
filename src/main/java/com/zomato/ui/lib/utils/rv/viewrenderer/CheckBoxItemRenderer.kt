package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.textfield.FormFieldInteraction
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.FormFieldCheckBoxView

/**
 * Renders CheckBoxModel rows (e.g. the options of a multi-checkbox form field) with
 * FormFieldCheckBoxView, reporting checks to [interaction]; spanCount rows share a line.
 */
class CheckBoxItemRenderer(
    val interaction: FormFieldInteraction? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<CheckBoxModel>(CheckBoxModel::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<CheckBoxModel> {
        val view = FormFieldCheckBoxView(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }
}
