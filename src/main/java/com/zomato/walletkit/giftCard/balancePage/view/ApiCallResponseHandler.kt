/*
 * Turns the result of the gift card claim call into UI changes on the claim fragment it is built
 * with. A failed call shows the error in the fragment's error view and greys out and disables the
 * claim button. So does a reply that does not parse or does not report status "success". The
 * reply's action list, success or failure, is then resolved one action at a time against the
 * fragment's activity, under the fragment's service type.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.View
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.walletkit.giftCard.GiftCardClaimEvents
import com.zomato.walletkit.wallet.utils.resolveAction
import java.lang.reflect.Type

class ApiCallResponseHandler(val fragment: GiftCardClaimFragment) : ResponseCallback<Any> {
    /**
     * Shows the throwable's message and locks the claim button; no actions are resolved on this
     * path.
     */
    override fun onFailure(error: Throwable?) {
        fragment.apply {
            errorView?.text = error?.message
            errorView?.visibility = View.VISIBLE
            claimButton?.apply {
                setButtonColor(ResourceUtils.getColorCompat(fragment.context, R.color.sushi_grey_400))
                isClickable = false
            }
        }
    }

    override fun onSuccess(response: Any) {
        val type: Type = object : TypeToken<APICallMultiActionResponse>() {}.type
        val data: APICallMultiActionResponse? = try {
            // Fails (and is logged below) when the commons communicator is not initialised yet
            CommunicatorHolder.communicator
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
            // The reply arrives untyped, so it is written out to a JSON tree and read back as
            // APICallMultiActionResponse. A reply that is not a JSON object throws at asJsonObject
            // and ends up in the catch.
            gson.fromJson(gson.toJsonTree(response).asJsonObject, type)
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
            // Any parse failure leaves data null, which the status check below treats as a failed
            // claim.
            null
        }

        // Only the exact status "success" picks the success actions. Null data takes the else
        // branch: the error view shows data?.message, and no action runs because the list is null.
        val actionList = if (data?.status == "success") {
            data?.successActionList
        } else {
            data?.failureActionList.also {
                fragment.apply {
                    errorView?.text = data?.message
                    errorView?.visibility = View.VISIBLE
                    claimButton?.apply {
                        setButtonColor(
                            ResourceUtils.getColorCompat(
                                fragment.context,
                                R.color.sushi_grey_400
                            )
                        )
                        isClickable = false
                    }
                }
            }
        }

        // Fragment and activity state are checked per action. Once a claim-success action finishes
        // the activity, isFinishing turns true and every action after it in the list is skipped.
        actionList?.forEach { action ->
            fragment.apply {
                if (isAdded) {
                    activity?.let { currentActivity ->
                        if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
                            when {
                                // The match is exact and case-sensitive, so
                                // "Gift_Card_Claim_Success" falls to the else branch. On a match,
                                // only the action's own actionData is resolved; then the activity
                                // is finished and a GiftCardClaimEvents bus event is posted.
                                action.actionType.equals("gift_card_claim_success", ignoreCase = false) -> {
                                    currentActivity.resolveAction(action.actionData as? ActionItemData, tracking = null, serviceType = serviceType!!)
                                    // Checked again because resolving the action may already have
                                    // finished the activity.
                                    currentActivity.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                                        activity?.finish()
                                    }
                                    BusEvent(GiftCardClaimEvents.EVENT_NAME).also {
                                        EventBus.post(it)
                                    }
                                }

                                else -> {
                                    currentActivity.resolveAction(action, tracking = null, serviceType = serviceType!!)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
