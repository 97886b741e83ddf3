/*
 * Renders the type-1 date snippet in a RecyclerView by building one DTDateSnippetType1 view per
 * holder. On partial rebinds it forwards per-item update payloads to the snippet's inner adapter,
 * by position.
 */
package com.application.zomato.eduikit.datesnippet.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemType1VR
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTDateSnippetType1VR(
    private val interaction: SnippetInteraction,
    spanCount : Int = 1,
    orientation: Int = 3
) : BaseSnippetViewRenderer<DTDateSnippetDataType1>(
    DTDateSnippetDataType1::class.java,
    spanCount,
    orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = DTDateSnippetType1(parent.context, interaction = interaction).apply {
            // Fills the parent's height only in a vertical list. With the default orientation of
            // 3, which is not RecyclerView.VERTICAL (1), it wraps content.
            val height = if (this@DTDateSnippetType1VR.orientation == RecyclerView.VERTICAL) FrameLayout.LayoutParams.MATCH_PARENT
            else FrameLayout.LayoutParams.WRAP_CONTENT
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                height
            )
            setupView {}
        }
        return ViewRendererHolder<DTDateSnippetDataType1>(snippet, snippet)
    }

    /**
     * Payload carrying updated data; each item of its list is passed down to the matching child item.
     * */
    data class DataSnippetType1UpdateUIPayload(val data: DTDateSnippetDataType1?)

    /**
     * Notifies each child item of the updated data carried by [DataSnippetType1UpdateUIPayload] payloads.
     * */

    override fun bindPayloads(
        item: DTDateSnippetDataType1,
        holder: ViewRendererHolder<DTDateSnippetDataType1>?, payloads: List<Any>
    ) {
        /**
         * Base payload handling runs first; the loop below only adds child updates.
         */
        super.bindPayloads(item, holder, payloads)
        val snippet = holder?.itemView as? DTDateSnippetType1
        payloads.forEach {
            if (it is DataSnippetType1UpdateUIPayload) {
                // A payload with null data, or with a null items list, is skipped.
                val data = it.data ?: return@forEach
                // The index in items is used as the inner adapter position, so items must line up
                // with its rows; for example, items[2] becomes notifyItemChanged(2, payload).
                data.items?.forEachIndexed { index, items ->
                    val itemData = items as? DTDateSnippetItemDataType1?
                        ?: return@forEachIndexed
                    // Does nothing if the holder's view is not a DTDateSnippetType1 or has no
                    // adapter.
                    snippet?.adapter?.notifyItemChanged(
                        index,
                        DTDateSnippetItemType1VR.DataSnippetItemType1UpdateUIPayload(itemData)
                    )
                }
            }
        }
    }

}
