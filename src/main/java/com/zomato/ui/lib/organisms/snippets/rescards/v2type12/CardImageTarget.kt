/*
 * A Glide load target for a card: a ready resource is cast to Drawable and handed to the card
 * later, and a failure hides the card's background image.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CardImageTarget(val cardView: ZV2ResCardType12): CustomTarget<Any>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        (resource as Drawable).let {
            // Runs handleDrawable later on the view's message queue rather than inside Glide's
            // callback.
            cardView.post {
                cardView.handleDrawable(it)
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        cardView.bgImage.setVisibility(View.GONE)
    }
}
