/*
 * Handles taps on the snippet's bottom button. It records a tracking event for the button data
 * when allowed, passes the click on to the snippet's interaction listener, and then puts a press
 * animator on the bottom button container.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.AnimatorInflater
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Holds the view itself, not its data, so snippetData is read when the click happens.
 */
class V3ImageTextSnippetType6ButtonClickListener(
    val snippet: V3ImageTextSnippetType6View,
    val clickAction: ActionItemData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Track the button click unless tracking is disabled for this button
        snippet.snippetData?.buttonData?.let { data ->
            if (!data.disableClickTracking() && com.google.android.gms.internal.measurement.v.a != null) {
                UiTrackingListener.UiTrackingDefaults
                    .trackViewWithDefaults(UIKitDataTrackerProviderImpl, snippet.snippetData?.buttonData,
                        null
                    )
            }
        }
        // The action given to the constructor is the one sent on. Nothing is sent when interaction
        // is null.
        snippet.interaction?.onV3ImageTextSnippetType6ButtonClicked(clickAction, snippet.snippetData)
        val sushiTextButtonClickAnimator = AnimatorInflater.loadStateListAnimator(
            snippet.context,
            R.animator.sushi_text_button_click_animator
        )
        // A new animator is inflated on every click and replaces any animator already set on the
        // container.
        snippet.bottomButtonContainer.stateListAnimator = sushiTextButtonClickAnimator
    }
}
