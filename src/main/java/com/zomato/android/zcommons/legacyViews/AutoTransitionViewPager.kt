package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The aerobar's pager of the legacy layout. Its controller moves it on by itself while
 * [autoTransitionEnabled] is set and the host has not set [autoTransitionPaused] (e.g. while the
 * activity is paused).
 */
class AutoTransitionViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    @JvmField
    var autoTransitionEnabled: Boolean = true

    @JvmField
    var autoTransitionPaused: Boolean = false
}
