package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.view.View
import com.application.zomato.eduikit.textsnippet.type7.EdTextSnippetType7
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.application.zomato.gooutandroid.location.LocationPermissionBlockerFragment
import com.quavaren.location.LocationHelper
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32VH
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.ZV3ImageTextSnippetType21VH
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.ZV4ImageTextSnippetType1VH
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpSnippetTypeFieldsVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment

/**
 * Routes one click listener to many targets; caseId picks the branch and target must be of the
 * matching type or the cast throws ClassCastException.
 */
class TypeProfileClickDispatcher(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            // Case 0 forwards the snippet's click action, which may be null, to the interaction.
            0 -> run {
                with(target as ImageSnippetProfileView) {
                    interaction?.onItemAction(data?.clickAction)
                }
            }
            1 -> run {
                with(target as EdTextSnippetType7) {
                    listener?.onButtonClicked(snippetData?.buttonData?.clickAction)
                }
            }
            2 -> run {
                with(target as LocationPermissionBlockerFragment) {
                    // A detached fragment has no activity, so the click is ignored.
                    val ctx = activity ?: return
                    val isLocationEnabled = LocationHelper.checkLocationEnabled(ctx, permissionRequest)
                    // When location is off nothing happens; permission is only requested once
                    // location is enabled.
                    if (isLocationEnabled && isPermissionGranted()) {
                        onPermissionGranted()
                    } else if (!isPermissionGranted() && isLocationEnabled) {
                        requestPermission()
                    }
                }
            }
            3 -> run {
                with(target as CartLocationVH) {
                    // The checkbox toggles only when it has a click action and is not disabled.
                    if (cartLocationData?.infoContainerV3?.checkBoxData?.clickActionData != null &&
                        cartLocationData?.infoContainerV3?.checkBoxData?.isDisabled != true) {
                        infoContainerV3CheckBox.toggle()
                    } else {
                        if (cartLocationData?.infoContainerV3?.checkBoxData?.isDisabled == true && listener != null) {
                            // the disabled box's action is read but not dispatched
                            cartLocationData?.infoContainerV3?.checkBoxData?.clickActionData
                        }
                    }
                }
            }
            4 -> run {
                with(target as ZStoryFragmentType6) {
                    listener?.trackEvent(storyData)
                }
            }
            5 -> run {
                with(target as ChatSDKDialogFragment) {
                    listener?.onNeutralAction(this)
                }
            }
            6 -> run {
                // Case 6 uses the activity itself as the target rather than a member of it.
                SeeAllHelperActivity.backPressIfNotFinishing(target as SeeAllHelperActivity)
            }
            7 -> run {
                with(target as ZImageTextSnippetType14) {
                    listener?.onType14ItemClicked(item)
                }
            }
            8 -> run {
                with(target as V2ImageTextSnippetType32VH) {
                    // A click while the progress bar is already showing, or when the flag is null,
                    // is ignored, which blocks repeated submits.
                    if (data?.isShowingActionProgressBar == false) {
                        if (data?.showLoaderOnButtonClick == true && data?.button?.clickAction?.actionData != null) {
                            data?.showingActionProgressBar = true
                        } else {
                            data?.showingActionProgressBar = false
                        }
                        // Throws if data became null between the check and this call.
                        interaction?.onImageTextSnippetDataType32ActionButtonClicked(data!!)
                        // The bar shows unless the flag is false, so it stays visible only when a
                        // loader was requested for an action with data.
                        progressBar.visibility = if (data?.isShowingActionProgressBar != false) View.VISIBLE else View.GONE
                    }
                }
            }
            9 -> run {
                with(target as ZV3ImageTextSnippetType21VH) {
                    // Tracking is sent with the default provider only when the view's value is
                    // set; the click listener runs either way.
                    if (com.google.android.gms.internal.measurement.v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, data, null, 14)
                    }
                    listener?.onV3ImageTextSnippetType21Clicked(data, false)
                }
            }
            10 -> run {
                with(target as ZV4ImageTextSnippetType1VH) {
                    interaction?.onRightIconClicked(data?.rightIcon)
                }
            }
            11 -> run {
                with(target as OtpSnippetTypeFieldsVH) {
                    interaction?.handleOtpTypeBottomButton1ClickAction(snippetData?.otpSnippetData?.buttonData?.clickAction, null)
                    // The resend timer restarts on every click, after the action is handed on.
                    startResendTimer()
                }
            }
            12 -> run {
                with(target as ZV2ResCardType3) {
                    when {
                        // Only listeners of this subtype receive the header icon action; others
                        // get nothing.
                        restaurantInteraction is ZV2ResCardType3.ResCardType3Listener -> {
                            (restaurantInteraction as ZV2ResCardType3.ResCardType3Listener).handleResCardType3ClickActions(
                                currentData?.headerData?.rightIcon?.clickAction)
                        }
                    }
                }
            }
            else -> run {
                // Every caseId not matched above is treated as an alert box, so a new case left
                // unmapped ends up in this cast.
                with(target as AlertBoxFragment) {
                    listener?.let {
                        // fails fast when alertBoxData was never set
                        alertBoxData
                        // The close callback runs before dismissal, and only when a listener is
                        // set.
                        it.onAlertBoxClosed()
                    }
                    // The box is dismissed whether or not a listener exists.
                    dismissAlertBox(false, false)
                }
            }
        }
    }
}
