/*
 * Shows the voice listening bottom sheet with the source "location" and registers the search
 * fragment as its listener.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import java.lang.ref.WeakReference

class VoiceListeningLauncher(private val fragment: LocationSearchFragment) : () -> Unit {
  override fun invoke() {
    val initModal = VoiceListeningBottomsheet.InitModal("location")
    val bottomSheetFragment = VoiceListeningBottomsheet(initModal).apply {
      // activeSource is set on the class itself, so it is shared by all sheets.
      VoiceListeningBottomsheet.activeSource = initModal.source
      // The weak reference keeps the sheet from holding the fragment alive.
      listenerReference = WeakReference(fragment)
    }
    val activity = fragment.activity
    // The sheet is not shown when the activity is gone or ending.
    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
      fragment.activity?.supportFragmentManager?.let {
        bottomSheetFragment.show(it, "VoiceListeningBottomSheet")
      }
    }
  }
}
