/*
 * Routes a LiveData value to one of several fragments, with kind choosing the branch and the casts
 * applied to target and data; a mismatched pair throws ClassCastException. The branches set a
 * bottom sheet's text, hide a location host's progress, style a money sheet's header, or toggle a
 * card CVV button's loader.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetPageData
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment

// [kind] selects which fragment's observer body runs for [target]
class FragmentTextObserver(
    private val target: Fragment,
    private val kind: Int,
) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val textData = data as ZTextData
                val sheet = target as BaseGenericBottomSheet
                // Default setTextData options apply here, and gravity falls back to centre when no
                // alignment is given.
                ViewUtils2.setTextData(sheet.bottomText, textData)
                sheet.bottomText?.gravity =
                    textData.textAlignment?.let { ViewUtils2.getGravityForAlignment(it) }
                        ?: Gravity.CENTER
            }

            1 -> {
                target as ConfirmLocationFragment
                // The value is ignored and every change hides the progress; nothing happens if the
                // host reference is unset or cleared.
                target.hostRef?.get()?.setProgressVisible(false)
            }

            2 -> {
                val topContainer = data as ZMoneyBottomSheetPageData.TopContainer?
                target as ZMoneyBottomSheet
                // The title is built with 35 and grey 900, the subtitle with 14 and grey 700. A
                // null container passes null title and subtitle data to both builds.
                ViewUtils2.setTextData(
                    target.title,
                    ZTextData.Companion.build(
                        35,
                        topContainer?.titleData,
                        textColor = R.color.sushi_grey_900,
                    ),
                )
                ViewUtils2.setTextData(
                    target.subtitle,
                    ZTextData.Companion.build(
                        14,
                        topContainer?.subtitleData,
                        textColor = R.color.sushi_grey_700,
                    ),
                )
            }

            else -> {
                val showLoader = data as Boolean
                target as CardCVVFragment
                // The Boolean is passed as the loader state; null or any other type throws.
                target.binding.proceedButton.showLoader(null, showLoader)
            }
        }
    }
}
