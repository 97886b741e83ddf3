/*
 * Handles touches for two kinds of target. For type 0 it drives press-and-hold on a story
 * fragment. ACTION_DOWN stores the start Y and pauses the player and the progress animation. An
 * upward move of more than 10px closes the activity, but only when the communicator allows
 * swipe-up. ACTION_UP or ACTION_CANCEL resumes playback and the story. Every other type only
 * notifies a CarouselGalleryView and lets the view handle the event as usual.
 */
package com.jalmevel.dining.stories.type

import android.view.MotionEvent
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView

class StoryTouchListener(val targetClass: Any, val clickType: Int): View.OnTouchListener {
    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        when (clickType) {
            CLICK_TYPE_0 -> {
                val fragment = targetClass as EdStoryFragmentType4
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        fragment.touchStartY = motionEvent.rawY
                        fragment.isPaused = true
                        fragment.player?.pause()
                        fragment.progressAnimator?.pause()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The distance is positive when the finger moves up. For example, starting
                        // at 500 and now at 480 gives 20, which is more than 10.
                        val swipeDistance = fragment.touchStartY - motionEvent.rawY
                        // An upward swipe of more than 10px closes the story screen
                        if (fragment.touchStartY > motionEvent.rawY && swipeDistance > 10.0f &&
                            fragment.communicator?.isSwipeUpAllowed() == true
                        ) {
                            val activity = fragment.takeIf { it.isAdded }?.activity
                            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                // overridePendingTransition is called right after finish, so the
                                // exit uses the fade_in and slide_out_bottom animations.
                                activity.finish()
                                activity.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
                            }
                        }
                    }
                    // CANCEL is handled like UP so the story also resumes when the gesture ends
                    // without a lift, for example when a parent takes it over.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        fragment.player?.play()
                        fragment.resumeStory()
                    }
                }
                // Returning true after ACTION_DOWN keeps the later MOVE and UP events coming to
                // this listener.
                return true
            }
            else -> {
                (((targetClass)) as CarouselGalleryView).onCarouselTouched()
            }
        }

        // Returning false lets the view's own onTouchEvent handle the event.
        return false
    }

    companion object {
        const val CLICK_TYPE_0 = 0
        const val CLICK_TYPE_1 = 1
    }
}
