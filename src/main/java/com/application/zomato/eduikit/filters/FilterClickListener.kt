/*
 * Handles two unrelated kinds of click, chosen by type. With 0, targetView is a FilterPillView and
 * extra is its interaction; with any other value, targetView is a GiftCardCustomisationFragment
 * and extra is the pay-now ButtonData. The pill path toggles selection locally and reports the
 * click, while the gift card path opens the cart screen and records a tap event. Both paths cast
 * targetView and extra directly, so a mismatched type throws ClassCastException.
 */
package com.application.zomato.eduikit.filters

import android.os.Bundle
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

// type 0: filter pill click; any other type: gift card pay-now click
class FilterClickListener(@JvmField val type: Int, @JvmField val targetView: Any, @JvmField val extra: Any?): View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val pillView = targetView as FilterPillView
                // The pill toggles locally only when it has no modal key or an empty one, and a
                // pill with a non-empty key keeps its state here. With null data the run branch
                // also fires, so updateSelectedState(true) is called.
                var updateState = false
                pillView.data?.modalKey?.let { key ->
                    if (key.isEmpty()) {
                        updateState = true
                    }
                } ?: run {
                    updateState = true
                }
                if (updateState) {
                    pillView.updateSelectedState(!(pillView.data?.isSelected ?: false))
                }
                // The interaction hears of every click with non-null data, whether or not the pill
                // toggled; a null extra skips it.
                pillView.data?.let { (extra as FilterPillView.FilterPillInteraction?)?.onPillClicked(it) }
            }
            else -> {
                ((targetView as GiftCardCustomisationFragment).takeIf {
                    // The cart opens only if the fragment is attached and its activity is neither
                    // finishing nor destroyed; otherwise nothing opens, but the tracking below
                    // still runs.
                    it.isAdded == true
                }?.activity?.takeIf {
                    it.isFinishing == false && it.isDestroyed == false
                })?.let { activity ->

                    targetView.apply {
                        // The message goes into videoData before the cart request is passed to
                        // GiftCartFragment (under the argument keys GiftCartFragment reads).
                        val cartRequest = viewModel?.cartRequest?.copy(videoData = viewModel?.message)
                        // Without a parentListener the cart request is still built, but no
                        // fragment is opened.
                        parentListener?.let { listener ->
                            listener.onFragmentAction(
                                fragment = GiftCartFragment().apply {
                                    arguments = Bundle().apply {
                                        putSerializable("init_model", cartRequest)
                                        // The customisation page's service type (a bare serviceType here is the new cart's, unset).
                                        putString("x-service-type", targetView.serviceType!!)
                                    }
                                },
                                tag = "GiftCartFragment"
                            )
                        }
                    }
                }
                (extra as ButtonData?)?.let { payNowCtaData ->
                    val cardId = targetView.viewModel?.cartRequest?.cardId
                    val amount = targetView.viewModel?.cartRequest?.amount
                    val giftNote = targetView.viewModel?.cartRequest?.message

                    // Keys are set only for non-null values, and var4 depends on amount, not on
                    // the note. An amount with no note gives var4 = "", while a missing amount
                    // drops both var3 and var4 even when a note exists.
                    val trackingData = mutableMapOf<String, String>()
                    cardId?.apply { trackingData["var2"] = this }
                    amount?.apply { trackingData["var3"] = this }
                    amount?.apply {
                        trackingData["var4"] = giftNote ?: ""
                    }
                    (if(atomicProvider != null) UIKitDataTrackerProviderImpl else null)?.let {
                        // The event is sent only when atomicProvider is set, through
                        // UIKitDataTrackerProviderImpl, as a "tap" on the pay-now button data.
                        UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(it, payNowCtaData, "tap", trackingData)
                    }
                }
            }
        }
    }

}
