package com.zomato.dining.utils

import android.view.View
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Sizes [view] to [ratio] of the screen width shared among [itemsPerScreen] items, e.g. ratio 1
 * with two items per screen gives half the screen. Lives in dining since only dining's booking
 * cards size themselves so.
 */
fun ViewUtils2.setViewWidthRatio(view: View?, ratio: Float, itemsPerScreen: Int) {
    view ?: return
    if (itemsPerScreen <= 0) return
    setViewWidth(view, (getScreenWidth(view.context) * ratio / itemsPerScreen).toInt())
}
