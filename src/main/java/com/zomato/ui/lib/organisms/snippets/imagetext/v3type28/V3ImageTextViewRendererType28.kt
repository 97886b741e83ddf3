/*
 * Creates the recycler view holder for V3ImageTextSnippetDataType28 items. The base renderer
 * receives the data class and span count so it can match items of that type. Each new holder wraps
 * a fresh V3ImageTextSnippetView that shares this renderer's listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setItemsPerScreen
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer

class V3ImageTextViewRendererType28(
    @JvmField val interactionListener: V3ImageTextSnippetView.Listener? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<V3ImageTextSnippetDataType28>(
    V3ImageTextSnippetDataType28::class.java, spanCount
) {

    override fun createViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val snippetViewImageText = V3ImageTextSnippetView(parent.context, null, 0, interactionListener)
        // The card width comes from an items-per-screen dimen resource together with spanCount, so
        // several cards fit across the screen.
        snippetViewImageText.setItemsPerScreen(R.dimen.items_per_screen_image_text_v3_type_28, spanCount)
        return ViewRendererHolder(snippetViewImageText, snippetViewImageText)
    }

}
