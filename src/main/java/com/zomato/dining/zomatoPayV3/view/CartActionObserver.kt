/*
 * Reacts to an emitted value in one of three ways, chosen by the integer type given at
 * construction. Type 0 runs an ActionItemData click action for ZomatoPayV3CartFragment. Type 1
 * drives the sign-up button of CreditLineWalletSignUpActivity from a SignUpActionState. Any other
 * type closes the host activity of a RetryV2BottomSheetFragment. target is cast to the class its
 * type expects, so a mismatched pair throws ClassCastException on the first emission.
 */
package com.zomato.dining.zomatoPayV3.view

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.SignUpActionState
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

// The type selects which screen this observer serves.
class CartActionObserver(
    private val target: Any,
    private val type: Int
) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            // A null value skips this branch through the safe let, so nothing happens.
            0 -> {
                (value as ActionItemData?)?.let {
                    val context = target as ZomatoPayV3CartFragment
                    if (!context.isAdded()) {
                    } else {
                        val activity = context.activity
                        // The action runs only while the fragment is attached and its activity is
                        // alive; otherwise the value is dropped.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        } else {
                            DiningClickActionHandler.handleClickAction(it, activity)
                            // The close request comes after the action is handled with the
                            // activity, and is skipped when callback is null.
                            context.callback?.onCloseRequested()
                        }
                    }
                }
            }

            1 -> {
                // The cast keeps null, which reaches the empty else branch and leaves the button
                // unchanged.
                var clickState: SignUpActionState? = value as SignUpActionState?
                val activity = target as CreditLineWalletSignUpActivity

                when (clickState) {
                    is SignUpActionState.Success -> {
                        // Success and Failure both hide the loader and re-enable the button that
                        // Loading disabled.
                        activity.signUpButton.showLoader(null, false)
                        activity.signUpButton.setButtonEnabled(true)
                        val msg = clickState.message
                        // The toast shows only for non-blank messages, so null, an empty message
                        // and whitespace are all silent.
                        if (!msg.isNullOrBlank()) {
                            Toast.makeText(activity, clickState.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                        // The linked wallet is returned under "linked_wallet" with RESULT_OK
                        // before finish, so the caller receives it in its activity result.
                        val resultIntent = Intent()
                        resultIntent.putExtra("linked_wallet", clickState.linkedWallet)
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                    is SignUpActionState.Failure -> {
                        activity.signUpButton.showLoader(null, false)
                        activity.signUpButton.setButtonEnabled(true)
                        // Unlike Success, Failure shows the toast without checking the message.
                        Toast.makeText(activity, clickState.message, Toast.LENGTH_SHORT).show()
                    }
                    SignUpActionState.Loading -> {
                        // The button is disabled before the loader starts, so taps are blocked for
                        // the whole request.
                        activity.signUpButton.setButtonEnabled(false)
                        activity.signUpButton.showLoader(null, true)
                    }
                    else -> {
                    }
                }
            }

            else -> {
                // The emitted value is ignored here; only the attached, non-finishing host
                // activity is finished.
                val context = target as RetryV2BottomSheetFragment
                if (context.isAdded()) {
                    val activity = context.getActivity()
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
