/*
 * Handles one click through one of eight branches chosen by clickType, casting target to the type
 * each branch expects. Most branches pass an action or a data item to the target's interaction or
 * listener. The audio branch instead starts or stops recording based on the microphone permission
 * and the recording state. A target whose type does not match its clickType's branch throws
 * ClassCastException on click. Values 0 to 6 are matched, with 5 doing nothing, and any other
 * value goes to the pill branch.
 */
package com.application.zomato.eduikit.imagetext.type19

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zmediakit.feedbackMediaSnippet.MediaSnippetViewHolder
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.V4RatingItemView
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextView
import com.zomato.ui.lib.organisms.snippets.pill.PillSnippetType1View
import androidx.core.content.ContextCompat

/**
 * Shared click listener for several snippet views; [clickType] selects how [target] is handled.
 */
class SafeClickDispatcher(val target: Any, val clickType: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                val holder = target as EdImageTextSnippetType19
                // Short-click counterpart of ClickDispatcher's type 0: the same click action goes
                // to onActionClick instead of the long-press callback.
                holder.interaction?.onActionClick(holder.snippetData?.clickAction)
            }

            1 -> {
                (target as MediaSnippetViewHolder).run {
                    photo?.let {
                        // A click retries through onAddTileClicked only when the photo's upload
                        // failed; any other status, or no photo, is ignored.
                        if (it.uploadStatus == UploadStatus.Failed) {
                            listener?.onAddTileClicked()
                        }
                    }
                }
            }

            2 -> { target as AudioInputBottomSheetChatSDKFragment
                // A null view model or recording state counts as 0, so with the permission granted
                // such a click starts recording.
                val recordingState =
                    target.audioInputViewModel?.recordingState?.value ?: 0

                // Recording starts only with RECORD_AUDIO granted and state 0.
                if (ContextCompat.checkSelfPermission(
                        ChatSdk.getContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED && recordingState == 0
                ) {
                    target.audioInputViewModel?.startRecording()
                    target.setRecordLayoutMode(true)
                } else if (ContextCompat.checkSelfPermission(
                        ChatSdk.getContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // With the permission granted and any non-zero state, for example 1, the
                    // repository's recording stops and the record layout collapses.
                    target.audioInputViewModel?.repository?.stopRecording()
                    target.setRecordLayoutMode(false)
                } else {
                    // Without RECORD_AUDIO the state is not consulted, and the fragment asks for
                    // the permission instead.
                    target.requestRecordPermission()
                }
            }
            3 -> {
                (target as V4RatingItemView).run {
                    val clickAction = currentData?.clickAction
                    if (clickAction != null) {
                        // A null click action is dropped here rather than forwarded.
                        interaction?.onActionClick(clickAction)
                    }
                }
            }
            4 -> {
                (target as AccordionSnippetType8View).run {
                    if (v.a != null) {
                        UiTrackingListener.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl,
                            snippetData,
                            null,
                            14
                        )
                    }
                    // Runs after the tracking check whatever its outcome, and may pass null title
                    // button data.
                    interaction?.onAccordion8TitleButtonClicked(snippetData?.titleButtonClickData)
                }
            }
            6 -> {
                (target as V3ImageTextView).run {
                    // Unlike type 3, a null click action is still forwarded.
                    interaction?.onV3ImageTextSnippetType31Clicked(data?.clickAction)
                }
            }
            // Merged branch of a type-3 filter snippet that exists nowhere in the tree, and nothing
            // builds this kind: left neutral.
            5 -> Unit
            else -> {
                (target as PillSnippetType1View).run {
                    // Reached by any clickType outside 0 to 6, negatives included; data is passed
                    // as it is, possibly null.
                    interaction?.onPillSnippetType1Clicked(data)
                }
            }
        }
    }
}
