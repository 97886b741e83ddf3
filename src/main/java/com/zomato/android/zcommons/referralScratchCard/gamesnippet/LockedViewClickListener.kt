package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.view.View
import com.zomato.android.zcommons.genericformbottomsheet.AssetScrollRunnable
import com.zomato.ui.atomiclib.data.AssetPosition
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class LockedViewClickListener(
    private val snippet: GameSnippetType1View,
    private val lockView: Ref.ObjectRef<out View>,
    private val asset: AssetPosition,
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Scrolls so the locked view sits two avatar widths in from the left edge.
        snippet.scrollView?.smoothScrollTo(
            lockView.element.x.roundToInt() - GameSnippetType1View.avatarWidth * 2,
            0,
        )
        snippet.scrollView?.setOnTouchListener(AeroBarClickListener())
        // The asset scroll is posted 100 ms later so it starts after this smooth scroll has begun,
        // not in the same frame.
        snippet.uiHandler?.postDelayed(
            AssetScrollRunnable(snippet, 1, asset, lockView),
            100L,
        )
    }
}
