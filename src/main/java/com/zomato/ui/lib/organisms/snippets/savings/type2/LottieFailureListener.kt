/*
 * Hides the snippet's bottom Lottie view when its animation fails to load.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2

import android.view.View
import com.airbnb.lottie.LottieListener

class LottieFailureListener(private val snippet: ZSavingSnippetType2) : LottieListener<Throwable> {
    override fun onResult(e: Throwable) {
        snippet.bottomLottie.visibility = View.GONE
    }
}
