/*
 * When invoked, restyles a HomeListGenericHeaderFragment's header the opposite way to
 * HideHeaderAction: the collapsed title is shown and raised above its siblings, the overlay
 * appears, the header turns white, the status bar is set to StatusBarConfig.DARK and the back
 * arrow turns black, after which the fragment's isCollapsedLambda returns false.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarHelper

class ShowHeaderAction(private val fragment: HomeListGenericHeaderFragment) : () -> Unit {
    override fun invoke() {
        fragment.collapsedTitle?.visibility = View.VISIBLE
        fragment.collapsedTitle?.bringToFront()
        fragment.collapseOverlayView?.visibility = View.VISIBLE
        fragment.headerRoot?.background = ResourceUtils.context.getDrawable(R.color.sushi_white)
        fragment.getToolBarHelperForActivity(StatusBarHelper::class.java)?.setStatusBarConfig(StatusBarConfig.DARK, fragment.activity)
        fragment.backArrow?.setTextColor(ResourceUtils.getColor(fragment.context, R.color.sushi_black))
    }
}
