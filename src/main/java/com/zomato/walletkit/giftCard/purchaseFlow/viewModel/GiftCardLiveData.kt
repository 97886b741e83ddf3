/*
 * Declares the observable outputs a gift-card purchase screen reads. The header, list rows, cart
 * button, overlay and payment-progress text are lasting state. Place-order progress, toasts and
 * activity launches are one-shot events.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlin.Pair

interface GiftCardLiveData {
    val headerDataLD: LiveData<HeaderData>
    val rvItemsLD: LiveData<List<UniversalRvData>>
    val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData>
    val nitroOverlayLD: MutableLiveData<NitroOverlayData>
    val showToastLD: SingleLiveEvent<String?>
    fun getPaymentLiveData(): MutableLiveData<Boolean>
    /**
     * Being a mediator lets an implementation derive this text from other LiveData sources.
     */
    val paymentInProgressLD: MediatorLiveData<ZTextData>
    /**
     * Carries the intent together with the integer code used to start it for a result.
     */
    val startActivityForResult: SingleLiveEvent<Pair<Intent, Int>>
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
}
