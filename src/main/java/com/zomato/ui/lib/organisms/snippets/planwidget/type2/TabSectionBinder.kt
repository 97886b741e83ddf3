package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Binds one tab page of the plan widget: the tab's plans side by side in the section's list, the
 * one picked for the tab drawn selected. A tap on a plan goes to the widget through [callback],
 * which remembers the pick per tab.
 *
 * totalLoaders is how many plans the page lays out side by side (at least one column).
 */
class TabSectionBinder(
    sectionView: View,
    private val callback: ItemSelectionCallback,
    totalLoaders: Int,
) : PlanWidgetSnippetType2ItemViewHolder.ItemSelectionListener {

    /** What the widget tells its tab pages and hears back from them. */
    interface ItemSelectionCallback {
        val colorConfiguration: PlanWidgetSnippetType2ColorConfigurationData?

        fun getSelectedItemIdFor(tabId: String): String

        fun onItemSelected(data: PlanWidgetSnippetType2ItemData, tabId: String?)
    }

    /** The tab this page shows; its id keys the pick remembered by the widget. */
    var tabData: PlanWidgetSnippetType2TabData? = null

    val adapter: UniversalAdapter = UniversalAdapter(listOf(ZPlanWidgetSnippetType2ItemRenderer(this)))

    init {
        sectionView.findViewById<RecyclerView?>(R.id.section_items)?.let { list ->
            list.layoutManager = GridLayoutManager(sectionView.context, totalLoaders.coerceAtLeast(1))
            list.adapter = adapter
        }
    }

    override fun getSelectedItemId(): String? = callback.getSelectedItemIdFor(tabData?.id ?: "")

    /** Hands the pick to the widget, then redraws the page's plans with the new one selected. */
    override fun onPlanItemClicked(item: PlanWidgetSnippetType2ItemData) {
        callback.onItemSelected(item, tabData?.id)
        adapter.notifyItemRangeChanged(0, adapter.itemCount, PlanWidgetSnippetType2ItemSelectedPayload(item.id ?: ""))
    }
}
