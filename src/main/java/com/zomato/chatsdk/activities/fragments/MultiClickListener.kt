/*
 * One click listener serves three unrelated views, with kind choosing how first and second are
 * cast and used. Kind 0 runs a chat banner action, kind 1 runs a restaurant page block's click
 * action, and every other kind reports a text snippet item click. The argument order differs by
 * kind, so each must be passed as that branch casts it, or the click throws a cast error.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockContainerData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item

class MultiClickListener(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val action = first as ChatBaseAction
                val fragment = second as ChatMainWindowFragment
                // The event is logged before the action runs, and the action is handled in
                // no-progress mode as a one-item list.
                ChatTracker.trackEvent("CLOSED_BANNER_CLICK_ACTION", ActionUtils.buildActionMap(action))
                fragment.handleActions(listOf(action), ActionOrigin.NO_PROGRESS)
            }

            1 -> {
                val fragment = first as ResPageV2Fragment
                val data = second as BlockContainerData
                // The activity may be null if the fragment is detached; the last two arguments are
                // passed as null.
                fragment.handleClickAction(data.clickAction, fragment.activity, null, null)
                // Tracking happens after the action is handled, and each call runs only when this
                // reference is non-null.
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(data)
                }
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackSecondaryClick(data)
                }
            }

            else -> {
                // For this branch first is the item and second is the snippet, the reverse of kind
                // 1's fragment-then-data order.
                val item = first as TextSnippetType17Item
                val snippet = second as TextSnippetType17
                // The click is tracked before the snippet's interaction is told, and only when
                // atomicProvider is set.
                if (atomicProvider != null) {
                    UIKitDataTrackerProviderImpl.trackClick(item)
                }
                snippet.interaction?.onTextSnippetType17ItemClicked(item)
                // The feedback fires after the interaction callback, even when there is no
                // interaction.
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
        }
    }
}
