/*
 * Routes a click to one of several unrelated handlers chosen by the integer type, casting target
 * and argument to whatever that branch expects. Each caller must pair a type with matching target
 * and argument classes, or the unchecked casts throw at click time. Branches 1 and 5 also send a
 * tracking event through UIKitDataTrackerProviderImpl when v.a is non-null. Any type other than 0
 * to 6 falls through to a card-consent tracking event.
 */
package com.application.zomato.eduikit.toast

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ActionItemListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetType15VH
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8View
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.tracking.PaymentTracker
import kotlin.jvm.internal.Ref

// Shared click listener; [type] selects which handler receives the click.
class ToastActionClickListener(val type: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                // The snackbar's right button: only rightButton's clickAction is passed on, and it
                // may be null.
                v.a?.handleActionClick(argument as FragmentActivity, (target as SnackBarHelper.RemindMeSnackBarData).rightButton?.clickAction)
            }
            1 -> {
                // argument carries the header data and target is an optional ActionHandler; a null
                // handler skips the action, but the tracking below still runs.
                val item = argument as HeaderSnippetType1Data
                (target as ActionHandler?)?.apply {
                    handleAction(item.bottomButton?.clickAction)
                }

                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        item.bottomButton, null
                    )
                }
            }
            2 -> {
                (target as ErrorStateBannerView.BannerClickListener).onBannerClicked((argument as ErrorStateBannerView).bannerData)
            }
            3 -> {
                (target as ParagraphItemVM).paragraphData?.clickAction?.let { action ->
                    (argument as ActionItemListener?)?.onActionItemClick(action)
                }
            }
            // The view holder in target supplies both the interaction and its data; argument is an
            // optional button whose clickAction is forwarded.
            4 -> {
                (target as AccordionSnippetType15VH).interaction?.handleAccordionSnippetType15RightButtonTap(target.data, (argument as ButtonData?)?.clickAction)
            }
            5 -> {
                val cardData = target as ZV2RestaurantCardType4
                val action = argument as ActionItemData

                // Tracking runs before the container listener and whether or not that listener is
                // set.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        UIKitDataTrackerProviderImpl,
                        cardData.data?.bottomContainer, null
                    )
                }

                cardData.bottomContainerListener?.onBottomContainerClicked(action)
            }
            6 -> {
                // index holds the view itself, and its data is what the optional listener
                // receives.
                val index = argument as TicketSnippetType8View
                (target as TicketSnippetType8View.TicketSnippetType8ClickListener?)?.onTicketSnippetType8Clicked(index.data)
            }
            else -> {
                // Negative types land here too; argument must be a Ref.ObjectRef whose element
                // goes into the event, and target must be a CardCVVFragment.
                val data = argument as Ref.ObjectRef<String>
                // The third value is "1" when the consent checkbox is checked at click time,
                // otherwise "0".
                PaymentTracker.trackCardEvent(
                    24,
                    "SDKCardConsentTapped",
                    if ((target as CardCVVFragment).binding.consentCheckBox.isChecked) "1" else "0",
                    data.element,
                    null, null
                )
            }
        }
    }
}
