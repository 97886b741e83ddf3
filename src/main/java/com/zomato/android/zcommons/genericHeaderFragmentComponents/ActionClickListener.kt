/*
 * Handles three kinds of click with one listener, picking the branch by kind and casting data and
 * host to the types that branch expects. Kind 0 sends a header's first right button action to the
 * host fragment's view model. Kind 1 handles a story's more icon, then pauses its video and
 * progress. Every other kind handles a check box snippet tap. Each branch calls trackClick only
 * when v.a is non-null, and a kind paired with the wrong data or host types throws
 * ClassCastException at the first cast.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

/**
 * The meaning of data and host depends on kind: header data and fragment for 0, story fragment and
 * story data for 1, and snippet and action item otherwise.
 */
class ActionClickListener(val kind: Int, val data: Any?, val host: Any?): View.OnClickListener{

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val headerNonNull = data as UniversalRvData
                val fragment = host as HomeListGenericHeaderFragment
                val headerData = headerNonNull as HeaderSnippetType1Data
                // rightButton may be null, and the null-safe access then passes a null action to
                // handleClickAction.
                val rightButton = AndroidUtils.getOrNull(0, headerData.rightButtons)
                fragment.viewModel.handleClickAction(rightButton?.clickAction)
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(AndroidUtils.getOrNull(0, headerData.rightButtons))
                }
            }
            1 -> {
                val storyFragment = data as ZStoryFragmentType4
                val lockdownStoryType4Data = host as ZStoryType4Data
                // view must be non-null here. FLAG_IGNORE_GLOBAL_SETTING plays the haptic even
                // when system haptics are off.
                view!!.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(storyFragment.storyData?.rightIconsContainer?.moreIcon)
                }
                // Only handle the action while the hosting activity is still alive
                val activity = (if (storyFragment.isAdded) storyFragment else null)?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // The action is read from host's story data, while the tracked icon above
                    // comes from storyFragment.storyData.
                    v.a?.handleActionClick(activity, lockdownStoryType4Data.rightIconsContainer?.moreIcon?.clickAction)
                }
                // The pauses run whether or not the action was handled.
                storyFragment.videoLifecycleObserver?.pause()
                storyFragment.progressAnimator?.pause()
            }
            else -> {
                val snippet = data as ZCheckBoxType3Snippet
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(BaseTrackingData.fromTrackingDataList(snippet.currentData?.trackingDataList))
                }
                // If the snippet has no click action of its own but its check box has one, the box
                // is toggled and the interaction callback is skipped.
                if (snippet.currentData?.clickAction == null) {
                    val checkBoxAction = snippet.currentData?.checkBoxData?.clickActionData
                    if (checkBoxAction != null) {
                        snippet.checkBox.toggle()
                        return
                    }
                }
                snippet.interaction?.onZCheckBoxType3SnippetClicked(host as ActionItemData?)
            }
        }
    }
}
