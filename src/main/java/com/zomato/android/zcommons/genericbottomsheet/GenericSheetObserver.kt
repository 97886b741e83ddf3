package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.utils.rv.viewrenderer.ClearEditTextFocus
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.response.cvvscreen.CardConsentToken

// Shared observer; [variant] selects which fragment type [soc] is and how the value is handled.
class GenericSheetObserver(val soc: Fragment, val variant: Int) : Observer2<Any?> {
    /**
     * Each value is cast to the type its variant expects, so a value of another type throws
     * ClassCastException; null is accepted where the cast is nullable.
     */
    override fun onChanged(data: Any?) {
        when (variant) {
            0 -> {
                val buttonData = data as ButtonData?
                with(soc as BaseGenericBottomSheet) {
                    if (buttonData == null) {
                        bottomButton.visibility = View.GONE
                    } else {
                        // Missing type and size default to a solid, large button before binding,
                        // so the checks below compare against filled-in values.
                        buttonData.type = buttonData.type ?: "solid"
                        buttonData.size = buttonData.size ?: "large"
                        bindButton(buttonData, bottomButton)
                        // Stored before the margin checks, which read bottomButtonData rather than
                        // the local value.
                        bottomButtonData = buttonData
                        CommonsViewUtils.bindButtonData(bottomButton as? ViewGroup, buttonData)
                        // With no second button, the height is recomputed after layout, because
                        // measuredHeight is only valid once the view has been measured; it then
                        // adds the bottom margin dimension.
                        if (sheetViewModel()?.bottomButton2Exists != true) {
                            bottomButton.post(
                                Runnable { bottomButton.updateLayoutParams { height = bottomButton.measuredHeight + context?.resources?.getDimension(R.dimen.bottom_sheet_bottom_button_margin)?.toInt()!! } }
                            )
                            (bottomButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                            }
                        } else if (bottomButtonData?.type == "text" &&
                            bottomButtonData?.size == "small"
                        ) {
                            (bottomButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                            }
                            (bottomButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                            }
                        }
                        // Applied after the branch above, so this top margin overrides the one set
                        // for a small text button.
                        if (sheetData?.type == BaseGenericBottomSheet.TOP_MARGIN_TYPE) {
                            (bottomButton.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                topMargin = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                            }
                        }
                    }
                    // Called on both paths, including when the button is hidden.
                    onButtonUpdated()
                }
            }
            1 -> {
                val seconds = data as Long?
                with(soc as BaseOTPBottomSheet) {
                    // -1 marks the end of the countdown, when resending is allowed again
                    if (seconds == null || seconds != -1L) {
                        resendOTPButton.setButtonEnabled(false)
                        BaseOTPBottomSheet.updateButton(
                            resendOTPButton,
                            resendOTPButton.isButtonEnabled() == true,
                            "text",
                            "medium",
                            "$resendTimerText ${seconds}s"
                        )
                    } else {
                        resendOTPButton.setButtonEnabled(true)
                        BaseOTPBottomSheet.updateButton(
                            resendOTPButton,
                            resendOTPButton.isButtonEnabled() == true,
                            "text",
                            "medium",
                            "Resend OTP"
                        )
                    }
                }
            }
            2 -> {
                with(soc as ZomatoPayV3CartFragment) {
                    // Every InputTextSnippetType5Data item gets a ClearEditTextFocus update, and
                    // the keyboard is hidden once per such item.
                    getCartAdapter().items.forEachIndexed { index, item ->
                        if (item is InputTextSnippetType5Data) {
                            hideKeyboard()
                            getCartAdapter().updateItem(index, ClearEditTextFocus())
                        }
                    }
                }
            }
            3 -> {
                // A null footer is still forwarded, letting the host clear it; nothing happens if
                // the host reference is gone.
                val footer = data as LocationMapFooter?
                (soc as ConfirmLocationFragment).hostRef?.get()?.onMapFooterUpdated(footer)
            }
            else -> {
                val token = data as CardConsentToken?
                with(soc as CardCVVFragment) {
                    // A null token hides the consent checkbox; pretick only overrides the checked
                    // state when it is present.
                    if (token == null) {
                        binding.consentCheckBox.visibility = View.GONE
                    } else {
                        binding.consentCheckBox.visibility = View.VISIBLE
                        binding.consentCheckBox.setText(token.token)
                        token.pretick?.let {
                            binding.consentCheckBox.setChecked(it)
                        }
                    }
                }
            }
        }
    }
}
