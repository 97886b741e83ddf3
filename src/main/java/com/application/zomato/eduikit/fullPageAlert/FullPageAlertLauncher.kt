/*
 * Builds and shows a full-screen dialog that holds a Lottie image view, then reports the data to
 * the tracking provider. The animation-end dismisser, the timed dismiss runnable and the show
 * listener all share one Ref. The Ref is created before them and filled after the builder runs. A
 * new main-looper Handler for each call runs the timed dismissal. Dismissing the dialog clears
 * that handler, so no stale dismissal fires later.
 */
package com.application.zomato.eduikit.fullPageAlert

import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.EdLottieImageView
import com.application.zomato.eduikit.custom.EdLottieImageView.Companion.bindImageData
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.init.atomicProvider
import kotlin.jvm.internal.Ref

object FullPageAlertLauncher {
    fun show2(context: FragmentActivity, data: EdBackgroundMediaData?) {
        val handler = Handler(Looper.getMainLooper())
        val alertRef = Ref.ObjectRef<AlertDialog>()
        val imageView = EdLottieImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.bindImageData(
            data?.imageData,
            AnimationEndDismisser(context, alertRef, data?.imageData?.animationData)
        )
        alertRef.element =
            AlertDialog.Builder(context, R.style.FullScreenDialog)
                .setView(imageView)
                .create()
        alertRef.element?.window?.setBackgroundDrawable(
            ColorDrawable(ThemeUtils.getColorFromAttr(R.attr.color_background_primary, context))
        )

        alertRef.element?.setOnDismissListener(HandlerDismissListener(handler))
        // The posted runnable checks the activity and dialog state itself, because it may fire
        // after the screen has closed.
        data?.dismiss?.let { handler.postDelayed(ActionRunnable(0, context, alertRef), it) }
        alertRef.element?.setOnShowListener(FullPageShowListener(alertRef))
        alertRef.element?.show()

        atomicProvider?.run {
            atomicProvider?.trackingProvider?.trackTapWithDefaults(data)
        }
    }
}
