/*
 * Reports a back press to the fragment's listener, then disables itself so the forwarded activity
 * back press skips it.
 */
package com.application.zomato.eduikit.custom.youtube

import androidx.activity.OnBackPressedCallback

internal class BackPressedCallback(val fragment: YoutubeFullPageFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.callback?.get()?.onBackPressed()
        isEnabled = false
        fragment.activity?.onBackPressed()
    }
}
