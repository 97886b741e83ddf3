package com.application.zomato.gooutandroid.editShortcuts

import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * Diffs the list of shortcuts not yet pinned. A pill is the same item while its entity is the
 * same, so toggling it redraws in place; other rows (section headers) match only when equal.
 */
class UnselectedShortcutsDiffCallback : UniversalDiffCallback<UniversalRvData>() {

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        if (oldItem is ShortcutsPillData && newItem is ShortcutsPillData) {
            return oldItem.entityData == newItem.entityData
        }
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean =
        oldItem == newItem
}
