/*
 * Routes a LiveData value to one of several screens, with kind choosing both the expected value
 * type and the target's type. The branches fill a bottom sheet's secondary bottom text, handle
 * cart item actions, forward button data to a location host, call a function, fill a money sheet's
 * bottom bar, or toggle a card CVV proceed button. Each branch casts target and data directly, so
 * a mismatched pair throws ClassCastException.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.Gravity
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.popups.CustomAlertPopupHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.ActionDispatcher
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetPageData
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

// [kind] selects which screen's observer body runs for [target]
class BottomSheetDataObserver(
    private val target: Any,
    private val kind: Int,
) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                // A null value throws here, because the cast is to a non-null type.
                val textData = data as ZTextData
                val sheet = target as BaseGenericBottomSheet
                // Clickability defaults to false when the text data leaves it unset, and gravity
                // falls back to centre when no alignment is given.
                ViewUtils2.setTextData(
                    sheet.bottomText1,
                    textData,
                    isClickable = textData.isClickable ?: false,
                    markdownVersion = textData.markdownVersion,
                )
                sheet.bottomText1?.gravity =
                    textData.textAlignment?.let { ViewUtils2.getGravityForAlignment(it) }
                        ?: Gravity.CENTER
            }

            1 -> {
                val itemClickData = data as ActionItemData?
                target as ZomatoPayV3CartFragment
                // A null item or null action data falls to the else branch, so the dispatcher
                // receives null as well.
                when (itemClickData?.actionData) {
                    is AlertData -> {
                        val alertData = itemClickData.actionData as? AlertData
                        // The popup is shown only while the fragment is added and its activity is
                        // neither finishing nor destroyed. The alert must also carry an overlay
                        // animation with a non-empty url; otherwise nothing is shown for the
                        // alert.
                        target.takeIf { it.isAdded }
                            ?.activity
                            ?.takeIf { !it.isFinishing && !it.isDestroyed }
                            ?.let {
                                alertData?.let { alert ->
                                    alert.overlayAnimation?.let { overlayAnimation ->
                                        overlayAnimation.url?.takeIf { s -> s.isNotEmpty() }
                                    }?.let {
                                        CustomAlertPopupHelper.show(
                                            "DiningSdk",
                                            target.context,
                                            target.requireActivity(),
                                            alert,
                                            target.binding.lottieView,
                                        )
                                    }
                                }
                            }
                    }

                    else -> ActionDispatcher.dispatch(target.viewModel, itemClickData)
                }
            }

            2 -> {
                val buttonData = data as ButtonData?
                target as ConfirmLocationFragment
                // Nothing is written when the host reference is unset or its referent has been
                // cleared.
                target.hostRef?.get()?.searchViewModel?.buttonLiveData?.value = buttonData
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as Function1<Any?, Unit>
                function.invoke(data)
            }

            4 -> {
                val bottomContainer = data as ZMoneyBottomSheetPageData.BottomContainer?
                target as ZMoneyBottomSheet
                // buttonUpdated is null both for a null container and when bottomButton is
                // missing, because the safe call then yields null; in either case the check below
                // hides the container.
                val buttonUpdated =
                    if (bottomContainer != null) {
                        target.bottomViewContainer?.visibility = View.VISIBLE
                        // Base spacing on both sides, none above or below.
                        val sideMargin = ResourceUtils.getDimen(R.dimen.sushi_spacing_base)
                        ViewUtils2.setMargins(target.bottomViewContainer, sideMargin, 0, sideMargin, 0)
                        target.bottomButton?.updateButtonDataAndVisibility(bottomContainer.buttonData)
                    } else {
                        null
                    }

                if (buttonUpdated == null) target.bottomViewContainer?.visibility = View.GONE
            }

            else -> {
                // Only a Boolean is accepted here; null or any other type throws.
                val setBackground = data as Boolean
                target as CardCVVFragment
                // true enables the proceed button and false disables it.
                target.binding.proceedButton.setButtonEnabled(setBackground)
            }
        }
    }
}
