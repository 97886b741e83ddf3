/*
 * Supplies list rows for ZV4ImageTextSnippetDataType8 items, and each new holder gets a fresh
 * ImageTextSnippetView carrying the shared interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseItemViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer

class ZV4ImageTextViewRendererType8(
    val interaction: ImageTextInteraction? = null,
    spanCount: Int = 1,
) :
    SnippetHeightViewRenderer<ZV4ImageTextSnippetDataType8>(
        clazz = ZV4ImageTextSnippetDataType8::class.java,
        spanCount = spanCount,
    ) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val initView = ImageTextSnippetView(ctx = context, interaction = interaction)

        initView.apply {
            // Replaces the view's own match-parent params with a size derived from this dimension
            // and spanCount.
            ViewUtils2.setLayoutParamsFromDimens(this, R.dimen.items_per_screen_image_text_v2_type_2, spanCount)
        }

        // The view serves as both the item view and the binder, so binding ends in its setData.
        return BaseItemViewHolder(initView, initView)
    }
}
