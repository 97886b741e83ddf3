/*
 * Dispatches on callbackType to apply an emitted value to one screen. Kind 0 toggles an
 * AddressTagView's tag list, 1 shows a toast on a LocationSearchFragment, 2 schedules a scroll in
 * a FeedbackFragment, and 3 fills a GiftCardBalanceFragment header. Any other kind launches a
 * payment from a PaymentOptionsFragment. The target and the value are cast unchecked, so the kind
 * must match both the target's class and the value's type, or onChanged throws.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import android.widget.Toast
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.reviewsFeed.feedback.ScrollToPositionRunnable
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.walletkit.giftCard.balancePage.data.HeaderData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.flowfactory.helper.PaymentIntentBuilder
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

// callbackType selects which screen the target is and how the emitted value is applied to it.
class ScreenResultObserver(private val target: Any, private val callbackType: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (callbackType) {
            0 -> {
                // This is a non-null cast, so kind 0 needs a non-null Boolean; a null emission
                // throws.
                val visibility = t as Boolean
                val view = target as AddressTagView
                view.tagsRecyclerView.visibility = if (visibility) View.VISIBLE else View.GONE
            }
            1 -> {
                val message = t as String?
                val view = target as LocationSearchFragment
                // Null messages are ignored. The toast also needs the fragment attached and a
                // context, and the keyboard is hidden before it is shown.
                message?.let { msg ->
                    if (view.isAdded) {
                        ActivityUtils2.hideKeyboardFromActivity(view.activity)
                        view.context?.let {
                            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            2 -> {
                val index = t as Int?
                val view = target as FeedbackFragment
                // The scroll runs 700 ms later on the RecyclerView's message queue; a null index
                // is passed through to ScrollToPositionRunnable.
                view.recyclerView.postDelayed(ScrollToPositionRunnable(view, index), 700L)
            }
            3 -> {
                val headerData = t as HeaderData?
                val view = target as GiftCardBalanceFragment

                // Only the first button, if there is one, becomes the header button; an empty or
                // null list sets none. The title is set even when headerData is null, in which
                // case null is passed.
                AndroidUtils.getOrNull(0, headerData?.buttonList)?.let { buttonData ->
                    view.interaction?.setHeaderButton(buttonData)
                }

                view.interaction?.let {
                    it.setHeaderTitle(headerData?.titleData)
                }
            }
            else -> {
                // The value is a pair of a payment method key and a result; only a
                // MakePaymentResponse result acts, and any other result is ignored.
                val data = t as Pair<String, Any?>
                val view = target as PaymentOptionsFragment
                val key = data.first
                when (val result = data.second) {
                    is MakePaymentResponse -> {
                        // The launch needs the fragment attached and its activity neither
                        // finishing nor destroyed; otherwise the response is dropped.
                        if (view.isAdded) {
                            view.activity?.let { activity ->
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    // The request takes its service type and country from the
                                    // global PaymentKitConfig, and its method type from the pair's
                                    // key.
                                    val makePaymentRequest =
                                        PaymentRequest(
                                            serviceType = PaymentKitConfig.globalServiceType,
                                            countryId = PaymentKitConfig.globalCountryId,
                                            paymentMethodType = key
                                        )
                                    val intent =
                                        PaymentIntentBuilder(
                                            activity,
                                            result,
                                            makePaymentRequest
                                        ).build()
                                    activity.startActivityForResult(intent, 11)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
