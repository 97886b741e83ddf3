/*
 * Builds the RecyclerView holder for V4ImageTextSnippetDataType20 items. It creates a
 * ZV4ImageTextSnippetType20 wired to the given interaction, sizes it from a per-screen dimension
 * and the span count, and wraps it in a ViewRendererHolder.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type20

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class V4ImageTextViewRendererType20(
    val interaction: ZV4ImageTextSnippetType20.Interaction? = null,
    types: Int = 1
) : SnippetHeightViewRenderer<V4ImageTextSnippetDataType20>(
    V4ImageTextSnippetDataType20::class.java, types) {

    override fun createViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder {
        val zView = ZV4ImageTextSnippetType20(parent.context, interaction = interaction)
        ViewUtils2.setLayoutParamsFromDimens(
            zView,
            R.dimen.items_per_screen_v4_image_text_snippet_type_20,
            spanCount
        )
        // The same view is passed twice, as the holder's item view and as its binder, because it
        // implements DataBindable for this data type.
        return ViewRendererHolder(zView,zView)
    }

}
