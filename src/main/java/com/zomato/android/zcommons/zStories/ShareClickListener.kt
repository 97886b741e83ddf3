/*
 * Handles share and button clicks on two screens, chosen by kind: kind 0 is the share icon of a
 * type 3 story and kind 1 is the second button of a restaurant page bottom container. target and
 * payload are cast by kind, so a mismatched pair throws ClassCastException on click.
 */
package com.zomato.android.zcommons.zStories

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.dining.resPageV2.BottomContainer
import com.zomato.dining.resPageV2.ResPageV2Fragment

class ShareClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        val uiKitTracking = UIKitDataTrackerProviderImpl
        when (kind) {
            0 -> {
                // For kind 0 the fragment comes as payload and the data as target, the reverse of
                // kind 1.
                val fragment = payload as ZStoryFragmentType3
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, 2)
                val data = target as ZStoryType3Data
                val currentShares = data.shareIcon
                // Tracking runs before the fragment checks, so the share icon is recorded even
                // when the action is then dropped.
                if (currentShares != null && v.a != null) {
                    uiKitTracking.trackViewWithDefaults(currentShares)
                }
                // The action runs only while the fragment is attached and its activity is neither
                // finishing nor destroyed; otherwise the click ends silently.
                if (!fragment.isAdded) return
                val activity = fragment.activity?.takeUnless { it.isFinishing || it.isDestroyed } ?: return
                // The safe call skips the action entirely when v.a is null.
                v.a?.handleActionClick(activity, data.shareIcon?.clickAction)
            }
            1 -> {
                val fragment = target as ResPageV2Fragment
                val container = payload as BottomContainer
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // Unlike kind 0, the action runs before tracking and with no lifecycle check, and
                // a null activity is passed on as is.
                fragment.handleAction(container.button2?.clickAction, fragment.activity, null, null)
                if (v.a != null) {
                    uiKitTracking.trackViewWithDefaults(container.button2)
                }
            }
            else -> {
                // Kind 2 (a multi-carousel pager item tap) is built nowhere in the tree and its
                // holder class (CarouselPagerHolder) exists nowhere, so it does nothing.
            }
        }
    }
}
