/*
 * Supplies the recycler view holder for ModalFilterCheckBoxData rows: each new holder wraps a
 * freshly built ModalFilterCheckBoxVH that gets the renderer's interaction, which may be null.
 */
package com.application.zomato.eduikit.filters.modal

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ModalFilterCheckBoxRenderer(
    private val interaction: ModalFilterCheckBoxVH.ModalFilterCheckBoxInteraction?,
) : SnippetHeightViewRenderer<ModalFilterCheckBoxData>(ModalFilterCheckBoxData::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ModalFilterCheckBoxVH> {
        val view =
            ModalFilterCheckBoxVH(parent.context, interaction = interaction).apply {
                // AsyncCell.inflateDefault runs on the new view before the view is wrapped in a
                // holder.
                AsyncCell.inflateDefault(this)
            }

        return ViewRendererHolder(view)

    }

}
