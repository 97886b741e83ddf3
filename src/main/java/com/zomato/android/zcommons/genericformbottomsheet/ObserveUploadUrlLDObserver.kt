package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.Observer

/**
 * Hands the uploaded audio's url to an audio pill's callback; a cleared (null) url is not passed on.
 */
class ObserveUploadUrlLDObserver(
    private val callback: (String) -> Unit
) : Observer<String?> {
    override fun onChanged(value: String?) {
        value?.let(callback)
    }
}
