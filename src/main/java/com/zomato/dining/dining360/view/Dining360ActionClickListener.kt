package com.zomato.dining.dining360.view

import android.view.View

/**
 * The clicks of the 360° page's own controls, by kind: 3 the close icon and 5 the label of a
 * full-page animation (both close it), 4 the reset icon (reopens the selected result facing its
 * default direction).
 */
class Dining360ActionClickListener(private val activity: Dining360Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> {
                val adapter = activity.adapter ?: return
                adapter.items.getOrNull(adapter.selectedPosition)?.let {
                    activity.setLoaderVisible(true)
                    activity.loadPanorama(it)
                }
            }
            else -> {
                activity.fullPageLottie?.visibility = View.GONE
                activity.lottieTag?.visibility = View.GONE
                activity.lottieCross?.visibility = View.GONE
            }
        }
    }
}
