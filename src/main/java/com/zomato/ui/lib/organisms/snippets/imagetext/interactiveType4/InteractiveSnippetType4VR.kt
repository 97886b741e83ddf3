/*
 * A recycler view renderer for InteractiveSnippetDataType4 items. Each new view holder wraps a
 * fresh InteractiveSnippetType4 that receives this renderer's DropdownInteraction. heightFactor
 * goes unchanged to SnippetHeightViewRenderer.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class InteractiveSnippetType4VR(
    val interaction: InteractiveSnippetType4.DropdownInteraction? = null,
    heightFactor: Int = 1
) : SnippetHeightViewRenderer<InteractiveSnippetDataType4>(
    InteractiveSnippetDataType4::class.java,
    heightFactor
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val interactiveSnippetType4 =
            InteractiveSnippetType4(
                parent.context,
                interaction = interaction
            )
        // Full parent width, with the height taken from the snippet's own content.
        interactiveSnippetType4.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The same snippet instance is given for both holder arguments.
        return ViewRendererHolder(interactiveSnippetType4, interactiveSnippetType4)
    }
}
