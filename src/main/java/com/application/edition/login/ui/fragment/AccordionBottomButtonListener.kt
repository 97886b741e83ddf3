/*
 * Routes one shared click listener to per-screen click handling: the constructor fixes a target
 * object and an integer id, and onClick picks a branch by id, casts target to the type that branch
 * expects and hands the click to that object's interaction callback, view model or fragment. Id 0
 * validates the login phone number, then shows a loader, requests an OTP and fires a tap event.
 * The listed snippet ids forward the snippet's click data. Every unlisted id falls into the card
 * CVV branch, which may raise a consent pop-up before submitting payment. Because each branch uses
 * `as`, a caller that pairs an id with the wrong target gets a ClassCastException on tap.
 */
package com.application.edition.login.ui.fragment

import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import payments.zomato.paymentkit.common.PopUp
import android.widget.Toast
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.imagetext.type2.ImageTextSnippetView
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zmediakit.feedbackMediaSnippet.ZGalleryPhotoRow
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.ZV4ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetType4
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

// Shared click listener: [id] selects which handler runs for [target].
class AccordionBottomButtonListener(val target : Any, val id : Int) : View.OnClickListener {
    /**
     * The clicked view argument is ignored; everything comes from target and id captured at
     * construction.
     */
    override fun onClick(view: View?) {
        when (id) {
        0 -> {
            val fragment = target as LoginFragment
            val binding = fragment.binding
            // binding is nullable. When it is null no loader is shown, but the phone-number check
            // below still runs. With no number nothing is requested, so no loader (it would block
            // every later tap, and only the request's end hides it).
            if (binding != null && !TextUtils.isEmpty(fragment.viewModel.phoneNumber)) {
                binding.loginButton.showLoader(null, true)
            }
            if (!TextUtils.isEmpty(fragment.viewModel.phoneNumber)) {
                // The number and country code are read from the view model here, not from the
                // on-screen field.
                fragment.viewModel.sendOtp(fragment.viewModel.phoneNumber, fragment.viewModel.countryCode)
                // The event is built only after sendOtp, so an empty number records nothing.
                val builder = FrontendMenuEvents.Companion.Builder()
                builder.eventName = "PhoneNumberEntered"
                builder.setEventType(EventType.TAP)
                builder.source = "manual"
                builder.build().track()
            } else {
                // TextUtils.isEmpty treats null as empty, so a null number also lands here.
                Toast.makeText(fragment.activity, "Enter no.", Toast.LENGTH_SHORT).show()
            }
        }
        
        1 -> {
            val snippetView = target as ImageTextSnippetView
            // A null interaction makes the tap a no-op; null data passes a null click action.
            snippetView.interaction?.onActionClick(snippetView.data?.clickAction)
        }
        
        2 -> {
            val row = target as ZGalleryPhotoRow
            row.interaction?.onCancelled()
        }
        
        3 -> {
            val accordionView = target as AccordionSnippetType8View
            // Track the click before notifying the interaction
            if (v.a != null) {
                val tracker: UiTrackingListener = UIKitDataTrackerProviderImpl
                tracker.trackViewWithDefaults(accordionView.snippetData?.bottomButton)
            }
            // The action is null when snippetData or its bottomButton is missing, and the call
            // still happens.
            accordionView.interaction?.onAccordion8BottomButtonClicked(accordionView.snippetData?.bottomButton?.clickAction)
        }
        
        4 -> {
            // FilterSnippetType3View exists nowhere in the tree and no caller builds id 4, so
            // nothing happens here.
            Unit
        }
        
        5 -> {
            // ImageTextSnippetType45View exists nowhere in the tree and no caller builds id 5, so
            // nothing happens here.
            Unit
        }
        
        6 -> {
            val snippetView = target as ZV4ImageTextSnippetType19
            // The fixed defaultIndex is passed as the position.
            snippetView.interaction?.onV4ImageTextSnippetType19Clicked(snippetView.data?.clickAction, ZV4ImageTextSnippetType19.defaultIndex)
        }
        
        7 -> {
            // GenericPillView exists nowhere in the tree and no caller builds id 7, so nothing
            // happens here.
            Unit
        }
        
        8 -> {
            val timerView = target as TimerSnippetType4
            // Haptic feedback fires before the interaction call, so it plays even when interaction
            // is null.
            timerView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            timerView.interaction?.onTimerSnippetType4ButtonClicked(timerView.data?.buttonData)
        }
        
        else -> {
            // Every id outside 0 to 8, including negatives, runs this branch.
            val fragment = target as CardCVVFragment
            val viewModel = fragment.viewModel
            val consentResponse = viewModel.consentToken.value
            val consentAcceptedLD = viewModel.consentTaken
            // A present consent token forces consentTaken to true. Example: token non-null gives
            // consentTaken true, the check below fails, and payment is submitted directly.
            if (consentResponse != null) {
                consentAcceptedLD.value = true
            }
            // `== false` skips the pop-up path when the value is null as well as true, so a null
            // flag also submits payment.
            if (consentAcceptedLD.value == false) {
                val recacheModel = viewModel.cardRecacheModel
                if (recacheModel.zCard.cardCvvDetails != null) {
                    if (recacheModel.zCard.cardCvvDetails?.showPopUp == true) {
                        if (recacheModel.zCard.cardCvvDetails?.consentPopUpObject != null) {
                            val consentPopUpLD = viewModel.popUp
                            var popUpObject: PopUp? = null
                            if (recacheModel.zCard.cardCvvDetails != null) {
                                if (recacheModel.zCard.cardCvvDetails?.consentPopUpObject != null) {
                                    popUpObject = recacheModel.zCard.cardCvvDetails?.consentPopUpObject
                                }
                            }
                            // Posting the pop-up object lets the fragment observing popUp ask for
                            // consent.
                            consentPopUpLD.value = popUpObject
                            // Returning here keeps submitPayment from running until consent is
                            // given. Example: token null, consentTaken false, showPopUp true and a
                            // pop-up object present means the pop-up is posted and nothing is
                            // submitted.
                            return
                        }
                    }
                }
            }
            viewModel.submitPayment()
        }
    }
    }
}
