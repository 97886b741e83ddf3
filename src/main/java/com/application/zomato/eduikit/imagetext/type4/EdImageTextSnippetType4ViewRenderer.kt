/*
 * Creates and binds EdImageTextSnippetType4View cells for a list of EdImageTextSnippetDataType4
 * items. Each cell gets full width and a height chosen by the list orientation, which the cell's
 * refresh later copies onto its inflated content. Bound items also accept payloads that update
 * only the bottom container's toggle icon instead of rebinding the whole cell.
 */
package com.application.zomato.eduikit.imagetext.type4

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.utils.HideLoaderPayload
import com.application.zomato.eduikit.utils.UpdateToggleIconPayload
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType4ViewRenderer(val interaction: EdImageTextSnippetType4View.Interaction, @RecyclerView.Orientation orientation: Int = LinearLayoutManager.VERTICAL, spanCount: Int = 3) : BaseSnippetViewRenderer<EdImageTextSnippetDataType4>(EdImageTextSnippetDataType4::class.java, orientation, spanCount) { override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        EdImageTextSnippetType4View(parent.context, interaction = interaction)
            .apply {
                minimumHeight = ViewUtils.getDimensionPixelSize(R.dimen.size_20, parent.context)
                // Vertical lists give the cell MATCH_PARENT height; any other orientation gives
                // WRAP_CONTENT, so a horizontal row sizes to its content.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    when (orientation) {
                        LinearLayoutManager.VERTICAL -> ViewGroup.LayoutParams.MATCH_PARENT
                        else -> ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                )
                // Starts the cell's own layout inflation with an empty callback; its child views
                // are looked up only once that completes.
                inflate { }
            }
            .let {
                return EdImageTextSnippetType4ViewHolder(it)
            }
    }

    override fun bindWithPayloads(
        item: EdImageTextSnippetDataType4,
        holder: ViewRendererHolder<EdImageTextSnippetDataType4>?,
        payloads: List<Any>,
    ) {
        super.bindWithPayloads(item, holder, payloads)
        // Each payload is handled on its own and unknown kinds are ignored; the as? cast skips
        // holders whose item view is another type. The toggle state update passes false as its
        // second argument.
        payloads.forEach { payload ->
            when (payload) {
                is UpdateToggleIconPayload -> {
                    (holder?.itemView as? EdImageTextSnippetType4View)?.bottomContainer?.toggleIcon?.updateState(payload.data?.state, false)
                }
                is HideLoaderPayload -> {
                    (holder?.itemView as? EdImageTextSnippetType4View)?.bottomContainer?.toggleIcon?.showIcon()
                }
            }
        }
    }
}
