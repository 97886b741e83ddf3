/*
 * Lottie success listener that only sets the owner's collapsed flag once a composition loads; the
 * composition itself is ignored.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

class ZTabSnippetItemViewType8CompositionListener(private val owner: ZTabSnippetItemViewType8) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition?) {
        owner.collapsed = true
    }
}
