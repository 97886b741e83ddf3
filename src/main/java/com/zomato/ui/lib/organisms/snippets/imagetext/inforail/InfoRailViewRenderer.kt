/*
 * Builds the rail item views that show RailItemsData rows in a RecyclerView. Each new item gets
 * the click interaction and the provider of the scrolling container that its video player attaches
 * to.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.setLayoutParamsFromDimens
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import java.lang.ref.WeakReference

class InfoRailViewRenderer(private val interaction: WeakReference<InfoRailInteraction>, spanCount:Int = 1, private val parentChildInteraction: WeakReference<RvContainerProvider>?)
    : SnippetHeightViewRenderer<RailItemsData> (RailItemsData::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZInfoRailSnippetItemType1(parent.context, interaction = interaction, parentChildInteraction = parentChildInteraction)
        // Sizes the item from the items_per_screen_info_rail_item dimen together with spanCount.
        view.setLayoutParamsFromDimens(R.dimen.items_per_screen_info_rail_item,spanCount)
        return ViewRendererHolder(view, view)
    }
}
