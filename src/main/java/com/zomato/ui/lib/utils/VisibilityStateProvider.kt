package com.zomato.ui.lib.utils

import androidx.lifecycle.LiveData

/**
 * A host (screen or sheet) that tells the fragments inside it whether it is on screen, so they
 * can report themselves paused or resumed with it.
 */
interface VisibilityStateProvider {
    fun getVisibilityState(): LiveData<Boolean>?
}
