/*
 * Gives the top section height in pixels: the status bar height plus the size_56 dimension
 * resource.
 */
package com.zomato.reviewsFeed

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils

internal object ReviewActivityTopSectionHeight2: () -> Int {
    override fun invoke(): Int = ViewUtils.getStatusBarHeight() + ResourceUtils.getDimensionPixelSize(R.dimen.size_56)
}
