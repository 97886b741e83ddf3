package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.data.image.ImageData

// Falls back to the static image when the animation cannot be loaded.
class AnimationFailureListener(
    private val holder: ImageTextSnippetView.ImageTextViewHolder,
    private val imageData: ImageData?,
    private val isCrystal: Boolean?
    ) : LottieListener<Throwable> {

    /**
     * The static image is rebound with the data captured when the animation was set up.
     */
    override fun onResult(throwable: Throwable?) {
        holder.animationView?.visibility = View.GONE
        holder.bindImage(imageData, isCrystal)
    }
}
