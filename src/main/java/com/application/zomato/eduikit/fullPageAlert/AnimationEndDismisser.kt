/*
 * Closes the full-page alert when its Lottie animation ends. It reads the dialog through a shared
 * Ref, and does nothing if the hosting activity is finishing or destroyed or the dialog is not
 * showing.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.animation.Animator
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Ref

class AnimationEndDismisser(
    val activity: FragmentActivity,
    val dialogRef: Ref.ObjectRef<AlertDialog>,
    data: AnimationData?
): LottieAnimationListener(data)  {
    override fun onAnimationEnd(animation: Animator) {
        ViewUtils2.findActivity(activity)?.takeIf {
            it.isFinishing.not() && it.isDestroyed.not()
        }?.let {
            if (dialogRef.element?.isShowing == true) {
                dialogRef.element?.dismiss()
            }
        }
    }
}
