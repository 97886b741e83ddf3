package com.zomato.android.zcommons.filters.pills.vr

import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView

/**
 * Pill rails built ahead of time; HorizontalPillVR hands them out in order (index is the next one
 * to take) before it builds new ones.
 */
object HorizontalPillViewPool {
    var index: Int = 0
    val views: MutableList<HorizontalPillView> = ArrayList()
}
