/*
 * Routes one click to one of ten behaviours, chosen by the integer clickType given at construction
 * and applied to the untyped target. Each branch casts target to the one view, holder, fragment or
 * activity it expects. It then calls that object's interaction or listener, asks for permissions,
 * or changes the object's state. Pairing clickType with a matching target is up to the caller: a
 * mismatched pair throws ClassCastException only when the click happens, not when the listener is
 * built. Values 0 to 8 have their own branches, and every other value falls to the OTP resend
 * branch.
 */
package com.application.zomato.eduikit.imagetext.type19

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.chatsdk.chatuikit.snippets.interaction.ChatSdkAudioPlayerViewModel
import com.zomato.android.zmediakit.feedbackMediaSnippet.MediaSnippetViewHolder
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.reviewsFeed.review.display.listeners.ReviewPageInteraction
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7View
import com.zomato.ui.lib.organisms.snippets.filters.type2.FilterType2Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetType30View
import com.zomato.ui.lib.organisms.snippets.otpField.OtpFieldSnippetType1
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper

/**
 * Shared click listener for several snippet views; [clickType] selects how [target] is handled.
 */
class ClickDispatcher(val target: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // Sends the snippet's click action to the long-press callback. If interaction is
                // null nothing is called, and if snippetData is null a null action is passed.
                val holder = target as EdImageTextSnippetType19
                holder.interaction?.onActionLongPress(holder.snippetData?.clickAction)
            }
            1 -> {
                // Build.VERSION_CODES.S is API 31, so API 30 and below request only the first
                // entry of LOCATION_PERMISSIONS, while API 31 and up request the whole array.
                val isBelowAndroid12 =
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                val permissions = PermissionChecks.LOCATION_PERMISSIONS
                if (isBelowAndroid12) {
                    // Both paths tag the request with code 3, so the result reaches the activity's
                    // onRequestPermissionsResult under that code.
                    ActivityCompat.requestPermissions(
                        target as Activity,
                        arrayOf(
                            permissions[0]
                        ),
                        3
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        target as Activity,
                        permissions,
                        3
                    )
                }
            }
            2 -> {
                (target as MediaSnippetViewHolder).run {
                    photo?.let {
                        // Fires only when the holder has a photo. adapterPosition is read at click
                        // time, so it is the holder's position in the list at that moment.
                        listener?.onPhotoSelected(it, adapterPosition)
                    }
                }
            }
            3 -> {
                target as AudioInputBottomSheetChatSDKFragment
                // Duration is null unless audioPlayerViewModel is a ChatSdkAudioPlayerViewModel
                // whose duration value is set.
                val metaData = MediaMetaData(
                    duration = (target.audioPlayerViewModel as? ChatSdkAudioPlayerViewModel)?.getDuration()?.value
                )
                // Audio is submitted only when recording info exists, but the tracking event and
                // the layout collapse below run either way.
                target.audioInputViewModel?.recordingInfo?.value?.let { repositoryInfo ->
                    target.listener?.submitAudio(
                        AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentSubmitData(
                            target.audioData?.parentMessageId, repositoryInfo, metaData
                        ),
                        target.inputText,
                        target.replyData,
                        target.arguments?.getInt(
                            "QUICK_REPLY_PILL_ID",
                            -1
                        )?.let {
                            // Turns the -1 default back into null. A missing QUICK_REPLY_PILL_ID,
                            // or missing arguments, gives null, while a stored 5 passes through as
                            // 5.
                            if (it != -1) {
                                it
                            } else {
                                null
                            }
                        }
                    )
                }
                // If the repository or its duration is null, calling toString on the nullable
                // value sends the text null as recording_time_seconds.
                ChatTracker.track(
                    "audio_recording_submit_clicked",
                    mapOf(
                        "recording_time_seconds" to
                                target.audioInputViewModel?.repository?.duration.toString()
                    )
                )
                // As after the player's own submit: the record layout collapses.
                target.setRecordLayoutMode(false)
            }
            4 -> {
                target as ReviewDisplayFragment
                // Tags go to the activity only when it implements ReviewPageInteraction and the
                // view model has searchable tags; otherwise the click does nothing.
                if (target.activity is ReviewPageInteraction) {
                    target.viewModel?.searchableTags?.let { searchableTags ->
                        (target.activity as ReviewPageInteraction).onTagsLoaded(searchableTags)
                    }
                }
            }
            5 -> {
                (target as AccordionSnippetType7View).run {
                    // Flips the flag: true becomes false and false becomes true, while null also
                    // becomes false because null == true is false.
                    data?.expanded = data?.expanded?.not() == true
                    // The new state is written before the interaction, the icon rotation and the
                    // animations read it, so all of them see the toggled value.
                    data?.let { interaction?.handleAccordionSnippetType7Tap(it) }
                    rightIconView?.let { TimelineExpandHelper.updateIconRotation(it, data?.expanded == true) }
                    updateExpansion(true)
                    animateLeftImage(data?.expanded == true)
                }
            }
            6 -> {
                (target as FilterType2Snippet).performClick()
            }
            7 -> {
                target as ZV2ImageTextSnippetType44
                // The shake count jumps to the max repeat count, so no further shake is scheduled;
                // with no configured max it becomes -1.
                target.repeatCount = target.data?.imageAnimationMaxRepeatCount ?: -1
                // data is forwarded even when it is null, after repeatCount has been set.
                target.interaction?.v2ImageTextSnippetType44SnippetClick(
                    target.data,
                )
            }
            8 -> {
                (target as V3ImageTextSnippetType30View).run {
                    snippetData?.let {
                        // The right-button callback runs only when snippet data is present.
                        interaction?.onV3ImageTextSnippetType30RightButtonClicked(it)
                    }
                }
            }
            else -> {
                (target as OtpFieldSnippetType1).run {
                    // Reached by every clickType outside 0 to 8, negatives included. The resend
                    // action may be null and is still passed along with apiCallListener.
                    interaction?.onResendOtpButtonClicked(
                        data?.otpSnippetData?.buttonData?.clickAction,
                        apiCallListener
                    )
                }
            }
        }
    }
}
