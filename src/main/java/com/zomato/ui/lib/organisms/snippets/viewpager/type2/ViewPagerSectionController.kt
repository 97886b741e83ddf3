package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Binds one pager page (a tab) of ViewPagerSnippetType2: its cards in a horizontal list, sized so
 * that [itemCount] of them share the width. The selection lives in the host, per tab.
 */
class ViewPagerSectionController(
    section: View,
    private val host: Host,
    itemCount: Int,
) : ViewPagerSnippetType2ItemViewHolder.Listener {

    /** The snippet view that keeps the selected card of every tab. */
    interface Host {
        fun getSelectedItemId(tabId: String): String

        fun onItemSelected(data: ViewPagerSnippetType2ItemData, tabId: String?)

        fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData?
    }

    val adapter: UniversalAdapter = UniversalAdapter(listOf(ViewPagerSnippetType2Renderer(this, itemCount)))

    var tab: ViewPagerSnippetType2TabData? = null

    init {
        section.findViewById<RecyclerView>(R.id.section_items)?.let {
            it.layoutManager = LinearLayoutManager(section.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    override val selectedId: String?
        get() = host.getSelectedItemId(tab?.id.orEmpty())

    override fun onCardClicked(item: ViewPagerSnippetType2ItemData) {
        host.onItemSelected(item, tab?.id)
        // Every card is told the new id; each redraws only when its own selection flips.
        val id = item.id.orEmpty()
        for (position in 0 until adapter.itemCount) {
            adapter.updateItemWithPayload(position, ViewPagerSnippetType2ItemSelectedPayload(id))
        }
    }

    override fun getColorConfiguration(): ViewPagerSnippetType2ColorConfigurationData? = host.getColorConfiguration()
}
