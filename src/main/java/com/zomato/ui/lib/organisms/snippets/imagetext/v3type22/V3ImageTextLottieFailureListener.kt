/*
 * Handles a failed load of the center Lottie in ZV3ImageTextSnippetType24 by hiding the animation
 * and showing the current data's fallback image in centerImage at 68 by 68.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.View
import com.airbnb.lottie.LottieListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils

class V3ImageTextLottieFailureListener(val view: ZV3ImageTextSnippetType24) : LottieListener<Throwable> {

    override fun onResult(throwable: Throwable) {
        view.centerLottie.setVisibility(View.GONE)
        val lottieData = view.snippetData?.image?.animationData
        // This is read when the failure happens, so it follows the latest bind.
        val fallbackImage = lottieData?.fallbackImage
        SnippetViewUtils.setSizedImage(view.centerImage, fallbackImage, R.dimen.size_68, R.dimen.size_68)
        ViewUtils2.loadImage(view.centerImage, fallbackImage)
    }

}
