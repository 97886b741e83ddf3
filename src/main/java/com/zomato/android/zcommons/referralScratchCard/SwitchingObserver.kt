/*
 * Sends an observed value to one of several unrelated screens, chosen by the type fixed at
 * construction, and casts target to the class that type expects. Type 0 reloads the referral
 * scratch card page from bus events, type 1 shows or hides a message banner on a
 * LocationMapFragment, type 2 does nothing, and any other type enables or disables the top-up
 * wallet button. A target or value of the wrong class for its type throws ClassCastException.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.zomato.commons.events.BusEvent
import com.zomato.android.locationkit.data.MessageData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.lifecycle.Observer2
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.application.zomato.district.R
import payments.zomato.paymentkit.databinding.TopUpWalletBinding

class SwitchingObserver(val target: Any?, val type: Int) : Observer2<Any?> {
    override fun onChanged(obj: Any?) {
        when (type) {
            0 -> {
                // The two payload checks are independent. A RefreshPageData whose page exactly
                // matches refresh_event_card_scratched reloads with no post body, a
                // RefreshRewardPageData reloads with its postBody, and any other payload is
                // ignored.
                val event = obj as BusEvent
                val fragment = target as ReferralScratchCardFragment
                val refreshPageData = event.payload as? RefreshPageData
                if (refreshPageData?.page.equals("refresh_event_card_scratched", false)) {
                    // If viewModel is null, nothing is reloaded and no error is raised.
                    fragment.viewModel?.hitInitialData(fragment.requestParams, null)
                }
                val payload = event.payload
                if (payload is RefreshRewardPageData) {
                    val postBody = payload.postBody
                    fragment.viewModel?.hitInitialData(fragment.requestParams, postBody)
                }
            }
            1 -> {
                val messageData = obj as MessageData?
                val fragment = target as LocationMapFragment
                // The banner stays visible only when the message exists, a context is present and
                // a colour resolves; every other case falls through to hiding the container.
                var backgroundApplied = false
                if (messageData != null) {
                    fragment.binding.messageContainer.visibility = View.VISIBLE
                    ViewUtils2.bindText(fragment.binding.messageTitle, ZTextData.build(23, messageData.title))
                    ViewUtils2.bindText(fragment.binding.messageSubtitle, ZTextData.build(22, messageData.subtitle))
                    val context = fragment.context
                    if (context != null) {
                        // A missing bgColor falls back to black 500 before the colour is resolved.
                        val colorData = messageData.bgColor ?: ColorData("black", "500")
                        val color = ViewUtils2.getColorFromData(context, colorData)
                        if (color != null) {
                            ViewUtils.setCornerRadiusBackground(ResourceUtils.getDimension(R.dimen.corner_radius_base), color, fragment.binding.messageBackground)
                            backgroundApplied = true
                        }
                    }
                }
                if (!backgroundApplied) {
                    fragment.binding.messageContainer.visibility = View.GONE
                }
            }
            2 -> {
                // A location search task through an R8 lambda group (a_2 kind 3) and a runAction
                // that exists nowhere: nothing in the tree builds this kind, so it does nothing.
            }
            else -> {
                // This branch covers every type other than 0, 1 and 2; a null value throws at the
                // non-null assertion. The top-up's submit-enabled state enables its button (the
                // loader follows the recharge request through another observer).
                val value = obj as Boolean?
                (target as TopUpWalletBinding).loaderButton.setButtonEnabled(value!!)
            }
        }
    }
}
