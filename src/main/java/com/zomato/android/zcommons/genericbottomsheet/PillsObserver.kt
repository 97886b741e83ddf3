package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment

/**
 * Redraws pills whose selection changed; [kind] names the screen [target] is. Kind 2 is the wallet
 * dashboard, whose view model posts only the pills it changed, already updated in place.
 */
class PillsObserver(private val target: Any, private val kind: Int) : Observer2<List<GenericPillData>?> {

    override fun onChanged(value: List<GenericPillData>?) {
        value ?: return
        when (kind) {
            WALLET_DASHBOARD -> {
                val adapter = (target as ZWalletDashboardFragment).adapter ?: return
                value.forEach { pill ->
                    adapter.items.forEachIndexed { index, item ->
                        if (item === pill) {
                            adapter.notifyItemChanged(index)
                        } else if (item is HorizontalRvData) {
                            // A pill inside the filter row is redrawn alone, not the whole row.
                            val childIndex = item.horizontalListItems?.indexOfFirst { it === pill } ?: -1
                            if (childIndex >= 0) {
                                adapter.updateItemPayload(index, HorizontalListVR.HorizontalVRPayload.ItemRefreshPayload(childIndex, pill))
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val WALLET_DASHBOARD = 2
    }
}
