package com.application.zomato.eduikit.imagetext.type25

import androidx.appcompat.app.k_2
import androidx.arch.core.util.Function
import com.facebook.internal.FeatureManager
import com.facebook.t
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.bouncycastle.crypto.digests.RIPEMD320Digest
import payments.zomato.paymentkit.creditlinewallet.models.CreditLineInfo
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletState

class ResourceStateMapper : Function<Resource<CreditLineInfo>, CreditLineWalletState>,
    FeatureManager.a_2 {
    /**
     * The when covers every Resource.Status value, so adding a status breaks compilation until it
     * is mapped.
     */
    override fun apply(input: Resource<CreditLineInfo>): CreditLineWalletState =
        when (input.status) {
            // A SUCCESS resource must carry data; a null payload throws a NullPointerException
            // here instead of mapping to Error.
            Resource.Status.SUCCESS -> CreditLineWalletState.Success(input.data!!)
            Resource.Status.ERROR -> CreditLineWalletState.Error
            Resource.Status.LOADING -> CreditLineWalletState.Loading
        }

    override fun c(enable: Boolean) {
        // Nothing is registered when enable is false or t.b() returns false; the three feature
        // checks run only when both hold.
        if (enable && t.b()) {
            FeatureManager.a(androidx.compose.foundation.gestures.a_2(), FeatureManager.Feature.CrashReport)
            FeatureManager.a(k_2(), FeatureManager.Feature.ErrorReport)
            FeatureManager.a(androidx.compose.material3.carousel.a_2(), FeatureManager.Feature.AnrReport)
        }
    }

    companion object {
        @JvmStatic
        fun sumThenCombine(partA: Int, partB: Int, partC: Int, amount: Int, addend: Int): Int =
            RIPEMD320Digest.n(partA + partB + partC, amount) + addend

        @JvmStatic
        fun appendButtonPair(
            builder: StringBuilder,
            first: ButtonData?,
            firstSuffix: String?,
            second: ButtonData?,
            secondSuffix: String?,
        ) {
            // Nulls are appended as the text "null", and the four values always go in this fixed
            // order.
            builder.append(first)
            builder.append(firstSuffix)
            builder.append(second)
            builder.append(secondSuffix)
        }
    }

}
