/*
 * A single OnClickListener routes a click by an integer action code to one of several targets,
 * casting target to the type that code expects. A target that does not match its code fails the
 * cast with ClassCastException on click. Code 0 serves SpotlightSnippetType4View. Codes 1 to 8
 * finish an activity, stop a story animation, restart a chat session, forward snippet clicks,
 * confirm audio deletion, or toggle video mute. Every other code, such as 9 or -1, falls to the
 * ZTextSnippetType15 branch. Case 8 reads and flips the process-wide VideoPreferences.isMuted
 * flag.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import android.app.Activity
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ZV2ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ZV3ImageTextSnippetType66
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsDeleteListener
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsSnippetV4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ResCardVideoViewHolder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.ZTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

class SpotlightSnippetClickListener(
    private val target: Any,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val view = target as SpotlightSnippetType4View
                // Both interaction and data may be null, in which case nothing happens; a null
                // data gives a null action to onActionClicked.
                view.interaction?.onActionClicked(view.data?.clickAction)
            }
            1 -> {
                val activity: Activity = target as DetailedScratchCardActivityV2
                AndroidUtils.finishActivity(activity)
                // The transition is set right after finishing, so the closing activity fades out
                // with these animations.
                activity.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }
            2 -> {
                val fragment = target as ZStoryFragmentType1
                // The story fragment is marked as touched and not animating. The animator is then
                // cancelled; if it is null, only the two flags change.
                fragment.isUserInteracted = true
                fragment.isAnimationRunning = false
                fragment.animator?.cancel()
            }
            3 -> {
                val fragment = target as ChatMainWindowFragment
                // The event is tracked even when activityViewModel is null and no restart follows.
                ChatTracker.trackEvent("CONVERSATION_SESSION_RESTART_INITIATED")
                fragment.activityViewModel?.restartSession()
            }
            4 -> {
                // The location search view model has no back handler and nothing builds this kind:
                // left neutral.
                target as LocationSearchFragment
            }
            5 -> {
                val snippet = target as ZV2ImageTextSnippetType14
                // The snippet's current data is forwarded as is, and nothing happens when
                // interaction is null.
                snippet.interaction?.onV2ImageTextSnippetType14Clicked(snippet.currentData)
            }
            6 -> {
                val snippet = target as ZV3ImageTextSnippetType66
                // The chain is null-safe, so missing button data sends a null click action.
                snippet.interaction?.onV3ImageTextSnippetType66Click(snippet.currentData?.buttonData?.clickAction)
            }
            7 -> {
                val snippet = target as InstructionsSnippetV4
                // The comparison with true means a null interaction or a false answer shows the
                // confirmation dialog.
                if (snippet.interaction?.shouldSkipDeleteConfirmation() == true) {
                    snippet.deleteAudio()
                } else {
                    val builder = ConfirmationDialog.Builder(snippet.context)
                    builder.message = snippet.resources.getString(R.string.audio_delete_confirmation)
                    builder.positiveButtonText = snippet.resources.getString(R.string.yes)
                    builder.negativeButtonText = snippet.resources.getString(R.string.no)
                    // The delete listener holds the snippet and handles the dialog buttons, so
                    // deletion then depends on the user's choice.
                    builder.dialogClickListener = InstructionsDeleteListener(snippet)
                    builder.show()
                }
            }
            8 -> {
                val viewHolder = target as ResCardVideoViewHolder
                val videoData = viewHolder.currentData as? ZV2ResCardVideoData15
                // Only a hasAudio value of exactly 1 acts. Data without audio, or data that is not
                // ZV2ResCardVideoData15, makes the tap do nothing.
                if (videoData?.videoData?.snippetVideoConfig?.hasAudio == 1) {
                    // Toggles the shared mute state
                    val muted = !VideoPreferences.isMuted
                    // The new state comes from the shared preference, not the holder. For example,
                    // isMuted false gives muted true, which is applied and then reported. The
                    // report goes out only if interaction implements
                    // ResCardVideoViewHolder.Interaction.
                    viewHolder.setSoundState(muted)
                    (viewHolder.interaction as? ResCardVideoViewHolder.Interaction)
                        ?.onMuteButtonClicked(viewHolder.currentData as ZV2ResCardVideoData15, muted)
                }
            }
            else -> {
                val snippet = target as ZTextSnippetType15
                // A null bottom button or data sends a null click action.
                snippet.interaction?.onTextSnippetType15BottomButtonClicked(snippet.currentData?.bottomButtonData?.clickAction)
            }
        }
    }
}
