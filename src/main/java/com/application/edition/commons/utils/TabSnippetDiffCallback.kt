/*
 * Compares list items for a diff callback. Two tab layout snippets of the same type are the same
 * item when their tab lists have equal length and matching ids at each position. All other items
 * fall back to equals. Contents count as the same whenever both items share a class.
 */
package com.application.edition.commons.utils

import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback

class TabSnippetDiffCallback: UniversalDiffCallback<UniversalRvData>() {
    override fun areItemsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        // Once sizes match, the id check alone decides: tabs [a, b] against [b, a] return false
        // without trying equals, and two null tab lists return true.
        if (oldItem is TabLayoutSnippetDataType1 && newItem is TabLayoutSnippetDataType1
            && oldItem.items?.size == newItem.items?.size
        ) {
            var isSame = true
            for (index in 0 until (oldItem.items?.size ?: 0)) {
                val old = oldItem.items?.let { CollectionHelper.getSafely(index, it) }
                val current = newItem.items?.let { CollectionHelper.getSafely(index, it) }
                isSame = isSame &&
                        old?.id == current?.id
            }
            return isSame
        }
        if (  oldItem is DTTabSnippetDataType1 && newItem is DTTabSnippetDataType1
            && oldItem.items?.size == newItem.items?.size
        ) {
            var isSame = true
            for (index in 0 until (oldItem.items?.size ?: 0)) {
                isSame = isSame &&
                        oldItem.items?.let { CollectionHelper.getSafely(index, it) }?.id ==
                        newItem.items?.let { CollectionHelper.getSafely(index, it) }?.id
            }
            return isSame
        }
        // Also reached by tab snippets whose tab counts differ.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UniversalRvData, newItem: UniversalRvData): Boolean {
        // Two items of one class, such as tab snippets with different titles, always count as
        // equal content.
        return oldItem.javaClass == newItem.javaClass
    }
}
