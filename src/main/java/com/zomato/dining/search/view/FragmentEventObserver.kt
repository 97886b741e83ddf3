/*
 * Routes observed values to different screens by kind. Kind 0 refreshes a DiningSearchV14Fragment
 * when a bus event concerns its page. Kind 1 toggles a ConfirmLocationFragment's progress view and
 * secondary button, and kind 2 forwards the value to a function. Kind 3 replaces a ZMoney bottom
 * sheet's adapter items. Every other kind styles or hides a CardCVVFragment's secondary button
 * from ButtonData. Each branch casts both target and value, so the caller must pair kind with
 * matching objects.
 */
package com.zomato.dining.search.view

import android.content.res.ColorStateList
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.events.BusEvent
import com.zomato.commons.network.BaseGsonParser
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.SearchRefreshData
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import java.util.HashMap
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.common.ButtonData
import payments.zomato.paymentkit.ui.utils.ClipUtils
import com.zomato.sushilib.utils.theme.ThemeUtils

// Shared observer; [kind] selects the branch and [target] is what that branch acts on.
class FragmentEventObserver(
    val target: Any,
    val kind: Int,
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> with(target as DiningSearchV14Fragment) {
                // This is a non-null cast, so a null value throws here.
                val event = value as BusEvent

                /*
                    This initial check is to prevent network refresh for any other page
                    except which the SearchRefreshData is broadcasted from
                */
                val shouldApplyFilters =
                    (event.data as? SearchRefreshData)?.pageType?.isNotBlank() != true ||
                        event.data?.pageType == initModel?.pageType

                // The filters apply when the data isn't SearchRefreshData, when its pageType is
                // null or blank, or when it equals initModel's pageType. Example: pageType "A"
                // against "B" skips the refresh. Otherwise postBody is parsed as a
                // string-to-string map and set as custom query params before the refresh, so the
                // refresh uses them.
                if (shouldApplyFilters) {
                    (event.data as? SearchRefreshData)?.let { refreshData ->
                        viewModel.setCustomQueryParams(
                            BaseGsonParser.fromJsonE(HashMap<String, String>().javaClass, refreshData.postBody, "DiningSdk"),
                        )
                    }

                    // This runs even when the event carries no SearchRefreshData, and then it
                    // refreshes without setting new query params.
                    viewModel.refreshWithAppliedFilterOrGetInitalData()
                }
            }

            1 -> with(target as ConfirmLocationFragment) {
                // Only an exact true shows the progress view; false or null hides it.
                progressView?.visibility = if (value == true) View.VISIBLE else View.GONE
                // The button stays unclickable while progress shows, and the non-null Boolean cast
                // throws on null.
                secondaryButton?.isClickable = !(value as Boolean)
            }

            2 -> (target as Function1<Any?, Unit>).invoke(value)

            3 -> with(target as ZMoneyBottomSheet) {
                // A null list leaves the adapter's current items in place.
                val items = value as List<Nothing>?
                items?.also { adapter?.replaceItems(it) }
            }

            else -> with(target as CardCVVFragment) {
                val buttonData = value as ButtonData?
                if (buttonData != null && buttonData.title != null) {
                    // The first state matches an enabled view; the negated attribute in the second
                    // matches a disabled one.
                    val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
                    // The enabled colour is the ButtonData colour parsed by ClipUtils, or the
                    // theme's colorAccent when there is none. The disabled colour is
                    // sushi_grey_400.
                    val colors = intArrayOf(
                        buttonData.color?.let { ClipUtils.parseColor(it) } ?: ThemeUtils.getThemeColor(R.attr.colorAccent, requireContext()),
                        resources.getColor(R.color.sushi_grey_400))
                    val buttonColorStateList = ColorStateList(states, colors)

                    binding.apply {
                        secondaryButton.setTextColor(buttonColorStateList)
                        cvvInfoIcon.setTextColor(buttonColorStateList)
                        secondaryButton.text = buttonData.title
                        // The icon code comes from buttonData.icon, with quaternary icon colour
                        // and grey as the defaults.
                        ViewUtils2.setIconTextHidden(
                            cvvInfoIcon,
                            ZIconData.createWithDefaults(icon = buttonData.icon?.code,
                                colorResId = R.attr.color_icon_quaternary,
                                defaultColor = R.color.sushi_grey_400)
                        )
                    }

                    binding.secondaryButton.visibility = View.VISIBLE
                } else {
                    // Without a title, both the button and the info icon are hidden.
                    binding.secondaryButton.visibility = View.GONE
                    binding.cvvInfoIcon.visibility = View.GONE
                }
            }
        }
    }
}
