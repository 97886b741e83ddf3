package com.application.zomato.eduikit.billboardsnippets.type2

import android.view.View
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSelectiveControlsRailItem

/** Shared click listener; [type] selects how [target] handles the click. */
class ItemClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The toolbar's left icon hands the tap to the screen's interaction, if one is set.
            2 -> (target as GenericFaqToolbar).interaction?.onAction()
            // The rail item's play button, shown while the video is paused, plays it again.
            9 -> (target as VideoSelectiveControlsRailItem).videoVM?.resumePlayback()
            // No other type has a click of its own here.
            else -> Unit
        }
    }
}
