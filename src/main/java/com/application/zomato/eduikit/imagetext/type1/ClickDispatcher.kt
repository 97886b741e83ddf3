package com.application.zomato.eduikit.imagetext.type1

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetType8VH
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.gooutandroid.deeplink.BaseDeeplinkActivity
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.application.zomato.gooutandroid.location.LocationPermissionBlockerFragment
import com.jalmevel.dining.reviews.snippets.mediasnippet.MediaSnippetHolder
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetType32VH
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.ZV4ImageTextSnippetType1VH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import java.io.Serializable
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import payments.zomato.paymentkit.tracking.PaymentTracker

/**
 * Shared click listener; [tag] selects which handler runs on [target].
 */
class ClickDispatcher(
    val target: Any,
    val tag: Int,
) :
    View.OnClickListener {
    /**
     * The tag is fixed when the listener is built, and each branch casts target to one concrete
     * type. A tag paired with the wrong target type throws ClassCastException on the first tap.
     * The clicked view v is never read. Any tag outside 0 to 11, negatives included, falls to the
     * else branch.
     */
    override fun onClick(v: View?) {
        when (tag) {
            0 -> {
                val obj = target as EdImageTextSnippetType1
                // Nothing happens when interaction is null. If data is null, a null click action
                // is passed on.
                obj.interaction?.onRightIconTapped(
                    obj.data?.clickAction,
                )
            }
            1 -> {
                val obj = target as EdTextSnippetType8VH
                // Null data or null textConfig counts as collapsed, so such a tap takes the expand
                // path below. In that case every safe call on textConfig is a no-op, and the tap
                // only changes the line limit and tracks.
                if (obj.data?.textConfig?.isExpanded == true) {
                    // Collapsing binds expandedButton to the action button and caps the title at
                    // collapsedLineCount. If that count is not numeric, for example "abc",
                    // toIntOrNull yields null, and null is what setMaxLines receives.
                    obj.data?.textConfig?.isExpanded = false
                    obj.actionButton?.let {
                        AtomicViewBinder.bindButton(it, obj.data?.textConfig?.expandedButton)
                    }
                    obj.titleView?.let {
                        StaticTextViewUtils.setMaxLines(
                            it,
                            obj.data?.textConfig?.collapsedLineCount?.toIntOrNull(),
                            null,
                        )
                    }
                    // Tracking uses the same button data that was just bound. The early return
                    // runs after the state and views have already changed, so opting out of
                    // tracking skips only the tracking call.
                    val data = obj.data?.textConfig?.expandedButton
                    if (data?.disableClickTracking() == true) {
                        return
                    } else if (AtomicInitKt.trackingProvider != null) {
                        // Tracking only runs once a tracking provider has been registered
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            obj.data?.textConfig?.expandedButton,
                        )
                    }
                } else {
                    // Expanding is the mirror of collapsing. It binds collapsedButton and lifts
                    // the title limit to Integer.MAX_VALUE, so the text is no longer capped.
                    // Tracking then follows collapsedButton under the same opt-out rule.
                    obj.data?.textConfig?.isExpanded = true
                    obj.actionButton?.let {
                        AtomicViewBinder.bindButton(
                            it,
                            obj.data?.textConfig?.collapsedButton,
                        )
                    }
                    obj.titleView?.let {
                        StaticTextViewUtils.setMaxLines(it, Integer.MAX_VALUE, null)
                    }
                    val data = obj.data?.textConfig?.collapsedButton
                    if (data?.disableClickTracking() == true) {
                        return
                    } else if (AtomicInitKt.trackingProvider != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            obj.data?.textConfig?.collapsedButton,
                        )
                    }
                }
            }

            2 -> {
                val obj = target as LocationPermissionBlockerFragment
                obj.activity.let {
                    // "Select location manually": opens the location search. The tap does nothing
                    // unless the host activity is a BaseDeeplinkActivity.
                    val s = if (it is BaseDeeplinkActivity) it else null
                    // A null activity is not a BaseDeeplinkActivity, so a detached fragment also
                    // makes this a no-op.
                    s?.openSearchLocation()
                }
            }
            3 -> {
                val obj = target as MediaSnippetHolder
                val data = obj.snippetData
                // The haptic feedback and the listener call run only when snippetData is set. The
                // listener gets a new ArrayList copied from selectedPhotoList rather than that
                // list itself. If extraData is null or not Serializable, "-1" is sent in its
                // place.
                data?.let { snippetItemData ->
                    obj.addPhotoButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    obj.listener?.let {
                        it.onPhotosRequested(
                            ArrayList(snippetItemData.selectedPhotoList),
                            snippetItemData.extraData as? Serializable ?: "-1",
                            snippetItemData.addPhotosBtnData,
                        )
                    }
                }
                // This tracking sits outside the null check above, so it runs even when
                // snippetData is null, with null button data.
                if (AtomicInitKt.trackingProvider != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        obj.snippetData?.addPhotosBtnData,
                    )
                }
            }
            4 -> {
                val obj = target as CartLocationVH
                // Each tap inverts the current checked state, so two taps restore it.
                obj.checkBox.isChecked = !obj.checkBox.isChecked
            }
            5 -> {
                val obj = target as ZStoryFragmentType6
                // The tap runs setupViews again on the fragment.
                obj.setupViews()
            }
            6 -> {
                // The fragment passes itself, so the listener can tell which dialog confirmed.
                val obj = target as ChatSDKDialogFragment
                obj.listener?.onPositiveAction(obj)
            }
            7 -> {
                val obj = target as AccordionSnippetType14
                // The holder is handed to toggleExpansion, which is called on the
                // AccordionSnippetType14 type.
                AccordionSnippetType14.toggleExpansion(obj)
            }
            8 -> {
                val obj = target as V2ImageTextSnippetType32VH
                obj.data?.let {
                    // The interaction fires only when data is non-null, and that non-null data is
                    // what it receives.
                    obj.interaction?.onImageTextSnippetDataType32Image2Clicked(it)
                }
            }
            9 -> {
                val obj = target as ZV4ImageTextSnippetType1VH
                // Both arguments may be null, for a missing button or a missing rating container,
                // and are forwarded unchanged.
                obj.interaction?.onZV4ImageTextSnippetType1ButtonClick(
                    obj.button?.currentData,
                    obj
                        .data
                        ?.ratingContainer
                        ?.rating,
                )
            }
            10 -> {
                val obj = target as ZV2ResCardType3
                val item = obj.currentData
                val listener = obj.restaurantInteraction
                // The click is dropped unless restaurantInteraction implements
                // ResCardType3Listener. A null currentData sends a null button.
                if (listener is ZV2ResCardType3.ResCardType3Listener) {
                    listener.onTopRightButtonClicked(
                        item?.topRightButton,
                    )
                }
            }
            11 -> {
                val obj = target as GiftCardLandingPageFragment
                // This delegates to the activity's back handling. It does nothing when the
                // fragment has no activity.
                obj.activity?.onBackPressed()
            }
            else -> {
                val obj = target as MultipleEligibleFragment
                // The dismissal event is tracked before finish, and it is sent even when the
                // activity is null and nothing is finished.
                PaymentTracker.trackEvent(
                    "SDKPromoPageBottomSheetDismissed",
                )
                obj.activity?.finish()
            }
        }
    }
}
