/*
 * Renders single TabSnippetItemDataType8 tabs as ZTabSnippetItemViewType8 views wired to the
 * optional interaction. Payload binds change an existing tab in place: a selection payload sets
 * its selected state, and a campaign lottie payload writes the played count into the view's
 * current data. Payloads of other types are ignored.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetHeightViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabCampaignLottieCountPayload
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSelectionPayload
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetViewType
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.ZTabSnippetItemViewType8

class TabSnippetType8ItemViewRenderer(
    val interaction: ZTabSnippetItemViewType8.Interaction? = null,
    pager: ViewPager? = null,
    spanCount: Int = 1
) : SnippetHeightViewRenderer<TabSnippetItemDataType8>(TabSnippetItemDataType8::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<TabSnippetItemDataType8> {
        val view = ZTabSnippetItemViewType8(parent.context, interaction = interaction)
        return ViewRendererHolder(view, view)
    }

    override fun bindWithPayloads(
        item: TabSnippetItemDataType8,
        holder: ViewRendererHolder<TabSnippetItemDataType8>?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)

        (holder?.itemView as? ZTabSnippetItemViewType8)?.let { tab ->
            payloads.forEach { payload ->
                when (payload) {
                    is TabSelectionPayload -> if (item.isSelectable == true) {
                        // Selection payloads are ignored unless isSelectable is exactly true; null
                        // counts as not selectable.
                        tab.setSelectedState(payload.isSelected)
                    }
                    is TabCampaignLottieCountPayload -> {
                        // Only CAMPAIGN tabs take the count, and it is written into the view's
                        // currentData, not into item.
                        if (item.viewType == TabSnippetViewType.CAMPAIGN) {
                            val lottiePlayedCount = payload.lottiePlayedCount
                            // A null count is stored as 0. If any link from currentData to
                            // animationData is null, nothing is written. When several such
                            // payloads arrive, the last one's count remains.
                            tab.currentData?.campaignData?.states?.collapsedState?.lottie?.animationData?.lottiePlayedCount = lottiePlayedCount ?: 0
                        }
                    }
                }
            }
        }
    }
}
