package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.commons.events.BusEvent
import com.zomato.commons.logging.AppLogger
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackHelper
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.ResetRatingPayload
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * eventType decides which Fragment subclass fragment must be and what type each emission carries.
 * A mismatch throws ClassCastException at the cast.
 */
class FragmentEventListener(
    val fragment: Fragment,
    val eventType: Int
) : Observer2<Any?> {
    override fun onChanged(it: Any?) {
        when (eventType) {
            0 -> {
                val data = (it as BusEvent).data
                val statusFragment = fragment as ZPayDiningStatusFragment
                // A negative feedback dialog click resets the rating on every crystal snippet
                if (data is FeedbackHelper.DIALOG_CLICK_TYPE && data.name == FeedbackHelper.DIALOG_CLICK_TYPE.NEGATIVE.toString()) {
                    statusFragment.adapter.items.forEachIndexed { index, item ->
                        if (item is CrystalSnippetDataType1) {
                            statusFragment.adapter.notifyItemChanged(index, ResetRatingPayload(0))
                        }
                    }
                }
            }
            1 -> {
                val ofseErrorId = it as String?
                val addressFragment = fragment as SaveAddressFragment
                // The id comparison is case-sensitive. A null error id matches a field whose id is
                // also null, because String?.equals treats two nulls as equal.
                val ofseDetailsPos = addressFragment.adapter?.items?.indexOfFirst { item ->
                    item is FormFieldDataType2 && item.id.equals(ofseErrorId, false)
                }
                // Null here means the adapter or its items are null. -1 means no form field
                // matched.
                if (ofseDetailsPos != null && ofseDetailsPos != -1) {
                    AppLogger.log("SaveAddressFragment : checkOFSEErrorState.observeNullable : adapter?.notifyItemChanged : ofseDetailsPos -> $ofseDetailsPos")
                    addressFragment.adapter?.notifyItemChanged(ofseDetailsPos, FormFieldType2VR.Payload.ErrorState(true))
                } else {
                    // Fall back to the form field nested in the contact details snippet
                    val topSnippetsOFSEContactDetailsIdx = addressFragment.adapter?.items?.indexOfFirst { item ->
                        item is LocationContactDetails &&
                            item.expandedContactDetailsConfig?.expandedContactDetails?.id.equals(ofseErrorId, false)
                    }
                    // When items is null the size falls back to -1, so no index can pass this
                    // bound.
                    if (topSnippetsOFSEContactDetailsIdx != null && topSnippetsOFSEContactDetailsIdx >= 0 &&
                        topSnippetsOFSEContactDetailsIdx < (addressFragment.adapter?.items?.size ?: -1)
                    ) {
                        AppLogger.log("SaveAddressFragment : checkOFSEErrorState.observeNullable : adapter?.notifyItemChanged : topSnippetsOFSEContactDetailsIdx -> $topSnippetsOFSEContactDetailsIdx")
                        addressFragment.adapter?.notifyItemChanged(
                            topSnippetsOFSEContactDetailsIdx,
                            FormFieldType2VR.Payload.ErrorState(true)
                        )
                    }
                }
            }
            2 -> {
                val headerData = it as TextData?
                val searchFragment = fragment as LocationSearchFragment
                // headerData!! is evaluated only if the view model is reachable. A null header
                // throws only in that case.
                searchFragment.communicatorRef?.get()?.getViewModel()?.updateHeaderData(headerData!!)
            }
            3 -> {
                val text = it as ZTextData?
                val cartFragment = fragment as ZWalletCartFragment
                // A null text hides the container, and any text shows it again.
                if (text == null) {
                    cartFragment.textContainer?.visibility = View.GONE
                } else {
                    cartFragment.textContainer?.visibility = View.VISIBLE
                    ViewUtils2.setTextData(cartFragment.textView, text)
                }
            }
            else -> {
                val extras = it as Bundle?
                val paymentFragment = fragment as PaymentOptionsFragment
                // A null bundle throws here, before the fragment's attachment is checked.
                val bundle = extras!!
                val activity = if (paymentFragment.isAdded) paymentFragment.activity else null
                // A detached fragment or a finishing or destroyed activity drops the event without
                // launching anything.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val intent = Intent(activity, LinkWalletActivity::class.java)
                    intent.putExtras(bundle)
                    // The result goes to the host activity's result callback under request code 2.
                    activity.startActivityForResult(intent, 2)
                }
            }
        }
    }
}
