/*
 * Handles interactions from home list snippets using the fragment's adapter, view model and tabs.
 * Collapsible sections insert or remove their child snippets, and filter pill taps go to the
 * filter manager. Click actions either clear filters, switch tabs, or are forwarded to the
 * registered communicator with an error toast callback.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.communicator.CommunicatorRegistry
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.filters.common.FilterGroup
import com.quavaren.snippetregistrykt.protos.SwitchTabActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

class HomeListInteractionHandler(
    private val fragment: HomeListFragment,
    activity: WeakReference<FragmentActivity?>
) : BaseInteractionHandler(activity) {

    override fun onCollapsibleViewToggled(data: EdCollapsibleViewData?) {
        // The section is found by matching a non-null id in the adapter, not by the passed object,
        // so a toggle whose id is null or absent does nothing.
        val toggledItem = fragment.adapter.items.firstNotNullOfOrNull {
            val item = it
            if (item is EdCollapsibleViewData && item.id == data?.id && item.id != null) item else null
        }
        toggledItem?.let {
            val pos  = fragment.adapter.items.indexOf(it)
            if (pos < 0) return
            // Children sit directly above the section. Expanding inserts them at pos and pushes
            // the section down; collapsing removes the same count just before it. Example: a
            // section at 10 with 3 children expands into rows 10-12 and moves to 13; collapsing
            // from 13 removes 10-12.
            if (data?.isExpanded == true) {
                fragment.adapter.removeRange(
                    pos - (data.expandedSnippetItemList?.size ?: 0),
                    data.expandedSnippetItemList?.size ?: 0
                )
            } else {
                fragment.adapter.insertAll(pos, data?.expandedSnippetItemList ?:  ArrayList())
            }
        }
    }

    override fun onFilterPillClick(data: FilterPillData?) {
        fragment.binding?.recyclerView?.let {
            // Pill clicks are ignored while the list is not idle and an item animation is running.
            if (it.isAnimating && it.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }
        }
        fragment.viewModel.filterManager.handlePillClick(
            fragment.adapter,
            data,
            fragment.stickyHelper
        )
    }

    override fun handleClickAction(data: ActionItemData?) {
        // Only pill filters for the current layout type are cleared, then home data is fetched
        // again with the "filter" reason.
        if(data?.actionType == "clear_filters"){
            fragment.viewModel.apply {
                filterManager.clearFilters(
                    requestManager.layoutType,
                    FilterGroup.FILTER_GROUP_PILL
                )
                fetchHomeData("filter")
            }
        }else if(data?.actionType == "switch_tab"){
            fragment.binding?.tabs?.apply {
                val switchTabData = data.actionData as? SwitchTabActionData?
                syncInvoker.runGuarded {
                    switchTabData?.layout_type?.let { layoutType ->
                        this@apply.let {
                            // indexOfLast picks the last tab with a matching id; with no match,
                            // the selection is left unchanged.
                            val index = it.data?.tabs?.indexOfLast { tab -> tab.id == layoutType } ?: -1
                            if (index != -1) {
                                it.getTabAt(index)?.select()
                            }
                        }
                    }
                }
                // Runs even when no tab matched, but is skipped when the binding or tab layout is
                // null.
                fragment.onSwitchTab(switchTabData)
            }
        }else {
            // With no registered communicator, the action is dropped.
            CommunicatorRegistry.communicator?.handleActionItem(WeakReference(fragment.activity), data, ErrorToastCallback(fragment))
        }
    }

}
