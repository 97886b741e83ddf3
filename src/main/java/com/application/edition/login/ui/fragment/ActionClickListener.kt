/*
 * Routes one click to one of eleven host objects chosen by sourceType, so a single
 * View.OnClickListener class can serve unrelated screens and snippets. Each branch casts the
 * untyped fragment to the type its code expects, then calls into that host's own state, view model
 * or interaction callback, and nothing is kept between clicks. The caller must pair each
 * sourceType with an object of the matching type, or the cast fails with ClassCastException when
 * the view is tapped.
 */
package com.application.edition.login.ui.fragment

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.google.android.material.snackbar.Snackbar
import com.zomato.android.zcommons.qrscan.view.QRScanFragment
import com.zomato.android.zcommons.qrscan.view.SettingsClickListener
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewView
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.ui.lib.organisms.snippets.giftcard.TransactionItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetViewType27
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Container
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3

class ActionClickListener(val fragment: Any?, val sourceType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val type = sourceType
        if (type == 0) {
            val frag = fragment as OTPFragment
            // Resend runs only while allowed, and the flag is cleared right after the WhatsApp OTP
            // request, so further taps are ignored until something sets it back.
            if (frag.resendEnabled) {
                frag.loginViewModel.generateOTP(false, GenerateOtpRequest.FlowType.FLOW_TYPE_WHATSAPP)
                frag.resendEnabled = false
                // resendTimer is read only after startResendTimer returns, so it starts whatever
                // that call left in the field; a null timer is skipped.
                frag.startResendTimer()
                frag.resendTimer?.start()
            }


        }
        else if (type == 1) {
            val frag = fragment as QRScanFragment
            // The snackbar appears only when the fragment is added, its activity is neither
            // finishing nor destroyed, and its binding exists; otherwise the click does nothing.
            frag.takeIf { it.isAdded }?.let { currentFragment ->
                currentFragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                    frag.binding?.let { binding ->
                        Snackbar.make(binding.snackbarAnchor, binding.snackbarAnchor.resources.getText(R.string.permission_camera_rationale), -2).apply {
                            setAction(android.R.string.ok, SettingsClickListener(activity))
                            show()
                        }
                    }
                }
            }


        }
        else if (type == 2) {
            val preview = fragment as CameraPreviewView
            preview.data?.let { data ->
                preview.interaction.onItemClick(data)
            }


        }
        else if (type == 3) {
            val chatMediaMolecule = fragment as ChatMediaMolecule
            chatMediaMolecule.performAction()


        }
        else if (type == 4) {
            val activity = fragment as Dining360Activity
            // Haptic feedback fires on every tap, even when there is no panorama view to reset.
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            when {
                activity.panoramaView != null -> {
                    activity.panoramaView!!.o()?.reset()
                }

                else -> {
                }
            }
        }
        else if (type == 5) {
            val activity = fragment as AddressFormActivity
            // The view model handles the back press before finish, while the activity is still
            // alive.
            activity.viewModel.handleBackPress()
            activity.finish()


        }
        else if (type == 6) {
            val item = fragment as TransactionItemView
            item.interaction?.onGiftCardsTransactionClicked(item.transactionData)


        }
        else if (type == 7) {
            val frag = fragment as ImageTextSnippetViewType27
            frag.data?.let { frag.listener?.onType27ItemClicked(it) }


        }
        else if (type == 8) {
            val container = fragment as ImageTimerSnippetType1Container
            // A click is forwarded only when data, its imageData and that image's clickAction are
            // all present.
            container.data?.let { data ->
                val imgData = data.imageData
                imgData?.clickAction?.let { clickAction ->
                    container.interaction?.onActionItemClick(clickAction)
                }
            }
        }
        else if (type == 9) {
            val zRadioButton = fragment as ZRadioButtonSnippetType7
            val data = zRadioButton.radioButtonData
            val isInactive = data?.isInactive
            // Taps on an inactive or already selected option return early, so performClick never
            // re-selects the current choice.
            if( isInactive ==true || zRadioButton.radioButtonData?.isSelected == true){
                return
            }
            zRadioButton.radioButton?.performClick()


        }
        else {
            // Every sourceType outside 0 to 9, negatives included, lands here and inverts the tip
            // checkbox.
            val checkBox = fragment as TipsSnippetType3
            checkBox.checkBox.isChecked = !checkBox.checkBox.isChecked

        }
    }
}
