/*
 * Maps callbackType to a screen and applies an emitted value to it. Kind 0 shows a
 * LocationTagWithTextView's input only for its own tag, 1 writes a message into
 * SaveAddressFragment, 2 styles and toggles LocationSearchFragment's header card, and 3 enables
 * FeedbackFragment's submit button. Any other kind toggles a BankTransferVerificationActivity
 * container. Target and value are cast unchecked, so the kind, the target's class and the value's
 * type must agree.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity

// callbackType selects which screen the target is and how the emitted value is applied to it.
class ScreenUpdateObserver(private val target: Any, private val callbackType: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (callbackType) {
            0 -> {
                val addressTag = t as AddressTag?
                val view = target as LocationTagWithTextView
                val selectedTag = view.tagWithText?.addressTag
                // The input is visible only when this row has a tag and it equals the emitted one;
                // a null emission hides the row's input.
                view.textInputField.visibility =
                    if (selectedTag != null && selectedTag == addressTag) View.VISIBLE else View.GONE
            }
            1 -> {
                val message = t as String?
                val view = target as SaveAddressFragment
                // Empty or null messages leave the screen unchanged. Otherwise the same text goes
                // to both messageText and title, and the header separator is hidden.
                if (!TextUtils.isEmpty(message)) {
                    view.binding.messageText.text = message
                    view.title.text = message
                    view.locationHeaderSeparator.visibility = View.GONE
                }
            }
            2 -> {
                val isVisible = t as Boolean?
                val view = target as LocationSearchFragment
                isVisible?.let { visible ->
                    if (view.isAdded) {
                        // Both cards get one colour, chosen by the dark theme flag, before
                        // visibility changes; showing the header also hides the keyboard.
                        val colour = if (view.isDarkTheme) ViewUtils2.resolveColorToken(view.context, ColorToken.COLOR_BASE_SLATE_800) else ViewUtils2.resolveColorToken(view.context, ColorToken.COLOR_BACKGROUND_SECONDARY)
                        view.binding.locSearchHeaderCardView.setBackgroundColor(colour)
                        view.binding.locSearchCardView.setBackgroundColor(colour)
                        view.binding.locSearchHeaderCardView.visibility = if (visible) View.VISIBLE else View.GONE
                        if (visible) {
                            ActivityUtils2.hideKeyboardFromActivity(view.activity)
                        }
                    }
                }
            }
            3 -> {
                // This is a non-null cast, so a null emission throws.
                val visible = t as Boolean
                val view = target as FeedbackFragment
                view.submitButton.isEnabled = visible
            }
            else -> {
                val visible = t as Boolean?
                val view = target as BankTransferVerificationActivity
                val bankInstructionsSheetContainer = view.findViewById<FrameLayout>(R.id.renamedtransfer_instruction_fragment_container)
                // Only true shows the container; false and null hide it, and a missing view is
                // skipped.
                bankInstructionsSheetContainer?.visibility = if (visible == true) View.VISIBLE else View.GONE
            }
        }
    }
}
