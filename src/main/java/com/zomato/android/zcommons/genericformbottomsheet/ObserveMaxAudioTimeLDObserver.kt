package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.Observer

/**
 * Hands the audio clip's length (its maximum time) to an audio pill's callback; an empty value is
 * not passed on.
 */
class ObserveMaxAudioTimeLDObserver(
    private val callback: (Int) -> Unit
) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        value?.let(callback)
    }
}
