/*
 * Dispatches a view click on variant, with hard casts of target and payload for each branch.
 * Variant 0 handles a type 4 story's share icon, variant 1 closes a permission dialog and reports
 * the primary click, and any other value chooses between a sticky container's button callback and
 * the snippet click callback.
 */
package com.zomato.android.zcommons.zStories

import android.app.Dialog
import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultiLineTextSnippetType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextType2StickyContainer

class StoryClickListener(
        val variant: Int,
        val target: Any?,
        val payload: Any?,
    ) : View.OnClickListener {

    override fun onClick(v: View) {
        val trackingDataProvider = UIKitDataTrackerProviderImpl
        when (variant) {
            0 -> {
                // Tracking reads the share icon from fragment.storyData but the click action reads
                // it from the payload, so both must describe the same story for the logged and
                // handled icons to match.
                val fragment = target as ZStoryFragmentType4
                val storyData = payload as ZStoryType4Data
                // FLAG_IGNORE_GLOBAL_SETTING makes the vibration play even when haptic feedback is
                // turned off in system settings.
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        trackingDataProvider,
                        fragment.storyData?.rightIconsContainer?.shareIcon,
                        null,
                        14,
                    )
                }
                if (fragment.isAdded) {
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        com.google.android.gms.internal.measurement.v.a?.handleActionClick(
                            activity,
                            storyData.rightIconsContainer?.shareIcon?.clickAction,
                        )
                    }
                }
            }
            1 -> {
                val dialog = target as Dialog
                val interaction = payload as PermissionUtils.PermissionInteraction
                // The dialog is dismissed before onPrimaryClick, so the callback runs with it
                // already closed.
                dialog.dismiss()
                interaction.onPrimaryClick()
            }
            else -> {
                val container = target as MultilineTextType2StickyContainer
                val data = payload as MultiLineTextSnippetType2
                // A button whose clickAction is null counts as no button: a container with a
                // button but no action sends currentData to onMultilineType2SnippetClick instead.
                if (container.button?.clickAction != null) {
                    data.interaction?.onMultilineType2BottomContainerButtonClick(container.button)
                } else {
                    data.interaction?.onMultilineType2SnippetClick(data.currentData)
                }
            }
        }
    }

}
