/*
 * Builds the row view for ToggleSnippetDataType1 items and passes one shared interaction callback
 * to every view holder it creates.
 */
package com.zomato.ui.lib.organisms.snippets.toggle.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ToggleSnippetRenderer(val interaction: ToggleSnippetType1VH.ToggleInteraction?) :
    SnippetHeightViewRenderer<ToggleSnippetDataType1>(ToggleSnippetDataType1::class.java) {
  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = ToggleSnippetType1VH(
            parent.context,
            interaction = interaction,
        )
        .apply {
          // The row spans the full parent width and takes its height from its content.
          layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    // The same view acts as both the item view and the data binder, because ToggleSnippetType1VH
    // implements DataBindable.
    return ViewRendererHolder(view, view)
  }

}
