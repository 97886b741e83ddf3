/*
 * Handles the bookmark toggle on a type 4 story. It restyles the bookmark button, saves the new
 * state under the normalized id, copies that state to every type 4 page in vibesList with the same
 * toggle id, and tracks the click. When the bookmark becomes selected while isTextAnimating is
 * set, it slides the animation container left and hands the animator to
 * ZStorySlideAnimatorListener, which fades in the message and later reverses the slide. Null
 * toggle data does nothing.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class StoryRatingClickListener(private val fragment: ZStoryFragmentType4) : ToggleInteraction {
    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, view: View?) {
        fragment.run {
            data?.let {
                // binding must be non-null here, because the !! throws otherwise.
                ToggleButtonHelper.setToggleStateWithDefaults(
                    binding!!.bottomRightBookmark,
                    it.isSelected,
                    "bookmark",
                    ResourceUtils.getThemeColor(R.attr.themeColor600),
                    ResourceUtils.getColorCompat(context, R.color.sushi_white),
                    null,
                    null
                )
                val selected = it.isSelected
                val normalizedId = CollectionHelper.normalizeId(it.id)
                CommunicatorHolder.communicator.saveStoryState(normalizedId, selected)
                // Keeps other pages of the same story list in step, so any page showing this
                // bookmark has the saved state when it is reached. Pages of other types are left
                // alone.
                vibesList?.vibesList?.forEach { data ->
                    if (data.storyPageData is ZStoryType4Data) {
                        val id =
                            data.storyPageData?.rightIconsContainer?.toggleButtonContainer?.toggleButton?.id
                        if (id == normalizedId) {
                            data.storyPageData?.rightIconsContainer?.toggleButtonContainer?.toggleButton?.isSelected =
                                selected
                        }
                    }
                }

                // The tracked item is read from this fragment's storyData, not from the toggled
                // data.
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(
                        storyData?.rightIconsContainer?.toggleButtonContainer?.toggleButton
                    )
                }

                // Unselecting never slides; only a new selection made during text animation does.
                if (it.isSelected && isTextAnimating) {
                    // A negative translationX moves the container left: with swipeThreshold 120 it
                    // ends at -120.
                    ObjectAnimator.ofFloat(binding!!.flAnimationContainer, "translationX", -1 * swipeThreshold)
                        .apply {
                            duration = animationDuration
                            // The listener gets this same animator so it can call reverse() on it
                            // after the pause.
                            addListener(ZStorySlideAnimatorListener(fragment, this))
                        }.start()
                }
            }
        }
    }
}
