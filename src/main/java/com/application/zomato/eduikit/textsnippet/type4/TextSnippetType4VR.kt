/*
 * Builds EdTextSnippetType4 views for EdTextSnippetDataType4 items and refreshes them from
 * payloads. Holder creation passes the interaction into each view, sets a minimum height from
 * size_20 and makes the view full width. Payload binding lets the base class handle the payloads
 * first, then renders the data of each EdTextSnippetPayload onto the view.
 */
package com.application.zomato.eduikit.textsnippet.type4

import android.widget.FrameLayout
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TextSnippetType4VR(
    private val interaction: EdTextSnippetType4.EdTextSnippetInteraction,
    spanCount: Int = 1,
    orientation: Int = 3,
) : BaseSnippetViewRenderer<EdTextSnippetDataType4>(
        EdTextSnippetDataType4::class.java,
        spanCount,
        orientation,
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val textSnippetType4 =
            EdTextSnippetType4(parent.context, null, 0, interaction).apply {
                minimumHeight =
                    ViewUtils.getDimenPixelOffset(
                        R.dimen.size_20,
                        parent.context,
                    )

                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (orientation == RecyclerView.VERTICAL) {
                            ViewGroup.LayoutParams.MATCH_PARENT
                        } else {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        },
                    )
            }
        return ViewRendererHolder(textSnippetType4, textSnippetType4)
    }

    override fun bindPayloads(
        item: EdTextSnippetDataType4,
        holder: ViewRendererHolder<EdTextSnippetDataType4>?,
        payloads: List<Any>,
    ) {
        super.bindPayloads(item, holder, payloads)

        // If the holder is null or its view is another type, the payloads are ignored here.
        val textSnippetType4 = holder?.itemView as? EdTextSnippetType4

        payloads.forEach {
            // Other payload types are skipped; several EdTextSnippetPayloads are rendered in
            // order, so the last one decides what is shown.
            if (it is EdTextSnippetPayload) {
                textSnippetType4?.renderData(it.data)
            }
        }
    }
}
