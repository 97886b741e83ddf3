package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/**
 * Posted by [ZTabSnippetType7.postTabAnimation] after a tab is bound or its selection changes:
 * the tab's left animation plays while the tab is selected and rests at its start otherwise.
 * Runs late so the tab view is laid out (and not yet rebound) when it plays.
 */
class TabViewUpdater(
    private val tabView: View,
    private val item: TabSnippetItemDataType7?,
    private val tabLayout: ZTabSnippetType7,
) : Runnable {

    override fun run() {
        // The layout may have been detached (or the tab dropped) during the delay.
        if (!tabLayout.isAttachedToWindow) return
        val leftImage: ZLottieAnimationView = tabView.findViewById(R.id.left_image) ?: return
        if (leftImage.visibility != View.VISIBLE) return
        if (item?.isSelected == true) {
            leftImage.playAnimation()
        } else {
            leftImage.cancelAnimation()
            leftImage.progress = 0f
        }
    }
}
