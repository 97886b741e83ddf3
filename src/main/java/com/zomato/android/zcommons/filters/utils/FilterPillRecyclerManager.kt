/*
 * Stateless helpers for the filter pill rail: two finders locate a pill row in an adapter list and
 * return its index and item, both null when absent. The view helpers set up the rail's
 * RecyclerView and hold pill labels to one line. The object has no fields, so calls can come in
 * any order.
 */
package com.zomato.android.zcommons.filters.utils

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.lib.utils.rv.helper.UnevenSpacingProvider

object FilterPillRecyclerManager {

    /**
     * Matches the first HorizontalListData whose listType is "MIXED_PILLS". indexOfFirst gives -1
     * when nothing matches, and takeIf turns that into null, so both halves of the pair come back
     * null.
     */
    fun findMixedPillIndex(rvDataList: ArrayList<UniversalRvData>): Pair<Int?, HorizontalListData?> {
        val mixedIndex =
            rvDataList.indexOfFirst { it is HorizontalListData && it.listType == "MIXED_PILLS" }
                .takeIf { it != -1 }
        val mixedList = mixedIndex?.let { getOrNull(it, rvDataList) as? HorizontalListData }

        return Pair(mixedIndex, mixedList)
    }

    /**
     * Index and item of the first pill rail row in [items]; both null when the list has none.
     */
    fun findHorizontalPillData(items: List<UniversalRvData>?): Pair<Int?, UniversalRvData?> {
        val index = items?.indexOfFirst { it is HorizontalPillRvData }?.takeIf { it != -1 }
        // The index is non-null only when items was non-null, so items is read here without a safe
        // call.
        return Pair(index, index?.let { items.getOrNull(it) })
    }

    /**
     * Keeps every pill label under [view] on one line ending in an ellipsis, so a long label does
     * not grow the pinned pill rail.
     */
    fun ellipsizePillText(view: View?) {
        // Recurses depth-first through every ViewGroup; a view that is neither a TextView nor a
        // ViewGroup is left as it is.
        when (view) {
            is TextView -> {
                view.maxLines = 1
                view.ellipsize = TextUtils.TruncateAt.END
            }
            is ViewGroup -> for (i in 0 until view.childCount) ellipsizePillText(view.getChildAt(i))
        }
    }

    /**
     * Sizes the rail to wrap its pills' height and lays them out in one horizontal, non-reversed
     * row. When shouldCenterAlign is true, the width shrinks to the content and is centred
     * horizontally; when it is false or data is null, the rail fills the parent width.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, data: HorizontalPillRvData?) {
        // The RecyclerView must already have layout params; they are edited in place and then
        // assigned back so the new size and gravity apply.
        val params = recyclerView.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (data?.shouldCenterAlign == true) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayoutGravity(recyclerView, Gravity.CENTER_HORIZONTAL)
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        recyclerView.layoutParams = params

        val defaultRvItemDecoration =
            SpacingItemDecoration(
                UnevenSpacingProvider(
                    R.dimen.sushi_spacing_base.getDimensionOffset(),
                    R.dimen.sushi_spacing_macro.getDimensionOffset(),
                    { true },
                ),
            )

        // Each call adds one more decoration, so calling this twice on the same RecyclerView
        // stacks the spacing.
        recyclerView.addItemDecoration(defaultRvItemDecoration)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }
}
