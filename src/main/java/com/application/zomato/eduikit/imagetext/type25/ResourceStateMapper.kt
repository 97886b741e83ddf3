/*
 * Turns a network Resource of credit-line info into the matching wallet state. It also serves as a
 * Facebook FeatureManager callback that starts instrumentation when the feature is enabled. Its
 * companion holds two standalone static helpers, one for integer mixing and one for string
 * building.
 */
package com.application.zomato.eduikit.imagetext.type25

import androidx.arch.core.util.Function
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineInfo
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletState

class ResourceStateMapper : Function<Resource<CreditLineInfo>, CreditLineWalletState>,
    FeatureManager.Callback {
    override fun apply(input: Resource<CreditLineInfo>): CreditLineWalletState =
        when (input.status) {
            // A success whose data is null throws NullPointerException here instead of producing a
            // state.
            Resource.Status.SUCCESS -> CreditLineWalletState.Success(input.data!!)
            Resource.Status.ERROR -> CreditLineWalletState.Error
            Resource.Status.LOADING -> CreditLineWalletState.Loading
        }

    // The Facebook SDK's instrument feature check: once enabled, InstrumentManager.start() (which
    // itself requires auto-logged app events) checks the crash, error and ANR report features
    // and turns on each one enabled.
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            InstrumentManager.start()
        }
    }

    companion object {
        @JvmStatic
        fun sumThenCombine(partA: Int, partB: Int, partC: Int, amount: Int, addend: Int): Int =
            Integer.rotateLeft(partA + partB + partC, amount) + addend

        @JvmStatic
        fun appendButtonPair(
            builder: StringBuilder,
            first: ButtonData?,
            firstSuffix: String?,
            second: ButtonData?,
            secondSuffix: String?,
        ) {
            // StringBuilder.append writes a null argument as the text null.
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }
    }

}
