/*
 * Creates type-20 image-text snippet views, each sized from a per-screen dimen and spanCount. On
 * each full bind, it hooks a layout listener that calls afterRender on the view. The listener is
 * registered before the base bind, so the layout that follows binding is caught.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextSnippetInteraction20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ImageTextSnippetViewType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20

class ImageTextViewRendererV2Type20(
    val interaction: ImageTextSnippetInteraction20? = null,
    spanCount: Int = 1
): SnippetHeightViewRenderer<V2ImageTextSnippetDataType20>(V2ImageTextSnippetDataType20::class.java, spanCount) {
    
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = ImageTextSnippetViewType20(parent.context,interaction = interaction)
        ViewUtils2.setLayoutParamsFromDimens(v,R.dimen.items_per_screen_image_text_v2_type_20, spanCount)
        return ViewRendererHolder(v, v)
    }

    override fun bindViewHolder(item: V2ImageTextSnippetDataType20, holder: ViewRendererHolder<V2ImageTextSnippetDataType20>?) {
        // Because of the safe cast, the callback does nothing when itemView is not an
        // ImageTextSnippetViewType20.
        ViewUtils2.setOnLayoutListener(holder?.itemView) {
            (holder?.itemView as? ImageTextSnippetViewType20)?.afterRender()
        }
        super.bindViewHolder(item, holder)
    }
}
