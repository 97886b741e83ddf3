/*
 * Applies the left icon from observed header data to the activity's header left icon view; a null
 * emission changes nothing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardPageHeaderData

class LeftIconObserver(
    private val activity: DetailedScratchCardActivityV2
) : Function1<ScratchCardPageHeaderData?, Unit> {
    override fun invoke(leftIcon: ScratchCardPageHeaderData?) {
        leftIcon?.let {
            ViewUtils.setIconData(activity.binding.headerLeftIcon, it.leftIcon)
        }
    }
}
