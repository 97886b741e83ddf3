/*
 * Routes keyboard editor actions by kind: kind 0 applies the typed promo code on the offer wall
 * fragment, and any other kind hides the keyboard on a location search fragment.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zomato.commons.helpers.ActivityUtils
import com.zomato.library.locations.search.ui.LocationSearchFragment

/**
 * Listener for keyboard editor actions on the promo input of GenericOfferWallFragment
 * and on the search input of LocationSearchFragment.
 */
internal class EditorActionListener(
    private val fragment: Fragment,
    private val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                // The cast throws if kind 0 is paired with another fragment type, so kind must
                // match the fragment passed in; the same holds for the other branch.
                val frag = fragment as GenericOfferWallFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val helper = frag.commonPromoHelper
                    // Skipped while a promo is already being applied and when the text is empty,
                    // so repeated Done presses send nothing.
                    if (!helper.isApplyingPromo) {
                        val editText = frag.bindings.promoEditText
                        if (!TextUtils.isEmpty(editText.text)) {
                            frag.hideEditTextError()
                            helper.applyPromoCode(
                                editText.text ?: "", true,
                                frag.requireContext(),
                                frag.viewModel.searchBarData.value?.second?.clickAction,
                                frag.clickEnabled ?: true
                            )
                            // Consuming the action stops the default Done handling; every path
                            // that applies nothing falls through to false.
                            return true
                        }
                    }
                }
            }
            else -> {
                val frag = fragment as LocationSearchFragment
                ActivityUtils.hideKeyboardFromActivity(frag.activity)
                return true
            }
        }
        return false
    }
}
