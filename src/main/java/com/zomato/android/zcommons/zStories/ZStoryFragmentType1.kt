/*
 * Shows one timed story page. onCreateView builds a horizontal ProgressBar, and onViewCreated
 * reads the story data and the parent communicator, then sets up an ObjectAnimator that fills the
 * bar from 0 to MAX_PROGRESS. onResume starts or resumes the animator and onPause pauses it. An
 * end that was not caused by a cancel calls the parent's showNextStory. Two flags hold the bar:
 * touchPaused, set through the long press, and isManuallyPaused, which the parent sets; either one
 * keeps onResume from restarting the bar.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * A timed story page: a progress bar fills over the story's duration and then the parent moves on.
 * A long press holds the bar; lifting the finger lets it run again unless the user paused it.
 */
class ZStoryFragmentType1 : Fragment() {

    companion object {
        const val STORY_DATA = "zstory_type_data"
        /**
         * Every page of this type runs for this fixed time, whatever its story data says.
         */
        private const val DEFAULT_DURATION_MS = 5000L
        /**
         * The bar's max and the animator's end value must match, so the bar is full exactly when
         * the animation ends.
         */
        private const val MAX_PROGRESS = 1000
    }

    var storyData: ZStoryTypePiggybackData? = null
    /**
     * Set only when the parent fragment implements the interface. Otherwise it stays null, and the
     * end of the bar moves nothing.
     */
    var storyListener: ZStoriesActivityCommunicator? = null
    var progressBar: ProgressBar? = null
    var progressAnimator: ObjectAnimator? = null

    // The two click paths name the same animator and flags differently.
    var animator: ObjectAnimator?
        get() = progressAnimator
        set(value) {
            progressAnimator = value
        }

    // Paused by a long press, released when the finger lifts.
    var touchPaused = false

    // Paused by an explicit tap; stays paused until the story is resumed.
    var isManuallyPaused = false
    var isUserInteracted: Boolean
        get() = isManuallyPaused
        set(value) {
            isManuallyPaused = value
        }

    var isPlaying = false
    var isAnimationRunning: Boolean
        get() = isPlaying
        set(value) {
            isPlaying = value
        }

    // A cancel stops the bar without moving to the next story.
    private var isCancelled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val bar = ProgressBar(inflater.context, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = MAX_PROGRESS
        }
        root.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        progressBar = bar
        return root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storyData = arguments?.getSerializable(STORY_DATA) as? ZStoryTypePiggybackData
        storyListener = parentFragment as? ZStoriesActivityCommunicator
        view.setOnLongClickListener(StoryLongClickListener4(this))
        view.setOnTouchListener { _, event ->
            if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && touchPaused) {
                touchPaused = false
                if (!isManuallyPaused) progressAnimator?.resume()
            }
            false
        }
        setupProgressAnimator()
    }

    private fun setupProgressAnimator() {
        val bar = progressBar ?: return
        // Animates the bar's "progress" property from 0 to MAX_PROGRESS in a straight line.
        progressAnimator = ObjectAnimator.ofInt(bar, "progress", 0, MAX_PROGRESS).apply {
            duration = DEFAULT_DURATION_MS
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Reset at each start, so a cancel earlier on cannot block the next natural
                    // end from advancing.
                    isCancelled = false
                    isPlaying = true
                }

                override fun onAnimationCancel(animation: Animator) {
                    // The animator calls onAnimationEnd after onAnimationCancel, so this flag is
                    // what tells the two kinds of end apart.
                    isCancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    isPlaying = false
                    // The isAdded check stops a detached page from moving the parent on.
                    if (!isCancelled && isAdded) storyListener?.showNextStory()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Either pause flag keeps the bar stopped when the page comes back to the front.
        if (isManuallyPaused || touchPaused) return
        val current = progressAnimator ?: return
        // A paused animator resumes and a stopped one starts from zero, while a running one is
        // left alone. The impression is tracked on every resume that gets this far.
        if (current.isPaused) current.resume() else if (!current.isRunning) current.start()
        storyListener?.trackView(storyData?.trackingDataProvider as? BaseTrackingData)
    }

    override fun onPause() {
        super.onPause()
        progressAnimator?.pause()
    }

    override fun onDestroyView() {
        // Listeners are removed before the cancel, so tearing down the view can never call
        // showNextStory.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        // Cleared so the parent's pause and resume calls reach nothing once the view is gone.
        progressAnimator = null
        progressBar = null
        super.onDestroyView()
    }
}
