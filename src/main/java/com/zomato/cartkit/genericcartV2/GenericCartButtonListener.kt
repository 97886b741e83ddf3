/*
 * Handles the taps on the generic cart's button. On checkout it records a tap for the right
 * button's data when atomicProvider is set, builds an order request map from the fragment's view
 * model and repository, and hands it to paymentHelper.placeOrder. If the helper then asks for
 * confirmation, it posts a countdown to dineProgress; otherwise payment proceeds at once. Payment
 * and action taps go to paymentHelper and the fragment.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.ui.atomiclib.data.ColorData

class GenericCartButtonListener(
    private val fragment: GenericCartFragment,
) : GenericCartButton.CartButtonListener {
    override fun onCheckoutClicked() {
        val data = fragment.viewModel.repository.pageResponse?.paymentSdkData?.cartButtonsData?.rightButtonData
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        tracker?.trackTapWithDefaults(
            data
        )
        fragment.viewModel.apply {
            // Sources are added in a fixed order, so a key found in several keeps the last value:
            // requestParams first, then postback_params, the init model's map, checkBoxValues,
            // location, payment and phone fields, and piggyBackValues last.
            val map = hashMapOf<String, Any?>().apply {
                this.putAll(requestParams)
                repository.description?.let {
                    put("postback_params", it)
                }
                initModel?.map?.let { putAll(it) }
                this.putAll(checkBoxValues)
                repository.deviceLocation.let {
                    // The device location is sent as a JSON string, made by the app's Gson for the
                    // communicator's tag.
                    val json = BaseGsonParser.getGson(AdapterFactoryTypes.APP, com.zomato.android.zcommons.init.CommunicatorHolder.communicator.getTag()).toJson(it)
                    put("location", json)
                }
                put("payment_method_type", paymentHelper.getPaymentInstrument()?.paymentMethodType ?: "")
                put("payment_method_id", paymentHelper.getPaymentInstrument()?.paymentMethodId ?: "")

                put("phone", paymentSdkData?.userDetails?.phoneNumber.toString())
                paymentSdkData?.userDetails?.countryISDCode?.let {
                    put("phone_country_id", it)
                }
                putAll(piggyBackValues)
            }

            paymentHelper.placeOrder(map)
            // The confirmation check comes after placeOrder, so it is asked only once the map has
            // been handed over.
            if(paymentHelper.isConfirmationRequired()) {
                val confirmationData = repository.pageResponse?.paymentSdkData?.cartButtonsData?.confirmationData
                // Time is in seconds with a default of 3, and it is multiplied by 1000 below, so 3
                // gives a 3000 ms countdown.
                val confirmationTime: Long = confirmationData?.time ?: 3
                val confirmationTitle = ZTextData.create(25, confirmationData?.title)
                val confirmationButtonData = confirmationData?.button
                dineProgress.setValue(
                    DineActionProgressData(
                        100,
                        0,
                        confirmationTime * 1000,
                        confirmationTitle,
                        confirmationButtonData,
                        ColorData("green", "300"),
                        ColorData("teal", "400"),
                        // The countdown running out starts the payment; cancelling it puts the
                        // cart button back as before the tap.
                        { paymentHelper.proceedToPayment() },
                        { paymentHelper.resetPaymentState() }
                    )
                )
            } else {
                paymentHelper.proceedToPayment()

            }
        }
    }

    override fun onPaymentClicked() {
        fragment.viewModel.paymentHelper.onChangePaymentClicked()
    }

    override fun onActionClicked(data: ActionItemData?, sourceData: NativeActionData?) {
        fragment.performActionItem(data)
    }

    override fun onTooltipActionClicked(data: ActionItemData?) {
    }
}
