/*
 * On a tap on a locked asset, scrolls the snippet's board toward the lock, blocks touches on it,
 * then runs AssetScrollRunnable after 100 ms.
 */
package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.view.View
import com.zomato.ui.atomiclib.data.AssetPosition
import kotlin.math.roundToInt

class LockedViewClickListener(
    private val snippet: GameSnippetType1View,
    private val lockView: View,
    private val asset: AssetPosition,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Stops two avatar widths short of the lock; a lock at x 500 with avatarWidth 60 scrolls
        // to 380.
        snippet.scrollView?.smoothScrollTo(
            lockView.x.roundToInt() - GameSnippetType1View.avatarWidth * 2,
            0,
        )
        // Touches are held off the board until the asset scroll has run.
        snippet.scrollView?.setOnTouchListener { _, _ -> true }
        snippet.uiHandler.postDelayed(
            AssetScrollRunnable(snippet, asset, lockView),
            100L,
        )
    }
}
