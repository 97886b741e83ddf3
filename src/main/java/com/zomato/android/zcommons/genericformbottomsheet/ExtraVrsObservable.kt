/*
 * Adapts the sheet's audio view models to AudioPillObservable. observeState forwards audio
 * duration updates and observeText forwards upload URL events to the caller's callback, each bound
 * to the given lifecycle owner.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.LifecycleOwner
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioPillObservable
import java.lang.ref.WeakReference

class ExtraVrsObservable(
    private val sheet: GenericFormBottomSheet
): AudioPillObservable {
    override fun observeState(
        viewLifecycleOwnerWR: WeakReference<LifecycleOwner>,
        callback: (Int) -> Unit
    ) {
        // If the owner has already been collected or the view model is null, nothing is observed
        // and the callback is never invoked.
        viewLifecycleOwnerWR.get()?.let {
            sheet.audioPlayerViewModel?.getDuration()?.observeWithOwner(
                lifecycleOwner = it,
                observer = ObserveMaxAudioTimeLDObserver(
                    callback
                )
            )
        }
    }

    override fun observeText(
        viewLifecycleOwnerWR: WeakReference<LifecycleOwner>,
        callback: (String) -> Unit
    ) {
        viewLifecycleOwnerWR.get()?.let {
            sheet.audioRecordingViewModel?.getUploadUrlEvent()?.observeWithOwner(
                lifecycleOwner = it,
                observer = ObserveUploadUrlLDObserver(
                    callback
                )
            )
        }

    }
}
