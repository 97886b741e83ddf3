/*
 * Handles a Lottie failure result in one of two ways, chosen by kind. Kind 0 loads the animation
 * data's fallback image into a media view. Any other kind logs the error and then either sets a
 * gift card fragment's header image again or hides the header.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import java.util.concurrent.CancellationException

class ImageLoadResultListener(val kind: Int, val target: Any?, val extra: Any?) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        when (kind) {
            0 -> {
                val view = target as MediaStubView
                val data = extra as AnimationData
                view.loadImage(data.fallbackImage)
            }
            else -> {
                val e: Throwable? = result
                val imageData = target as ImageData?
                val imageUrl = imageData?.url
                val fragment = extra as GiftCardCustomisationFragment
                // A CancellationException is not logged; every other error goes to the
                // communicator when one is set.
                if (e !is CancellationException) {
                    WalletKitUrls.communicator?.logException(e!!)
                }
                // With no image data or an empty URL there is nothing to show, so the header image
                // and its overlay leave the layout and the app bar collapses.
                if (imageData == null || imageUrl.isNullOrEmpty()) {
                    fragment.headerImageView?.visibility = View.GONE
                    fragment.headerImageOverlay?.visibility = View.GONE
                    fragment.appBarLayout?.setExpanded(false)
                } else {
                    fragment.setHeaderImage(imageData)
                }
            }
        }
    }
}
