/*
 * Once a composition loads, asks the item to load its collapsed lottie first, then passes a
 * non-null result on to the item's clickListener.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

internal class ItemLottieForwardListener(val itemView: ZTabSnippetItemViewType8) :
    LottieListener<LottieComposition?> {
    override fun onResult(result: LottieComposition?) {
        itemView.loadCollapsedLottie()
        result?.let { itemView.clickListener.onResult(it) }
    }
}
