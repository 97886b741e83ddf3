/*
 * Applies bookmark toggle payloads to list items and keeps a list of bookmark callbacks. The
 * static helpers find an item's toggle button first through RightToggleButtonProvider, then
 * through ToggleButtonProvider, matching on the payload id.
 */
package com.zomato.android.zcommons.bookmark

import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.ui.atomiclib.data.ToggleButtonIdPayload
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider
import com.zomato.ui.lib.organisms.snippets.rescards.ToggleButtonProvider
import java.util.concurrent.CopyOnWriteArrayList

open class CommonsBookmarkHelper {
  companion object {
    fun applyBookmarkPayload(data: UniversalRvData, payload: ToggleButtonPayload): Boolean {
      val rightToggleButton =
        (data as? RightToggleButtonProvider)?.rightToggleButton
          ?.takeIf { it.id == payload.id }
          ?: (data as? ToggleButtonProvider)?.getToggleButton(payload.id)

      // The id is checked again because the ToggleButtonProvider lookup is not filtered; the
      // result is true only when a button was found and updated.
      return rightToggleButton
        ?.takeIf { it.id == payload.id }
        ?.apply {
          isSelected = payload.isSelected
          // Deselecting clears bookmarkId; selecting takes it from a BookmarkResponseData payload,
          // or null for any other payload.
          bookmarkConfig?.bookmarkId =
            if (payload.isSelected) {
              (payload.payload as? BookmarkResponseData)?.bookmarkId
            } else {
              null
            }
        }
        ?.let { true }
        ?: false
    }

    fun matchesBookmarkPayload(data: UniversalRvData, payload: ToggleButtonIdPayload): Boolean {
      val hasMatchingUniqueId =
        (data as? RightToggleButtonProvider)
          ?.rightToggleButton
          ?.takeIf { it.id == payload.id }
          ?.uniqueId == payload.uniqueId

      // When no button matches, the left side is null, so the comparison is true only if
      // payload.uniqueId is null too.
      val hasMatchingLegacyId = (data as? ToggleButtonProvider)
        ?.getToggleButton(payload.id)
        ?.takeIf { it.id == payload.id }
        ?.uniqueId == payload.uniqueId

      return hasMatchingUniqueId || hasMatchingLegacyId
    }
  }

  @JvmField
  val callbacks = CopyOnWriteArrayList<Any>()

  /**
   * No duplicate check: adding twice stores two entries, and removeCallback drops only the first.
   */
  fun addCallback(callback: BookmarkCallback) {
    callbacks.add(callback)
  }

  fun removeCallback(callback: BookmarkCallback) {
    callbacks.remove(callback)
  }
}
