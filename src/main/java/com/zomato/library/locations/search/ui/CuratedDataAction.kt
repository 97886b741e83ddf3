/*
 * Applies a new curated list to the search fragment's adapter by diffing it against the current
 * items, then sets the background colour and, when asked, acts on the list at position 0 once it
 * has laid out.
 */
package com.zomato.library.locations.search.ui

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.zomato.android.zcommons.legacyViews.ItemDiffCallback
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

class CuratedDataAction(private val fragment: LocationSearchFragment): (CuratedData) -> Unit {
  override fun invoke(curatedData: CuratedData) {
    val newItems = ArrayList(curatedData.list)
    // With no adapter, the diff still runs against an empty list, but nothing is replaced or
    // dispatched.
    val oldItems = fragment.adapter?.items ?: ArrayList()
    val diffCallback = ItemDiffCallback(oldItems, newItems)
    val diffResult = DiffUtil.calculateDiff(diffCallback)
    fragment.adapter?.let {
      // Items are swapped before dispatching, so the adapter already holds the new list when the
      // diff's change callbacks arrive.
      it.replaceItems(newItems)
      diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(it))
    }
    val backgroundColorRes = if (curatedData.isDarkModeEnabled) ColorToken.COLOR_BASE_SLATE_900 else ColorToken.COLOR_BACKGROUND_SECONDARY
    fragment.applyBackgroundColor(ViewUtils2.getColorFromToken(fragment.context, backgroundColorRes))
    if (curatedData.scrollToTop) {
      // doOnLayout waits until the view has laid out the new items before the call runs.
      fragment.binding.recyclerView.doOnLayout {
        fragment.binding.recyclerView.F0(0)
      }
    }
  }
}
