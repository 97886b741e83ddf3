package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

/**
 * Renders ImageTextCheckBox3Data rows (e.g. the cart's consent checkboxes) with
 * ZCheckBoxType3Snippet; taps, the bottom button and the check animation go to [interaction].
 */
class CheckBoxRenderer(
    val interaction: ZCheckBoxType3Snippet.CheckBoxInteraction? = null,
    spanCount: Int = 1,
) : SnippetHeightViewRenderer<ImageTextCheckBox3Data>(ImageTextCheckBox3Data::class.java, spanCount) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ImageTextCheckBox3Data> {
        val view = ZCheckBoxType3Snippet(parent.context).also { it.interaction = interaction }
        return ViewRendererHolder(view, view)
    }
}
