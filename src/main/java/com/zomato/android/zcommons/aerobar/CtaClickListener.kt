/*
 * This one click listener routes by type: type 0 forwards an aerobar CTA tap to the item view, and
 * type 1 handles the pay button of a ZomatoPayV3CartFragment tip screen. Any other type hands a
 * PaymentOption to a payment-option listener. The tag and payload are cast to match the type only
 * at click time, so a mismatched pair fails only when the view is clicked.
 */
package com.zomato.android.zcommons.aerobar

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import java.io.Serializable
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder

class CtaClickListener : View.OnClickListener {
    private val type: Int
    private val tag: Any?
    private val payload: Serializable?
    private var clickListener: AeroBarClickListener? = null

    // aerobar cta click listener
    constructor(clickListener: AeroBarClickListener?, data: AeroBarData?, itemView: AeroBarView) {
        this.clickListener = clickListener
        this.type = 0
        this.tag = itemView
        this.payload = data
    }

    /**
     * This constructor is used for types other than 0. Data must be null or Serializable or this
     * cast throws, and clickListener stays null.
     */
    constructor(type: Int, tag: Any?, data: Any?) {
        this.type = type
        this.tag = tag
        this.payload = data as Serializable?
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val itemView = tag as AeroBarView
                itemView.currentData?.resID
                AeroBarHelper.ensureInitialized()
                AeroBarHelper.getInstance()
                itemView.onCta1Clicked(clickListener, payload as AeroBarData?)
            }
            1 -> {
                val cartFragment = tag
                cartFragment as ZomatoPayV3CartFragment
                // The view is required here; a null view throws before any action runs.
                view!!.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

                // Commas are stripped, so a typed 1,200 becomes 1200 before the comparison.
                val currentTipInDataHolder: String =
                    cartFragment
                        .binding
                        .inputText
                        .zTextInputField
                        ?.editText
                        ?.text
                        .toString()
                        .replace(",", "")
                val middleContainer = cartFragment.vm.cartStateLD.value?.middleContainer
                val currentTipInView = middleContainer?.inputData?.titleData?.text

                // The comparison is on raw strings. If the title shows 1,200 and the field also
                // holds 1,200, the stripped 1200 differs from the title, so the tip counts as
                // changed and 1200 is sent with the button's action.
                if (currentTipInView.toString() == currentTipInDataHolder) {
                    // Tip unchanged: dispatch the bottom container's action
                    cartFragment.vm.performAction(
                        cartFragment.vm.cartStateLD.value?.bottomContainer?.bottomClickAction
                    )
                } else {
                    // Tip changed: dispatch the button's action with the entered tip
                    val buttonData = payload as ButtonData?
                    cartFragment.vm.performAction(
                        buttonData?.clickAction,
                        tip = currentTipInDataHolder
                    )
                    if (com.google.android.gms.internal.measurement.v.a != null) {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            buttonData,
                            null,
                            14
                        )
                    }
                }
            }
            else -> {
                // The payload must be a PaymentOption, and a null listener tag makes the click do
                // nothing.
                val option = payload as PaymentOption
                (tag as PaymentOptionViewHolder.PaymentOptionListener?)?.onItemClick(view!!, option)
            }
        }
    }

}
