/*
 * Drives a SeekBar from the player's position. It animates progress while playing, pauses playback
 * during user drags, and applies tint. A view that is not a SeekBar turns every call into a no-op.
 * Each setProgressAnimated call cancels the previous animator first, so only one animation runs at
 * a time.
 */
package com.zomato.android.zmediakit.video.helper.viewhelper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.zomato.android.zmediakit.video.viewmodel.ZomatoVideoPlayerVm

class SeekBarHelper(
    view: View,
    val viewModel: ZomatoVideoPlayerVm
) : SeekBarViewHelper {

    private val seekBar = view as? SeekBar

    private var animator: ObjectAnimator? = null
    /**
     * On animation end or cancel, the bar snaps to 0 if the player is gone or its position is 0.
     * For example, after playback stops at the start, a late animation cannot leave the bar
     * partway along.
     */
    private val progressListener: AnimatorListenerAdapter =
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if ((viewModel.player?.currentPosition ?: 0L) == 0L) {
                        seekBar?.progress = 0
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    if ((viewModel.player?.currentPosition ?: 0L) == 0L) {
                        seekBar?.progress = 0
                    }
                }
            }

    override fun attachSeekListener() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Captured when a drag begins, so that playback resumes on release only if it was
            // running before.
            var wasPlaying = false
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                wasPlaying = viewModel.isPlaying()
                viewModel.pause()
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                // Seeks to the dropped progress, or to 0 if the bar is null.
                viewModel.seekTo(bar?.progress?.toLong() ?: 0)
                if (wasPlaying) {
                    viewModel.play()
                }
            }
        })
    }

    override fun setSeekEnabled(value: Boolean) {
        seekBar?.isEnabled = value
    }

    /**
     * A null value leaves the max and the enabled state unchanged. A non-null value both sets the
     * max and re-enables seeking.
     */
    override fun setMax(value: Long?) {
        value?.let {
            seekBar?.max = it.toInt()
            seekBar?.isEnabled = true
        }
    }

    override fun disable() {
        seekBar?.isEnabled = false
    }

    /**
     * SRC_ATOP tints the track and the thumb with the same colour.
     */
    override fun setColorTint(color: Int) {
        seekBar?.progressDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    color,
                    BlendModeCompat.SRC_ATOP
                )
        seekBar?.thumb?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    color,
                    BlendModeCompat.SRC_ATOP
                )
    }

    override fun setProgressAnimated(position: Long) {
        cancelAnimation()
        val isPlaying = viewModel.isPlaying()
        // When paused, progress jumps straight to the position with no animator. For example,
        // position 5000 sets progress to 5000 at once.
        if (!isPlaying) {
            seekBar?.progress = position.toInt()
            return
        }

        // While playing, progress glides linearly to the target over 400 ms. Listeners are
        // attached before start, so the zero-reset applies.
        animator = ObjectAnimator.ofInt(seekBar, "progress", position.toInt()).apply {
            duration = 400
            interpolator = LinearInterpolator()
            addListener(progressListener)
            start()
        }
        seekBar?.clearAnimation()
    }

    /**
     * Cancels, ends and strips listeners from any running animator, then drops it. A stale
     * animation then cannot overwrite a new progress value.
     */
    fun cancelAnimation() {
        animator?.cancel()
        animator?.end()
        animator?.removeAllListeners()
        animator = null
        seekBar?.animation?.setAnimationListener(null)
    }

    /**
     * Stops any glide and pins the bar to the player's actual position, or to 0 with no player.
     */
    override fun onPause() {
        cancelAnimation()
        val position: Long = viewModel.player?.currentPosition ?: 0
        seekBar?.progress = position.toInt()
    }
}
