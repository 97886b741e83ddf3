/*
 * Callable that, on each invoke, builds a new voice-listening bottom sheet with source "search",
 * records that source in the shared currentSource field, sets the fragment as host and shows the
 * sheet with the "micSearch" preference string.
 */
package com.zomato.dining.search.view

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.utils.BottomSheetHelper
import java.lang.ref.WeakReference

internal class VoiceSearchLauncher(private val fragment: DiningSearchV14Fragment) : () -> Unit {
    override fun invoke() {
        val initModal = VoiceListeningBottomsheet.InitModal("search")
        val bottomsheet = VoiceListeningBottomsheet(initModal)
        VoiceListeningBottomsheet.currentSource = initModal.source
        // Weak references leave the fragment and activity collectable while the sheet holds them.
        bottomsheet.host = WeakReference(fragment)
        BottomSheetHelper.showBottomSheet(
            WeakReference(fragment.activity),
            bottomsheet,
            BasePreferencesManager.getString("micSearch", ""),
        )
    }
}
