/*
 * A PlayerView subclass that inflates two overlay layouts chosen by styled attributes and drives
 * them through helper objects for the play button, volume toggle, seek time text and seek bar.
 * Callbacks from the view model (play, pause, buffering, position, volume, end, error) reach this
 * view and update those helpers. A main-looper handler hides the hideable overlay 5 s after
 * playback starts or a tap reveals it. Pausing, buffering and new taps clear that pending hide.
 * Window attach and detach, and a host lifecycle found in init, go to a lifecycle helper. setData
 * tints the seek bar, passes the data to the view model, loads from position 0 and may start
 * playback.
 */
package com.zomato.android.zmediakit.video.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.media3.ui.PlayerView

import com.application.zomato.district.R
import com.zomato.android.zmediakit.utils.updateVisibility
import com.zomato.android.zmediakit.video.helper.viewhelper.LifecycleViewHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.PlayPauseCircleHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.PlayerAttachHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.SeekBarHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.SeekTimeTextHelper
import com.zomato.android.zmediakit.video.helper.viewhelper.SoundToggleHelper
import com.zomato.android.zmediakit.video.model.ZBaseVideoData
import com.zomato.android.zmediakit.video.viewmodel.ZomatoVideoPlayerVm
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer

open class ZomatoVideoPlayerView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : PlayerView(ctx, attrs, defStyle), ZomatoVideoPlayerVm.VideoInteraction, DefaultLifecycleObserver, ViewRenderer {
    /* Primary Helpers */

    open val viewModel: ZomatoVideoPlayerVm by lazy { ZomatoVideoPlayerVm(ctx, this) }
    /**
     * Receives this view's window attach and detach calls and the lifecycle that init picks for
     * it.
     */
    open val lifeCycleHelper: LifecycleViewHelper by lazy {
        PlayerAttachHelper(viewModel)
    }

    /* Helpers for XML defined Views */

    open val playButtonViewHelper: PlayPauseCircleHelper by lazy {
        // These lazy helpers look up their views by id. They must first be touched only after init
        // has added the inflated groups as children.
        PlayPauseCircleHelper(
            findViewById(R.id.zvideo_play),
            viewModel
        )
    }

    open val volumeButtonViewHelper: SoundToggleHelper by lazy {
        SoundToggleHelper(
            findViewById(R.id.zvideo_volume),
            viewModel
        )
    }
    open val seekTimeViewHelper: SeekTimeTextHelper by lazy {
        SeekTimeTextHelper(
            findViewById(R.id.zvideo_seek_time)
        )
    }
    open val seekBarViewHelper: SeekBarHelper by lazy {
        SeekBarHelper(
            findViewById(R.id.zvideo_seekbar),
            viewModel
        )
    }

    /**
     * Clears every pending message on the handler, including a queued hide. It then forces the
     * controls visible with the play icon, so a paused video keeps its controls on screen.
     */
    final override fun onPause2() {
        seekBarViewHelper.onPause()
        handler.removeCallbacksAndMessages(null)
        hideableGroup?.visibility = View.VISIBLE
        playButtonViewHelper.showPlayIcon()
    }

    final override fun onDurationChanged(duration: Long?) {
        // Attaches the view model's player to this view each time a duration is reported, then
        // sizes the seek bar to that duration.
        setPlayer(viewModel.player)
        seekBarViewHelper.setMax(duration)
    }

    final override fun onPlay() {
        handler.postDelayed(hideRunnable, 5000)
        playButtonViewHelper.showPauseIcon()
    }

    final override fun onPositionChanged(position: Long) {
        // Uses 0 as the duration when the view model has no player.
        seekTimeViewHelper.updateTime(position, viewModel.player?.duration ?: 0)
        seekBarViewHelper.setProgressAnimated(position)
    }

    final override fun onBuffering() {
        // A GL surface is paused and seeking is disabled while buffering; onEnded resumes the
        // surface and re-enables seeking.
        if (videoSurfaceView is GLSurfaceView) {
            (videoSurfaceView as GLSurfaceView).onPause()
        }
        seekBarViewHelper.setSeekEnabled(false)
        // Clears any pending hide, so the controls stay as they are while buffering.
        handler.removeCallbacksAndMessages(null)
    }

    final override fun onVolumeChanged(volume: Float) {
        // Only an exact 0f counts as muted; any other level, such as 0.3f, shows the sound-on
        // icon.
        if (volume == 0f) {
            volumeButtonViewHelper.showSoundOff()
        } else {
            volumeButtonViewHelper.showSoundOn()
        }
    }

    final override fun onEnded() {
        if (videoSurfaceView is GLSurfaceView) {
            (videoSurfaceView as GLSurfaceView).onResume()
        }
        // Makes the controls visible again when playback ends.
        hideableGroup?.visibility = View.VISIBLE
        viewModel.player?.duration
        seekBarViewHelper.setSeekEnabled(true)
    }

    final override fun onError() {
        playButtonViewHelper.showPlayIcon()
    }

    final override fun onAttachToWindow() {
        lifeCycleHelper.onAttachToWindow()
    }

    final override fun onDetachFromWindow() {
        lifeCycleHelper.onDetachFromWindow()
    }

    /**
     * This handler is used only for hideRunnable. Each removeCallbacksAndMessages(null) call in
     * this class cancels a queued hide.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Hides the auto-hiding controls; queued 5 s after playback starts or a tap shows them.
    private val hideRunnable = Runnable { hideableGroup?.updateVisibility(View.GONE) }
    /**
     * These are declared before the init block, so their null initializers run first and don't
     * overwrite the views that init inflates.
     */
    var hideableGroup: View? = null
    var nonHideableGroup: View? = null

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // A press toggles the overlay and always clears any pending hide. Revealing the overlay
        // while playing re-arms the 5 s hide; revealing it while paused leaves it up. The event is
        // still passed on to PlayerView.
        if (event.action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacksAndMessages(null)
            if (hideableGroup?.visibility == View.VISIBLE) {
                hideableGroup?.updateVisibility(View.GONE)
            } else {
                hideableGroup?.updateVisibility(View.VISIBLE)
                if (viewModel.isPlaying())
                    handler.postDelayed(hideRunnable, 5000)
            }
        }
        return super.onTouchEvent(event)
    }

    init {
        // Attribute index 0 picks the hideable layout and index 1 the non-hideable one. Each falls
        // back to a bundled layout when it is unset.
        ctx.theme.obtainStyledAttributes(attrs, R.styleable.ZomatoVideoPlayerView, defStyle, defStyleRes).run {
            val hideableGroupRes = getResourceId(
                0, R.layout.video_hideable_bottom
            )
            val nonHideableId = getResourceId(
                1, R.layout.video_non_hideable
            )
            recycle()

            hideableGroup?.let { removeView(it) }
            // Each group is inflated with no parent and then added, so it gets default layout
            // params from addView.
            hideableGroup = LayoutInflater.from(ctx).inflate(
                hideableGroupRes, null, false
            )
            addView(hideableGroup)

            nonHideableGroup?.let { removeView(it) }
            nonHideableGroup = LayoutInflater.from(ctx).inflate(
                nonHideableId, null, false
            )
            addView(nonHideableGroup)

        }
        // Turns off PlayerView's built-in controller, so the inflated overlays are the only
        // controls.
        useController = false
        // This is the first access to the lazy helpers, after both groups are children, so their
        // id lookups can reach the overlay views.
        playButtonViewHelper.applyCircleStyle()
        volumeButtonViewHelper.applyIconStyle()
        seekTimeViewHelper.applyTextStyle()
        seekBarViewHelper.disable()

        playButtonViewHelper.bindClickListener()
        volumeButtonViewHelper.bindClickListener()
        seekBarViewHelper.attachSeekListener()
        // Walk up the context wrappers to find the hosting activity
        var activity: Activity? = null
        // This local shadows the constructor parameter. The loop stops at the first Activity, or
        // leaves activity null once it reaches a context that isn't a ContextWrapper.
        var ctx: Context? = ctx
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                activity = ctx
                break
            }
            ctx = ctx.baseContext
        }
        var observed = false
        (activity as? AppCompatActivity)?.run {
            // Prefers the lifecycle of the first fragment in the activity's fragment manager and
            // falls back to the activity's own lifecycle when it has none. A host that isn't an
            // AppCompatActivity gets no lifecycle observer.
            supportFragmentManager.fragments.
                firstOrNull()?.lifecycle?.let {
                    lifeCycleHelper.observeLifecycle(it)
                    observed = true
                }
            if(observed.not()) {
                lifeCycleHelper.observeLifecycle(lifecycle)
            }
        }
    }

    fun setData(videoData: ZBaseVideoData) {
        // Uses the config's controls color, or the theme's themeColor500 when the config or its
        // color is null.
        seekBarViewHelper.setColorTint(
            videoData.videoConfig?.controlsColor ?: ThemeUtils.getColorFromAttr(
                R.attr.themeColor500, context
            )
        )
        viewModel.run {
            this.videoData = videoData
            // Hands the data to the view model and loads the media from position 0.
            loadMedia(0L)
        }
        // Only an explicit true starts playback; null or false leaves the video paused. The pause
        // icon is set before play is requested.
        videoData.videoConfig?.autoPlay?.run {
            if (this) {
                playButtonViewHelper.showPauseIcon()
                viewModel.play()
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
