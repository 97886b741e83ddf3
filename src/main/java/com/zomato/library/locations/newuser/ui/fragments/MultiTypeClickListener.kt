package com.zomato.library.locations.newuser.ui.fragments

import android.text.TextUtils
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.state.ActionButtonState
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionViewHolder
import java.util.regex.Pattern

/**
 * Click listener shared by several screens; [type] selects which behaviour runs
 * and how [first], [second] and [third] are interpreted.
 */
class MultiTypeClickListener(
    val first: Any?,
    val type: Int,
    val second: Any?,
    val third: Any?,
) : View.OnClickListener {

    /**
     * Each type casts first, second and third to fixed classes; passing other types throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        when (type) {
            // Type 0 runs the button's click action, if any, then always tracks the click with the
            // current map latLng.
            0 -> {
                val fragment = second as NewUserLocationFragment
                val clickHandler = third as ActionClickHandler
                val state = first as ActionButtonState
                state.buttonData?.clickAction?.let { clickHandler.handleClickAction(it) }
                fragment.tracker.trackButtonClick(state.buttonData, fragment.initConfig, fragment.viewModel.getPageState().latLng)
            }
            // Type 1 passes third as an optional Int position to the feedback callback.
            1 -> {
                val data = first as AddBottomViewActionData
                val snippet = second as OrderHistorySnippetType2
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(data.buttonData)
                }
                snippet.interaction?.onFeedbackButtonClicked(data.buttonData?.clickAction, third as Int?)
            }
            else -> {
                // The other kind validated a payment option holder's input through members that
                // holder does not have, and nothing builds this listener with it: it does nothing.
            }
        }
    }
}
