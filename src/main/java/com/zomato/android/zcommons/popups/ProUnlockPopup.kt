package com.zomato.android.zcommons.popups

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The views of an inflated custom-alert ("pro unlocked") popup, found once, with the key of the
 * kit that shows it and what closes it. Views a layout variant may lack are nullable.
 */
class ProUnlockPopup(
    val popupKey: String,
    val hostView: View,
    callback: PopupDismissCallback? = null
) {

    /** Closes the dialog the popup sits in. */
    interface PopupDismissCallback {
        fun onDismiss()
    }

    val dismissCallback: PopupDismissCallback? = callback

    val container: View = hostView.findViewById(R.id.container)
    val background: View = hostView.findViewById(R.id.background)
    val bgImageView: ZRoundedImageView? = hostView.findViewById(R.id.bg_image)
    val topImageView: ZRoundedImageView = hostView.findViewById(R.id.top_image)
    val headerView: ZTextView? = hostView.findViewById(R.id.header)
    val titleView: ZTextView? = hostView.findViewById(R.id.title)
    val subtitleView: ZTextView? = hostView.findViewById(R.id.subtitle)
    val subtitle2View: ZTextView? = hostView.findViewById(R.id.subtitle2)
    val tagView: ZTag? = hostView.findViewById(R.id.tag)
    val crossButton: View? = hostView.findViewById(R.id.cross_button)
    val animationView: ZLottieAnimationView? = hostView.findViewById(R.id.animation_view)
    val imageView: ZRoundedImageView? = hostView.findViewById(R.id.image)
    val spacer: View = hostView.findViewById(R.id.spacer)
    val actionButtonView: ZButton = hostView.findViewById(R.id.action_button)
}
