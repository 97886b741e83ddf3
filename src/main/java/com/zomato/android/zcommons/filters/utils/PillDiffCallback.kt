package com.zomato.android.zcommons.filters.utils

import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

/**
 * Diffs a pill rail: pills are the same pill when their ids match (or, without ids, when they
 * are of one class), and unchanged when their filter payloads hash alike, as PillView tells its
 * bound data apart. Rows that are not pills compare by class and equality.
 */
class PillDiffCallback : UniversalDiffCallback<UniversalRvData>() {

    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        if (oldItem.javaClass != newItem.javaClass) return false
        if (oldItem is PillRenderer.PillData && newItem is PillRenderer.PillData) {
            val oldId = oldItem.id
            val newId = newItem.id
            if (oldId != null || newId != null) return oldId == newId
        }
        return true
    }

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        if (oldItem is PillRenderer.PillData && newItem is PillRenderer.PillData) {
            return oldItem.isDisabled == newItem.isDisabled &&
                CommonsViewUtils.getFilterHashCode(oldItem) == CommonsViewUtils.getFilterHashCode(newItem)
        }
        return oldItem == newItem
    }
}
