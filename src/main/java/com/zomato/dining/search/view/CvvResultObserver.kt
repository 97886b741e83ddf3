/*
 * Dispatches each observed value by kind. Kinds 0 through 4 pass the value to a caller-supplied
 * function. Any other kind treats the target as a CardCVVFragment and handles a re-cache CVV
 * result. A failure shows its message in a short toast. A success whose flag is set builds an
 * intent holding the consent map, hides the keyboard and finishes the host activity with
 * RESULT_OK. A null value, or a success whose flag is false, changes nothing.
 */
package com.zomato.dining.search.view

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.lifecycle.Observer2
import java.util.HashMap
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.recachecard.ReCacheCVVResult
import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer

// Shared observer; [kind] selects the branch and [target] is what that branch acts on.
class CvvResultObserver(
    val target: Any,
    val kind: Int,
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        // The target's real type must match kind, since each branch casts it, and a mismatched
        // pair throws ClassCastException.
        when (kind) {
            0,
            1,
            2,
            3,
            4,
            -> (target as Function1<Any?, Unit>).invoke(value)

            else -> with(target as CardCVVFragment) {
                // The nullable cast lets null through, and the check below then ignores it.
                val cvvResult = value as ReCacheCVVResult?
                if (cvvResult != null) {
                    when (cvvResult) {
                        is ReCacheCVVResult.Failure -> {
                            Toast.makeText(context, cvvResult.message, Toast.LENGTH_SHORT).show()
                        }
                        is ReCacheCVVResult.Success -> {
                            // A Success whose flag is false sets no result and leaves the screen
                            // open.
                            if (cvvResult.success) {
                                val intent = Intent()
                                // The initial capacity is 1 because at most one consent entry is
                                // ever put.
                                val extraEligibilityInfo = HashMap<String, String>(1)

                                // With a bottom container, consent comes from consentCheckBox.
                                // Otherwise it comes from termsCheckBox, but only when
                                // the card carries a consent token (the payment kit's own test). If neither holds, the map stays
                                // empty. Values are "1" or "0".
                                if (viewModel.bottomContainer.value != null) {
                                    extraEligibilityInfo[
                                        viewModel.bottomContainer.value?.checkboxData?.id
                                            ?: "card_save_consent",
                                    ] = if (binding.consentCheckBox.isChecked) "1" else "0"
                                } else if (viewModel.cardRecacheModel.zCard.cardCvvDetails != null &&
                                    viewModel.cardRecacheModel.zCard.cardCvvDetails
                                        ?.cardConsentToken != null
                                ) {
                                    // In this branch bottomContainer.value was null at the check,
                                    // so the key normally falls back to card_save_consent.
                                    // Example: a consent token with termsCheckBox ticked gives
                                    // {card_save_consent=1}.
                                    extraEligibilityInfo[
                                        viewModel.bottomContainer.value?.checkboxData?.id ?: "card_save_consent",
                                    ] = if (binding.termsCheckBox.isChecked) "1" else "0"
                                }

                                // The extra is attached even when the map is empty, so a
                                // successful result always carries extra_eligibility_info.
                                intent.putExtra(
                                    "extra_eligibility_info",
                                    extraEligibilityInfo,
                                )
                                // When activity is null the keyboard step is skipped, but
                                // requireActivity on the next lines throws in that case instead.
                                activity?.let { ActivityUtils2.hideKeyboardFromActivity(it) }
                                // The result has to be set before finish() so that the calling
                                // activity receives it.
                                requireActivity().setResult(Activity.RESULT_OK, intent)
                                requireActivity().finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
