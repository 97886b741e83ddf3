/*
 * Handles clicks for two cases chosen by clickType: a tap on the glowing auto-suggest CTA and a
 * payments popup's negative button. The constructor's item, actionObject and extra are untyped and
 * are cast inside onClick according to clickType, so callers must pass the matching types or the
 * casts throw ClassCastException. The default case records the tap, stops the holder's glow
 * animation and may send a glow impression. Any other type forwards the popup's negative action
 * and then tracks the button click.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.View
import com.zomato.android.zcommons.search.renderers.AutoSuggestionGenericRenderer
import com.zomato.android.zcommons.utils.GlowingChoicesHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data
import payments.zomato.paymentkit.popup.PopupActionHandler
import java.io.Serializable

class ActionClickListener(
    private val clickType: Int,
    private val item: Any,
    private val actionObject: Any?,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            // This branch expects extra to be an AutoSuggestGenericViewHolder and item an
            // AutoSuggestionGenericRenderer.Data; actionObject is not read here.
            DEFAULT_TYPE -> {
                val recyclerView = extra as AutoSuggestGenericViewHolder
                val data = item as AutoSuggestionGenericRenderer.Data

                BasePreferencesManager.putLong(System.currentTimeMillis(), "as_page_cta")
                GlowingChoicesHelper.removeShownTag("as_page_cta")
                recyclerView.animatorSet?.cancel()
                val glowStartTime = recyclerView.animationStartTime
                // A start time of 0 means no glow start was recorded, so the tap impression is
                // sent only when the glow has run and isInactiveLongEnough accepts that start
                // time.
                if (glowStartTime != 0L && GlowingChoicesHelper.isInactiveLongEnough(glowStartTime)) {
                    val ctaText = data.data.subText?.text
                    GlowingChoicesHelper.sendGlowImpression(
                        "GlowTap",
                        "as_page_cta",
                        ctaText.orEmpty(),
                        GlowingChoicesHelper.repeatCount.toString(),
                        GlowingChoicesHelper.inactiveDelaySeconds.toString()
                    )
                }
            }
            else -> {
                // Any clickType other than DEFAULT_TYPE lands here, with actionObject a
                // PopupActionHandler, item a ButtonData and extra a PaymentsPopupType1Data.
                val popupActionHandler = actionObject as PopupActionHandler
                val buttonData = item as ButtonData
                val ctaData = (extra as PaymentsPopupType1Data).negativeAction
                popupActionHandler.communicator.onNegativeClick(ctaData)

                // Send UI tracking for the negative action click.
                if (!buttonData.disableClickTracking()) {
                    // The negative click has already been forwarded, so a missing atomicProvider
                    // skips only the tracking.
                    val atomicProvider = atomicProvider ?: return
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(atomicProvider.uiKitDataTrackerProvider, buttonData, null, 14)
                }
            }
        }
    }
    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}
