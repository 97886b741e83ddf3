/*
 * Keeps the payment screen's observable streams, plus the handle and data it was created with, in
 * a ViewModel so they outlive configuration changes. Several properties are extra names for one
 * LiveData object: voidEvent and voidLiveDataAlias for voidLiveData, walletInvokeFlowEvent and
 * walletInvokeFlowLiveDataAlias for walletInvokeFlowLiveData, and resultLiveData for
 * resultBundleLiveData. A value set through any of these names reaches observers of all of them.
 */
package payments.zomato.paymentkit.paymentszomato.viewmodel

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.verification.data.BankVerificationIM

/**
 * handle and data are fixed at construction; data may be null.
 */
class PaymentsViewModel(val handle: String, val data: Any?) : ViewModel() {
    val bankVerificationLiveData = MutableLiveData<BankVerificationIM>()
    val packageIntentLiveData = MutableLiveData<PackageIntentData>()
    val firstBundleLiveData = MutableLiveData<Bundle>()
    val secondBundleLiveData = MutableLiveData<Bundle>()
    val thirdBundleLiveData = MutableLiveData<Bundle>()
    val resultBundleLiveData = MutableLiveData<Bundle>()
    /**
     * A Void stream can only hold null, so posting to it serves purely as a signal to observers.
     */
    val voidLiveData = MutableLiveData<Void>()
    val voidEvent: MutableLiveData<Void> = voidLiveData
    val walletInvokeFlowLiveData = MutableLiveData<WalletInvokeFlowData>()
    val walletInvokeFlowEvent: MutableLiveData<WalletInvokeFlowData> = walletInvokeFlowLiveData

    // The names the payments activity observes the same streams by.
    val walletInvokeFlowLiveDataAlias: MutableLiveData<WalletInvokeFlowData>
        get() = walletInvokeFlowLiveData
    val voidLiveDataAlias: MutableLiveData<Void>
        get() = voidLiveData
    val resultLiveData: MutableLiveData<Bundle>
        get() = resultBundleLiveData

    // The page's data as the activity seeds its first page from it
    val savedState: Any?
        get() = data
}
