/*
 * Supplies RecyclerView view holders for rail type 1 items and rebinds them. createViewHolder
 * builds a RailSnippetType1View sized by spanSize and wraps it in a ViewRendererHolder.
 * bindWithPayloads runs the base binding first and then, for toggle payloads, refreshes only the
 * toggle button through the view's bindToggleButton.
 */
package com.application.zomato.eduikit.railsnippet.type1

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.UpdateToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class RailSnippetType1Renderer(
    val interaction: RailSnippetType1View.Interaction,
    private val spanSize: Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<EdRailSnippetDataType1>(EdRailSnippetDataType1::class.java, spanSize, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = RailSnippetType1View(context, interaction = interaction)
        // A span size of 1 fills the parent's height; any other value, such as 2, wraps the
        // content.
        val height = if (spanSize == 1) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: EdRailSnippetDataType1,
        holder: ViewRendererHolder<EdRailSnippetDataType1>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        val itemView = holder?.itemView
        val view = itemView as? RailSnippetType1View
        // Toggle-state updates only rebind the toggle button
        for (payload in payloads) {
            // Each matching payload triggers another rebind, so duplicate payloads repeat the
            // work. A null holder, or a view of another class, skips the rebind.
            if (payload is UpdateToggleButtonPayload && view != null) {
                view.bindToggleButton()
            }
        }
    }
}
