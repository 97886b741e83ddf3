/*
 * Registers DTTooltipType1Data with the base snippet renderer, passing the snippet type and layout
 * orientation on. For each row it creates a TooltipType1View carrying the renderer's interaction,
 * and passes that view as both arguments of ViewRendererHolder.
 */
package com.application.zomato.eduikit.tooltip.tooltipType1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

internal class DTTooltipType1ViewRenderer(
    private val interaction: TooltipType1View.TooltipInteraction,
    snippetType: Int = 1,
    layoutOrientation: Int = 3,
) : BaseSnippetViewRenderer<DTTooltipType1Data>(
    DTTooltipType1Data::class.java,
    snippetType,
    layoutOrientation
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TooltipType1View(parent.context, interaction = interaction).let {
            ViewRendererHolder(it, it)
        }
    }
}
