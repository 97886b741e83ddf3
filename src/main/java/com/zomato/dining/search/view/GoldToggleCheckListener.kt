/*
 * Reacts to the gold toggle. Checking it with a deeplink action whose url is non-empty opens that
 * deeplink from the fragment's activity, and the request code and extras decide which call is
 * used. Any other change stores the checked state under "gold_mode_status" when the action type is
 * "refresh_gold_toggle_sub_tabs".
 */
package com.zomato.dining.search.view

import android.os.Bundle
import android.widget.CompoundButton
import com.zomato.android.zcommons.init.ZCommonsLib
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.lib.data.action.DeeplinkActionData

class GoldToggleCheckListener(
    val toggleData: ToggleData?,
    val fragment: DiningSearchV14Fragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
        if (toggleData?.clickAction?.actionData is DeeplinkActionData && isChecked) {
            val dax = toggleData?.clickAction
            // Without an activity nothing opens.
            val that = fragment.activity ?: return
            (dax?.actionData as? DeeplinkActionData)?.takeIf {
                !it.url.isNullOrEmpty()
            }?.let { deeplinkData ->
                dax?.run {
                    // A null requestCode makes this block yield null, so the elvis fallback below
                    // opens the link instead.
                    deeplinkData.requestCode?.let {
                        ZCommonsLib.communicator.openDeepLink(that, deeplinkData.url)
                    }
                } ?: run {
                    val bundle = Bundle().apply {
                        (dax?.actionData as? DeeplinkActionData)?.apply {
                            postbackParams?.let { putString("key_interaction_deeplink_params", it) }
                            postBodyParams?.let { putString("post_body", it) }
                            transitionStyle?.let { putInt("transition_style", it) }
                        }
                    }.takeUnless { it.isEmpty }

                    bundle?.let {
                        ZCommonsLib.communicator.openDeepLinkWithExtras(that, deeplinkData.url, it)
                    } ?: run {
                        ZCommonsLib.communicator.openDeepLink(that, deeplinkData.url)
                    }
                }
            }
        } else {
            // Also reached when the toggle is checked with a non-deeplink action.
            if(toggleData?.clickAction?.actionType == "refresh_gold_toggle_sub_tabs") {
                BasePreferencesManager.putBoolean("gold_mode_status", isChecked)
            }
        }
    }
}
