/*
 * Applies each value pushed by an observable to one fragment. The integer kind fixed at
 * construction picks both the fragment's concrete type and the action. The owner is cast without a
 * check on every change, so a kind paired with the wrong fragment type throws ClassCastException.
 * Kind 1 and the fallback show a toast only while the fragment is attached and its activity is
 * neither finishing nor destroyed. The other kinds dismiss a sheet, pass map bounds to a host's
 * search view model, reset a child review list's request type, or show or hide a consent message.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.reviewsFeed.reviewv2.views.ReviewListFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

/**
 * Observer whose [kind] selects how the observed value is applied to [owner].
 */
class FragmentObserver(val owner: Fragment, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The value is ignored here, so any emission at all dismisses the sheet.
            0 -> BaseGenericBottomSheet.dismissSheet(owner as BaseGenericBottomSheet)
            1 -> (owner as ZomatoPayV3CartFragment).takeIf { it.isAdded }?.let { frag ->
                frag.activity?.takeIf { it.isFinishing.not() }?.takeIf { it.isDestroyed.not() && it.isFinishing.not() }?.let {
                    // The value must be a String or null; any other type throws at the cast.
                    Toast.makeText(frag.context, value as String?, Toast.LENGTH_SHORT).show()
                }
            }
            // If any link in this chain is null (no host reference, a cleared reference, or no
            // view model or live data), the bounds are dropped without error.
            2 -> (owner as ConfirmLocationFragment).hostRef?.get()?.searchViewModel?.boundsLiveData?.setValue(
                value as LatLngBounds?
            )
            // Only true continues; null and false are both treated as false. Unit is just a
            // non-null receiver so that takeIf can gate the block.
            3 -> Unit.takeIf { value as Boolean? ?: false }?.let {
                (owner as ReviewDisplayFragment).childFragmentManager.findFragmentByTag("ReviewListFragment")
                    ?.let {
                        (it as? ReviewListFragment)?.reviewViewModel
                    }
                    ?.let { it.requestType = RequestType.NORMAL }
            }
            4 -> (owner as CardCVVFragment).binding.run {
                // A null and an empty string both hide the view; a value such as "Save card" shows
                // it with that text.
                if (TextUtils.isEmpty(value as String?)) {
                    consentMessageView.visibility = View.GONE
                } else {
                    consentMessageView.visibility = View.VISIBLE
                    consentMessageView.text = value
                }
            }
            else -> (owner as NoneEligibleFragment).takeIf { it.isAdded }?.let { frag ->
                frag.activity?.takeIf { it.isFinishing.not() }?.takeIf { it.isDestroyed.not() && it.isFinishing.not() }?.let {
                    // A null message falls back to the generic payments error string.
                    Toast.makeText(
                        frag.context,
                        (value as String?) ?: frag.getString(R.string.payments_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
