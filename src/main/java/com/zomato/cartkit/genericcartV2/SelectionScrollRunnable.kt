package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.utils.InactiveAware

/**
 * Run after a slot radio is picked: the row selected before is unselected, both rows are redrawn,
 * and the list scrolls to the new one. An index of -1 means there is no such row.
 */
class SelectionScrollRunnable(
    private val cartFragment: GenericCartFragment,
    private val newSelectedIndex: Int,
    private val oldSelectedIndex: Int
) : Runnable {
    override fun run() {
        val adapter = cartFragment.adapter ?: return
        if (oldSelectedIndex >= 0 && oldSelectedIndex != newSelectedIndex) {
            (adapter.items.getOrNull(oldSelectedIndex) as? InactiveAware)?.isSelected = false
            adapter.notifyItemChanged(oldSelectedIndex)
        }
        if (newSelectedIndex >= 0) {
            adapter.notifyItemChanged(newSelectedIndex)
            cartFragment.binding?.snippetsView?.smoothScrollToPosition(newSelectedIndex)
        }
    }
}
