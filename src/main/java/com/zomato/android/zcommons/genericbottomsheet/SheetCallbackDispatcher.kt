/*
 * Passes each observed value on to a wrapped function for kinds 0 to 4. For any other kind, the
 * target is an audio input fragment and the value is a progress to show on its seek bar.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.SeekBarResetAnimatorListener
import com.zomato.lifecycle.Observer2

// Observer that forwards the value to a wrapped function, or as the fallback
// animates the audio input fragment's seek bar to the new progress.
class SheetCallbackDispatcher(
    val target: Any,
    val kind: Int
) : Observer2<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // For kinds 0 to 4 the target must be a one-argument function, or the cast throws.
        when (kind) {
            0 -> (target as (Any?) -> Unit).invoke(t)
            1 -> (target as (Any?) -> Unit).invoke(t)
            2 -> (target as (Any?) -> Unit).invoke(t)
            3 -> (target as (Any?) -> Unit).invoke(t)
            4 -> (target as (Any?) -> Unit).invoke(t)
            else -> {
                val state = t as Int?
                (target as AudioInputBottomSheetChatSDKFragment).apply fragment@{
                    // A non-zero progress animates the bar to that value over 300 ms with a linear
                    // interpolator and a reset listener attached. Zero sets the bar straight to 0
                    // with no animation.
                    if (state == null || state != 0) {
                        seekBar?.let { bar ->
                            ObjectAnimator.ofInt(bar, "progress", state!!).apply {
                                duration = 300
                                interpolator = LinearInterpolator()
                                addListener(SeekBarResetAnimatorListener(this@fragment, bar))
                                start()
                            }
                            seekBar?.clearAnimation()
                        }
                    } else {
                        seekBar?.progress = 0
                    }
                }
            }
        }
    }
}
