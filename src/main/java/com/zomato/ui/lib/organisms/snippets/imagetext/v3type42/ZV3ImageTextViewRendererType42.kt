/*
 * Plugs type-42 snippets into a RecyclerView. Each new holder wraps a fresh
 * ZV3ImageTextSnippetType42 that gets this renderer's listener and span count.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type42

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ZRvUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class ZV3ImageTextViewRendererType42(
        val snippetListener: ZV3ImageTextSnippetListener? = null,
        spanCount: Int = 1
) : SnippetHeightViewRenderer<ZV3ImageTextSnippetDataType42>(ZV3ImageTextSnippetDataType42::class.java, spanCount) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Each snippet this renderer creates gets the same snippetListener as its interaction, and
        // a null listener is passed on as is.
        val snippet = ZV3ImageTextSnippetType42(context, interaction = snippetListener).apply {
            // Initialised with the type-42 items-per-screen dimension together with spanCount.
            ZRvUtils.init(this, R.dimen.items_per_screen_image_text_v3_type_42, spanCount)
        }
        return ViewRendererHolder(snippet, snippet)
    }


}
