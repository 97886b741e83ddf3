/*
 * Runnable that calls onBackPressed on backActivity, but only while activity's banner container is
 * visible.
 */
package com.zomato.library.locations.search.ui

import android.view.View

class ActivityBackRunnable(val activity: LocationSearchActivity, val backActivity: LocationSearchActivity) : Runnable {
    override fun run() {
        if(activity.binding.bannerContainer.visibility == View.VISIBLE) {
            backActivity.onBackPressed()
        }
    }

}
