/*
 * Routes a view click to one of several handlers, chosen by an integer case id. Each branch casts
 * the stored target to the type that case expects. It then reads state from that target and calls
 * the target's listener or its own methods, so a target of the wrong type for the id throws a
 * ClassCastException when clicked. Ids 0 to 12 have their own branches, id 9 does nothing, and any
 * other id treats the target as an alert box fragment.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile

import android.view.View
import com.application.zomato.eduikit.textsnippet.type7.EdTextSnippetType7
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.application.zomato.gooutandroid.location.LocationPermissionBlockerFragment
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32VH
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.ZV4ImageTextSnippetType1VH
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpSnippetTypeFieldsVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment

/**
 * The target and the case id are fixed at construction and must agree, because the id alone
 * decides which cast is applied to the target.
 */
class TypeProfileClickDispatcher(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseId) {
            0 -> run {
                with(target as ImageSnippetProfileView) {
                    // Nothing happens when interaction is null, and a null data passes a null
                    // action to the listener.
                    interaction?.onItemAction(data?.clickAction)
                }
            }
            1 -> run {
                with(target as EdTextSnippetType7) {
                    interaction?.onActionItemClicked(data?.buttonData?.clickAction)
                }
            }
            2 -> run {
                with(target as LocationPermissionBlockerFragment) {
                    // The click is dropped when the fragment has no activity, because a context is
                    // needed for the permission check.
                    val ctx = activity ?: return
                    val isLocationEnabled = isGpsEnabled()
                    // Holding any one permission from the list counts as granted; all of them are
                    // not required.
                    val isPermissionGranted = PermissionChecks.LOCATION_PERMISSIONS.any {
                        ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED
                    }
                    // With location off the user is asked to turn it on; permission is only
                    // requested once location is enabled.
                    if (!isLocationEnabled) {
                        showEnableGpsDialog()
                    } else if (isPermissionGranted) {
                        sendResultAndClose()
                    } else {
                        requestPermissionsLauncher.launch(PermissionChecks.LOCATION_PERMISSIONS)
                    }
                }
            }
            3 -> run {
                with(target as CartLocationVH) {
                    // The checkbox toggles only when it has a click action and is not flagged
                    // disabled, and a null isDisabled counts as enabled.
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
            // The back press is skipped while the activity is already finishing, so clicks made
            // during closing do nothing.
            6 -> run {
                (target as SeeAllHelperActivity).let { if (!it.isFinishing) it.onBackPressed() }
            }
            7 -> run {
                with(target as ZImageTextSnippetType14) {
                    interaction?.onType14ItemClicked(currentData)
                }
            }
            8 -> run {
                with(target as V2ImageTextSnippetType32VH) {
                    // Clicks are ignored while the progress bar flag is set, and also when data is
                    // null, because null never equals false.
                    if (data?.isShowingActionProgressBar == false) {
                        // The loader flag is set only when loader-on-click is enabled and the
                        // button carries action data; otherwise it is reset to false.
                        if (data?.showLoaderOnButtonClick == true && data?.button?.clickAction?.actionData != null) {
                            data?.showingActionProgressBar = true
                        } else {
                            data?.showingActionProgressBar = false
                        }
                        interaction?.onImageTextSnippetDataType32ActionButtonClicked(data!!)
                        // Visibility is read after the listener returns, and the bar shows unless
                        // the flag reads exactly false.
                        progress.visibility = if (data?.isShowingActionProgressBar != false) View.VISIBLE else View.GONE
                    }
                }
            }
            9 -> run {
                // Merged branch of a v3 image-text type-21 holder that exists nowhere in the tree,
                // and nothing builds this kind: left neutral.
                Unit
            }
            10 -> run {
                with(target as ZV4ImageTextSnippetType1VH) {
                    // A null data sends a null icon to the listener rather than skipping the call.
                    interaction?.onRightIconClicked(data?.rightIcon)
                }
            }
            11 -> run {
                with(target as OtpSnippetTypeFieldsVH) {
                    interaction?.handleOtpTypeBottomButton1ClickAction(snippetData?.otpSnippetData?.buttonData?.clickAction, null)
                    // The resend timer restarts on every click, after the bottom button's action
                    // has been handed to the listener.
                    startResendTimer()
                }
            }
            12 -> run {
                with(target as ZV2ResCardType3) {
                    when {
                        // Only an interaction that implements ResCardType3Listener receives the
                        // header right icon's action; any other interaction ignores the click.
                        restaurantInteraction is ZV2ResCardType3.ResCardType3Listener -> {
                            (restaurantInteraction as ZV2ResCardType3.ResCardType3Listener).handleResCardType3ClickActions(
                                currentData?.headerData?.rightIcon?.clickAction)
                        }
                    }
                }
            }
            else -> run {
                // This fallback catches every id outside 0 to 12, so an unexpected id paired with
                // any other target type throws a ClassCastException.
                with(target as AlertBoxFragment) {
                    listener?.let {
                        // fails fast when alertBoxData was never set
                        alertBoxData
                    }
                    // The alert listener has no close callback and nothing builds these kinds:
                    // the box is only dismissed.
                    dismiss()
                }
            }
        }
    }
}
