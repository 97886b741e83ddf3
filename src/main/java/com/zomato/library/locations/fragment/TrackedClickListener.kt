package com.zomato.library.locations.fragment

import android.view.View
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.zomato.commons.helpers.StringHelper
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.zdatakit.utils.Utils

/**
 * type 0 expects an UpdateLocationPromptFragment and a LocationPromptInitModel. Any other value
 * expects an Accordionsnippet12Vr2 and an accordion item. Wrong objects throw ClassCastException.
 */
class TrackedClickListener(
        val target: Any,
        val trackingData: BaseTrackingData?,
        // 0 = update location prompt secondary button, otherwise = accordion type 12 item
        val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                val fragment = target as UpdateLocationPromptFragment
                val context = fragment.context
                val model = trackingData as UpdateLocationPromptFragment.LocationPromptInitModel?
                run {
                    // Without a context nothing is tracked or opened, but the dismiss check below
                    // still runs.
                    if (context == null) return@run
                    // tracked stays null unless the button carries a non-null trackingDataList. In
                    // that case the generic prompt-action event is sent instead, using a non-null
                    // form of the model type.
                    val tracked = (model?.secondaryButton as? UiTrackingData)
                            ?.takeIf { it.trackingDataList != null }
                            ?.let {
                                UpdateLocationPromptFragment.trackEvent("tap", it)
                                Unit
                            }
                    // Fallback tracking when the button carries no tracking data
                    if (tracked == null) {
                        ZConsumerTracker.trackLocationPromptAction(0, StringHelper.nonNull(model?.type))
                    }
                    // A non-blank deeplink url takes priority. The action handler sees the click
                    // action only when there is no usable url.
                    val url = (model?.secondaryButton?.clickAction?.actionData as? DeeplinkActionData)?.url?.takeUnless { it.isBlank() }
                    if (url != null) {
                        Utils.openDeeplink(context, url)
                        return@run
                    }
                    fragment.handleClickAction(model?.secondaryButton?.clickAction)
                }
                // Dismissal follows whichever path ran, including the no-context case.
                if (model?.dismissOnSecondaryActionClick == true) {
                    fragment.dismissPrompt()
                }
            }
            else -> {
                // The other kind clicked an accordion type-12 item renderer that exists nowhere in
                // the tree, and nothing builds this listener with it, so it does nothing.
            }
        }
    }
}
