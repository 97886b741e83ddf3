package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.view.View
import com.zomato.ui.atomiclib.data.AssetPosition

/**
 * Runs once the board has scrolled to a tapped asset: gives touches back to the board and hands the
 * asset's click action, with the asset's view, to the snippet's interaction.
 */
class AssetScrollRunnable(
    private val snippet: GameSnippetType1View,
    private val asset: AssetPosition,
    private val assetView: View,
) : Runnable {

    override fun run() {
        snippet.scrollView?.setOnTouchListener(null)
        asset.clickAction?.let { snippet.interaction?.onActionClick(it, assetView) }
    }
}
