/*
 * Dispatches one click to one of twelve host objects chosen by sourceType, in the same way as
 * ActionClickListener but with a different set of hosts. Each branch casts the untyped fragment
 * and acts on it directly: requesting an OTP, cycling the camera flash, hiding overlays, toggling
 * checkboxes, flipping a card or forwarding to an interaction callback. No state is kept between
 * clicks, and a sourceType paired with the wrong object type fails its cast with
 * ClassCastException at tap time.
 */
package com.application.edition.login.ui.fragment

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.view.View
import androidx.camera.core.ImageCapture
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetType25
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zmediakit.init.MediaKitInit
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.library.locations.search.recyclerview.LocationListAdapter
import com.zomato.ui.atomiclib.data.interfaces.ActionListener
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.rv.helper.FlipAnimationEndListener
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.FormFieldCheckBoxView
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetType26View
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoCardType3View
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3

class MultiActionClickListener(val fragment: Any?, val sourceType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val type = sourceType
        if (type == 0) {
            val frag = fragment as OTPFragment
            if (frag.resendEnabled) {
                // Uses the same resend guard as the WhatsApp path in ActionClickListener, but
                // requests the OTP through the SMS flow.
                frag.loginViewModel.generateOTP(false, GenerateOtpRequest.FlowType.FLOW_TYPE_SMS)
                frag.resendEnabled = false
                frag.startResendTimer()
                frag.resendTimer?.start()
            }


        }
        else if (type == 1) {
            val snippet = fragment as DTImageTextSnippetType25
            // The click action is null when there is no current data or bottom button, and it is
            // passed on unchanged.
            snippet.interaction?.onActionItemClick(
                snippet.currentData?.bottomButton?.clickAction
            )

        }
        else if (type == 2) {
            val frag = fragment as QRScanFragment
            // Goes through the back-press dispatcher, so any registered back callbacks run;
            // nothing happens when the fragment has no activity.
            frag.activity?.onBackPressedDispatcher?.onBackPressed()


        }
        else if (type == 3) {
            val activity = fragment as CameraActivity
            var flash =
                    activity.cameraController?.cameraController?.imageCaptureFlashMode
            // Cycles the flash mode: auto -> off -> on -> auto
            when (flash) {
                0 -> {
                    // Fails fast when the media kit has not been initialised
                    MediaKitInit.communicator
                    activity.cameraController?.setFlashMode(ImageCapture.FLASH_MODE_OFF)
                    // The icon is set to the requested mode right after setFlashMode, without
                    // reading the mode back.
                    activity.updateFlashIcon(ImageCapture.FLASH_MODE_OFF)

                }
                1 -> {
                    MediaKitInit.communicator
                    activity.cameraController?.setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    activity.updateFlashIcon(ImageCapture.FLASH_MODE_AUTO)

                }
                2 -> {
                    MediaKitInit.communicator
                    activity.cameraController?.setFlashMode(ImageCapture.FLASH_MODE_ON)
                    activity.updateFlashIcon(ImageCapture.FLASH_MODE_ON)

                }
            }


        }
        else if (type == 4) {
            val chatMediaMolecule = fragment as ChatMediaMolecule
            chatMediaMolecule.performAction()


        }
        else if (type == 5) {
            val activity = fragment as Dining360Activity
            // Hides the full-page lottie, its tag and its cross together, skipping any that is
            // null.
            activity.fullPageLottie?.visibility = View.GONE
            activity.lottieTag?.visibility = View.GONE
            activity.lottieCross?.visibility = View.GONE


        }
        else if (type == 6) {
            val adapter = fragment as LocationListAdapter
            adapter.interaction?.onSeeMoreClicked()


        }
        else if (type == 7) {
            (fragment as ActionListener).onClick(view)


        }
        else if (type == 8) {
            val snippet = fragment as FormFieldCheckBoxView
            // Each checkbox is inverted on its own, so two boxes that start out of step stay out
            // of step.
            snippet.checkBox.isChecked = !snippet.checkBox.isChecked
            snippet.trailingCheckBox.isChecked = !snippet.trailingCheckBox.isChecked
        }

        else if (type == 9) {
            val snippet = fragment as ImageTextSnippetType26View
            // hasInteracted is set before the callback, so the interaction receives data that is
            // already marked.
            snippet.data?.hasInteracted = true
            snippet.interaction?.onOverlayAnimationClick(snippet.data)
            // Flips the overlay out and the hidden view in
            val context = snippet.context
            val flipInView = snippet.flipInView
            val flipOutView = snippet.flipOutView
            try {
                // flipInView is made visible first so that the flip-in animation has something to
                // draw.
                flipInView.visibility = View.VISIBLE
                // Camera distance scales with screen density, so a density of 3.0 gives 24000, and
                // both views share it so the two halves of the flip keep the same perspective.
                val cameraDistance = 8000 * context.resources.displayMetrics.density
                flipInView.cameraDistance = cameraDistance
                flipOutView.cameraDistance = cameraDistance
                val flipOut = AnimatorInflater.loadAnimator(context, R.animator.flip_out) as AnimatorSet
                flipOut.setTarget(flipOutView)
                val flipIn = AnimatorInflater.loadAnimator(context, R.animator.flip_in) as AnimatorSet
                flipIn.setTarget(flipInView)
                flipOut.start()
                flipIn.start()
                // The end listener is attached after start and is given flipOutView.
                flipIn.addListener(FlipAnimationEndListener(flipOutView))
            } catch (e: Exception) {
                // If loading or starting the animators throws, the flip is skipped and the end
                // state is set directly, with the overlay hidden and flipInView shown, and the
                // error is logged.
                flipOutView.visibility = View.GONE
                flipInView.visibility = View.VISIBLE
                AtomicInitKt.logException(e)
            }

        }
        else if (type == 10) {
            val snippet = fragment as PromoCardType3View
            snippet.onCardClicked()
            // Tracking is sent only when atomicProvider is set, while the card click happens
            // either way.
            val tracker = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl.INSTANCE else null
            if (tracker != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    tracker,
                    snippet.data,
                    null,
                    14
                )
            }
        }
        else {
            // Any sourceType outside 0 to 10 reaches this toggle.
            val snippet = fragment as TipsSnippetType3
            snippet.checkBox.isChecked = !snippet.checkBox.isChecked
        }
    }
}
