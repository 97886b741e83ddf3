/*
 * Creates type-18 image-text snippet views with the interaction given at construction, sizing each
 * from the items-per-screen dimen and spanCount. It overrides no bind method, so
 * SnippetHeightViewRenderer does all binding, full or partial.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.ImageTextSnippetInteraction18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18

class ImageTextViewRendererV2Type18(
        val interaction: ImageTextSnippetInteraction18? = null,
        spanCount: Int = 1
) : SnippetHeightViewRenderer<V2ImageTextSnippetDataType18>(V2ImageTextSnippetDataType18::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = V2ImageTextSnippetView(parent.context, interaction = interaction)
        // The layout params are set on each new view before ViewRendererHolder wraps it, with the
        // view passed as both holder arguments.
        ViewUtils2.setLayoutParamsFromDimens(v,R.dimen.items_per_screen_image_text_v2_type_18, spanCount)
        return ViewRendererHolder(v, v)
    }
}
