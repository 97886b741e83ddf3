/*
 * Renders an emitted value in one of three ways, chosen by the integer type given at construction.
 * Type 0 draws the cart header from optional ZTextData. Type 1 renders the credit-line wallet
 * sign-up page from a SignUpPageState. Any other type returns the value as an Intent result from a
 * retry bottom sheet's host activity and closes it. target must be the class its type expects, or
 * the cast throws ClassCastException.
 */
package com.zomato.dining.zomatoPayV3.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.setTextData
import payments.zomato.paymentkit.creditlinewallet.view.CreditLineWalletSignUpActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.SignUpPageState
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.ui.utils.ClipUtils

// The type selects which screen this observer serves.
class CartStateObserver(
    private val target: Any,
    private val type: Int
) : Observer2<Any?> {

    override fun onChanged(response: Any?) {
        when (type) {
            0 -> {
                val data = response as ZTextData?
                val fragment = target as ZomatoPayV3CartFragment
                // A null text hides the header and sets the icon text to the default color, while
                // non-null text shows the header with that title and switches the icon text to the
                // inverse color.
                if (data == null) {
                    fragment.binding.headerLayout.visibility = View.GONE
                    // Colors are applied only while the fragment has a context, so a detached
                    // fragment keeps its old icon color.
                    fragment.context?.let {
                        fragment.binding.iconText.setTextColor(it.getColorFromToken(ColorToken.COLOR_TEXT_DEFAULT))
                    }
                } else {
                    fragment.binding.headerLayout.visibility = View.VISIBLE
                    fragment.binding.titleText.setTextData(data)
                    fragment.context?.let {
                        fragment.binding.iconText.setTextColor(it.getColorFromToken(ColorToken.COLOR_TEXT_INVERSE))
                    }
                }
            }

            1 -> {
                // The cast keeps null, which lands in the empty else branch and leaves the page as
                // it is.
                var apiState: SignUpPageState? = response as SignUpPageState?
                val activity = target as CreditLineWalletSignUpActivity

                when (apiState) {
                    is SignUpPageState.Loaded -> {
                        // The header background and the status bar both take themeColor100, so the
                        // two areas match.
                        activity.headerView?.setBackground(ColorDrawable(ResourceUtils.getThemeColor(R.attr.themeColor100)))
                        activity.getWindow().addFlags(Int.MIN_VALUE)
                        activity.getWindow().setStatusBarColor(ResourceUtils.getThemeColor(R.attr.themeColor100))
                        // The no-content view is hidden so the loaded values below become visible.
                        activity.noContentView.setVisibility(View.GONE)
                        activity.creditLimitAmountText.setText(apiState.data.creditLimitAmount)
                        // Each text is set first and then clipped to its outline through
                        // ClipUtils, for both the credit limit and the grace period message.
                        ClipUtils.clipToOutline(activity.creditLimitAmountText)
                        activity.gracePeriodMessageText.setText(apiState.data.gracePeriodMessage)
                        ClipUtils.clipToOutline(activity.gracePeriodMessageText)
                    }
                    SignUpPageState.Error -> {
                        // Error and Loading change only noContentView and leave the rest of the
                        // page untouched.
                        activity.noContentView.setErrorState(activity)
                    }
                    SignUpPageState.Loading -> {
                        activity.noContentView.setLoadingState()
                    }
                    else -> {}
                }
            }

            else -> {
                // A null Intent is still passed on as the result data, together with RESULT_OK.
                val retryBundle = response as Intent?
                val fragment = target as RetryV2BottomSheetFragment
                if (fragment.isAdded()) {
                    val activity = fragment.getActivity()
                    // The result is set and the activity finished only when the fragment is
                    // attached and its activity is neither finishing nor destroyed.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.setResult(Activity.RESULT_OK, retryBundle)
                        activity.finish()
                    }
                }
            }
        }
    }
}
