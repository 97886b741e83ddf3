/*
 * Lottie failure listener that ignores the error, loads the collapsed animation instead, then
 * calls the owner's failure callback.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.airbnb.lottie.LottieListener

class ZTabSnippetItemViewType8ErrorListener(private val owner: ZTabSnippetItemViewType8) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        owner.loadCollapsedLottie()
        owner.lottieFailureListener.invoke()

    }
}
