package com.zomato.chatsdk.chatuikit.helpers

import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Context
import android.view.View
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.OwnerType
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

// Space between the icon and the text of chat buttons
val chatButtonDrawablePadding: Int
    get() = ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_mini)

fun showToast(context: Context?, message: String?) = ChatUiHelper.showToast(context, message)

// Closes the screen sliding it out to the right, the way it came in
fun finishWithAnimation(activity: Activity?, context: Context?) {
    activity ?: return
    activity.finish()
    activity.overridePendingTransition(R.anim.no_anim, R.anim.exit_to_right)
}

/**
 * The colour a bubble is tinted with: the message's own colour, else the colour config's for the
 * owner's side.
 */
fun resolveBubbleColor(ownerType: OwnerType?, bubbleColor: ColorData?, context: Context?): Int =
    ViewUtils2.getColorFromData(context, bubbleColor)
        ?: ViewUtils2.getColorFromData(context, ChatColors.bubbleBackgroundColor(ownerType ?: OwnerType.SENDER))
        ?: 0

object ViewHelpers {
    // A tapped view shrinks a little while pressed, through its state list animator.
    @JvmStatic
    fun applyClickFeedback(view: View?) {
        view ?: return
        view.stateListAnimator = AnimatorInflater.loadStateListAnimator(view.context, R.animator.scale_animator)
    }
}
