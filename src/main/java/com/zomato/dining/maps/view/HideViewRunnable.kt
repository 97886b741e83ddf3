/*
 * A posted runnable that hides the fragment's transientView, but skips it once the host activity
 * is gone, finishing or destroyed.
 */
package com.zomato.dining.maps.view

import android.view.View

class HideViewRunnable(val fragment: DiningMapsFragment) : Runnable {
    override fun run() {
        fragment.activity?.run {
            if (!isFinishing and !isDestroyed) {
                fragment.transientView?.visibility = View.GONE
            }
        }
    }
}
