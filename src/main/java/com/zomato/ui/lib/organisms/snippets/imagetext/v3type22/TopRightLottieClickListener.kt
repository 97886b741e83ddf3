package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.View
import com.zomato.ui.lib.organisms.snippets.helper.LottieClickListener
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * Tap on the type 24 card's top right bookmark lottie. The card's data is read at tap time (the
 * listener is set before any data is bound), then handled like every card's lottie toggle; the
 * toggle is reported when the card's listener also takes toggle interactions.
 */
class TopRightLottieClickListener(private val view: ZV3ImageTextSnippetType24) : View.OnClickListener {

    override fun onClick(v: View?) {
        val data = view.snippetData ?: return
        LottieClickListener(data, view.interaction as? ToggleInteraction).onClick(v)
    }
}
