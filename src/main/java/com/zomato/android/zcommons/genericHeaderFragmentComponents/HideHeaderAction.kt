/*
 * When invoked, restyles a HomeListGenericHeaderFragment's header for its hidden state: the
 * collapsed title turns invisible, the overlay is removed, the header turns extra dark black, the
 * status bar goes dark with a clear background and the back arrow turns white, after which the
 * fragment's isCollapsedLambda returns true.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarHelper

class HideHeaderAction(private val fragment: HomeListGenericHeaderFragment) : () -> Unit {
    override fun invoke() {
        fragment.collapsedTitle?.visibility = View.INVISIBLE
        fragment.collapseOverlayView?.visibility = View.GONE
        fragment.headerRoot?.background = ResourceUtils.context.getDrawable(R.color.extra_dark_black)
        fragment.getToolBarHelperForActivity(StatusBarHelper::class.java)?.setStatusBarConfig(StatusBarConfig.DARK_WITH_CLEAR_BACKGROUND, fragment.activity)
        fragment.backArrow?.setTextColor(ResourceUtils.getColor(fragment.context, R.color.sushi_white))
    }
}
