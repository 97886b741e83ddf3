/*
 * Creates type-17 image-text snippet views, each sized from a per-screen dimen and spanCount, with
 * the interaction passed in at construction. On a partial update, the base class first handles the
 * payload list. Then any payload that is itself a V2ImageTextSnippetDataType17 is pushed straight
 * into the view through setData.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ImageTextSnippetViewType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ImageTextSnippetViewType17.ImageTextSnippetInteraction17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17

class ImageTextViewRendererV2Type17(
    val interaction: ImageTextSnippetInteraction17? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType17>(V2ImageTextSnippetDataType17::class.java, spanCount) {
    
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ImageTextSnippetViewType17(parent.context, interaction = interaction)
        ViewUtils2.setLayoutParamsFromDimens(view, R.dimen.items_per_screen_v2_image_text_snippet_type_17, spanCount)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(item: V2ImageTextSnippetDataType17, holder: ViewRendererHolder<V2ImageTextSnippetDataType17>?, payloads: List<Any>) {
        super.bindWithPayloads(item, holder, payloads)
        // setData runs once for each matching payload, so when there are two data payloads the
        // last one wins. Payloads of any other type are ignored here.
        payloads.forEach {
            if(it is V2ImageTextSnippetDataType17) {
                (holder?.itemView as? ImageTextSnippetViewType17)?.setData(it)
            }
        }
    }
}
