/*
 * Runs a slide-to-confirm control: the user drags a SeekBar thumb across a rounded track, and as
 * progress grows the right caption fades out and the left label fades in. Binding a
 * ZUnlockButtonData styles the track and, for a non-blank audio URL, prepares a MediaPlayer off
 * the main thread. Releasing the thumb below 70 snaps it back to 0. At 70 or more it animates to
 * 100 and plays the prepared sound, then calls the InteractionListener with the click action and,
 * in a later posted runnable, onComplete. All coroutines run under one SupervisorJob, which is
 * cancelled when the view leaves the window.
 */
package com.zomato.ui.lib.atom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.colorToken
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundWithStroke
import com.zomato.ui.lib.data.media.AudioMediaData
import com.zomato.ui.lib.databinding.ProgressLoaderBinding
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * A reusable atom UI component `ZUnlockButton` which can be put together with UI types for showing
 * slider interactions.
 */
class ZUnlockButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
),
    CoroutineScope {
    companion object {
        /**
         * Progress of the thumb at rest; a failed swipe returns the thumb here.
         */
        const val STATE_INITIAL = 0
    }

    /**
     * Views of layout_unlock_seekbar, bound in init; the other members reach the seek bar, label,
     * caption and backgrounds only through this binding.
     */
    val binding: ProgressLoaderBinding

    /**
     * Read when the completion animation ends, so the listener notified is whichever one is set at
     * that moment.
     */
    var interaction: InteractionListener? = null
        private set

    /**
     * Assigned from Default-dispatcher coroutines and started on a successful swipe; it is null
     * before preparation and after release.
     */
    private var mediaPlayer: MediaPlayer? = null

    var data: ZUnlockButtonData? = null
        set(value) {
            field = value
            // A null value is stored, but the current texts, colours and player stay as they are.
            if (value == null) {
                return
            }
            setTextData(binding.label, value.leftTitle)
            // The left title starts hidden and becomes visible only once the thumb passes 60 in
            // onProgressChanged.
            binding.label.visibility = GONE
            setTextData(binding.caption, value.rightTitle)
            // A missing or blank URL keeps whatever player already exists.
            value.audioMedia?.url?.takeIf { it.isNotBlank() }?.let { prepareMediaPlayer(it) }

            // Update progress bar drawable with choose color
            val progressDrawable = binding.seekBar.progressDrawable as? LayerDrawable
            // Only the bg_view layer is recoloured; if the progress drawable is not a
            // LayerDrawable, nothing changes.
            val bgDrawable = progressDrawable?.findDrawableByLayerId(R.id.bg_view)
            (bgDrawable as? GradientDrawable)?.setColor(getColor(context, value.baseColor) ?: defaultBaseColor)
            // The track: base colour, pill radius, highlight-coloured pico stroke.
            setRoundedBackgroundWithStroke(
                binding.content,
                getColor(context, value.baseColor) ?: defaultBaseColor,
                resources.getDimension(R.dimen.size_100),
                getColor(context, value.highlightColor) ?: defaultHighlightColor,
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            )
            // The container gets a highlight-coloured background with the same radius as the
            // track.
            setRoundedBackground(
                resources.getDimension(R.dimen.size_100),
                getColor(context, value.highlightColor) ?: defaultHighlightColor,
                binding.container
            )
        }

    /**
     * A SupervisorJob, so one failing media coroutine does not cancel its siblings; it is
     * cancelled in onDetachedFromWindow.
     */
    private val coroutineScope = SupervisorJob()

    // Binds (or, with the current data, resets) the button through the data setter.
    @JvmName("bindData")
    fun setData(data: ZUnlockButtonData?) {
        // JvmName avoids a clash with the setData method that the data property already generates
        // on the JVM.
        this.data = data
    }

    /**
     * Declared before init so that launch in init already has a context, because property
     * initializers and init blocks run in source order.
     */
    override val coroutineContext = coroutineScope + Dispatchers.Default
    /**
     * Fallback colours for when baseColor or highlightColor is absent or cannot be resolved.
     */
    private val defaultBaseColor = ContextCompat.getColor(context, R.color.sushi_onion_100)
    private val defaultHighlightColor = ContextCompat.getColor(context, R.color.sushi_onion_800)

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root that bind expects.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_unlock_seekbar, this, false).apply { addView(this) }
        binding = ProgressLoaderBinding.bind(view)

        with(binding) {
            setBackgroundColor(context.colorToken(ColorToken.COLOR_SURFACE_PRIMARY))
            content.setLayoutGravity(Gravity.CENTER)
            seekBar.setPadding(0, 0, 0, 0)

            // The empty handler silently drops failures, and withTimeout abandons player setup
            // that takes longer than one second.
            launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
                withTimeout<Unit>(1000L) {
                    MediaPlayer().apply {
                        setAudioAttributes(
                            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
                        )
                        reset()
                        // A data source is set only if data with a non-blank URL is already bound
                        // when this coroutine runs.
                        data?.audioMedia?.url?.let { if (it.isNotBlank()) setDataSource(it) }
                        // The player is released after one playback, so each prepared sound plays
                        // at most once.
                        setOnCompletionListener { releaseMediaPlayer() }
                        prepareAsync()
                        mediaPlayer = this
                    }
                }
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The caption fades linearly and is fully transparent by progress 40; for
                    // example, progress 20 gives alpha 0.5.
                    binding.caption.alpha = 1 - (binding.seekBar.progress.toFloat() / 40f)
                    // Past 60 the label's alpha is progress/90, so 72 gives 0.8 and 90 gives full
                    // opacity; once shown, the label stays VISIBLE and only its alpha drops back
                    // to 0.
                    if (binding.seekBar.progress > 60f) {
                        binding.label.visibility = VISIBLE
                        binding.label.alpha = binding.seekBar.progress.toFloat() / 90f
                    } else {
                        binding.label.alpha = 0f
                    }
                    // The tick fires on every change, including changes driven by the snap
                    // animators, because fromUser is not checked.
                    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // Do nothing here
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // 70 is the commit threshold: progress 69 snaps back, and progress 70
                    // completes.
                    if (binding.seekBar.progress < 70) {
                        val animator = ObjectAnimator.ofInt(binding.seekBar, "progress", STATE_INITIAL)
                        animator.interpolator = DecelerateInterpolator()
                        animator.duration = 300
                        animator.start()
                        binding.seekBar.progress = STATE_INITIAL
                    } else {
                        // This animates to 100 over 300 ms, and the listener callbacks wait for
                        // the animation to end.
                        val animator = ObjectAnimator.ofInt(binding.seekBar, "progress", 100)
                        animator.interpolator = DecelerateInterpolator()
                        animator.duration = 300
                        animator.start()
                        animator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                                // Do nothing here
                            }

                            override fun onAnimationEnd(p0: Animator) {
                                // The bound clickAction, which may be null, is passed before
                                // onComplete is called.
                                interaction?.also { listener ->
                                    listener.onActionClick(data?.clickAction)
                                }
                                // Posting runs onComplete in a later main-thread message, after
                                // onActionClick and this end callback have returned.
                                binding.content.post(
                                    Runnable {
                                        interaction?.onComplete()
                                    },
                                )
                            }

                            override fun onAnimationCancel(p0: Animator) {
                                // Do nothing here
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                                // Do nothing here
                            }
                        })
                        // The sound starts as the snap to 100 begins, not when it ends; nothing
                        // plays if no player is held.
                        mediaPlayer?.start()
                    }
                }
            })
        }
    }

    /**
     * This is the only public way to replace the listener, because the property setter is private.
     */
    fun setInteraction(interaction: InteractionListener?) {
        this.interaction = interaction
    }

    /**
     * The new player gets its source and starts preparing before the old one is released, so a
     * failing setDataSource leaves the previous player in place.
     */
    private fun prepareMediaPlayer(url: String) {
        launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
            withTimeout<Unit>(1000L) {
                MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
                    )
                    setDataSource(url)
                    setOnCompletionListener { releaseMediaPlayer() }
                    prepareAsync()
                    mediaPlayer?.release()
                    mediaPlayer = this
                }
            }
        }
    }

    /**
     * Pending preparation coroutines are cancelled first, then the player is released through a
     * NonCancellable coroutine.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
        releaseMediaPlayer()
    }

    /**
     * Callbacks arrive in order: onActionClick first, then onComplete.
     */
    interface InteractionListener {
        fun onActionClick(actionItem: ActionItemData?)

        fun onComplete()
    }

    /**
     * Every field is optional; absent colours fall back to the defaults, and an absent audio URL
     * skips player setup.
     */
    data class ZUnlockButtonData(
        val leftTitle: ZTextData? = null,
        val rightTitle: ZTextData? = null,
        val highlightColor: ColorData? = null,
        val baseColor: ColorData? = null,
        val audioMedia: AudioMediaData? = null,
        val clickAction: ActionItemData? = null
    ) : Serializable {
        companion object
    }

    fun releaseMediaPlayer() {
        // NonCancellable so the release still runs after the scope is cancelled on detach
        launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default + NonCancellable) {
            try {
                // Stops the player only if it is playing, then releases it and clears the field;
                // an exception from any of these calls is logged and not rethrown.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (exception: Exception) {
                exception.logException()
            }
        }
    }
}
