/*
 * Shows one full-screen story page whose background is an image or a network video, with a
 * progress bar that an ObjectAnimator fills. onViewBound reads the ZStoryType4Data argument and
 * styles the container, the bottom icons and the progress bar. For video it also borrows an
 * ExoPlayer from the FULL_PAGE pool and adds a Player.Listener that keeps the spinner, the
 * thumbnail and the progress animator in step with playback. onResume rewinds, plays and restarts
 * the progress from zero, and onPause stops both, so each return to the page starts the story
 * over. Icon actions go through handleActionClick, and the player goes back to the pool through
 * releasePlayer on a playback error or when the view or fragment is destroyed.
 */
package com.jalmevel.dining.stories.type

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import com.application.edition.commons.utils.ApiCallOnTapHelper
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.application.zomato.district.R
import com.google.gson.Gson
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.videoutils.exoplayerpool.ExoPlayerPoolManager
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.jalmevel.dining.databinding.FragmentEdStoryType4Binding
import com.jalmevel.dining.stories.communicator.StoriesCommunicator
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.zimageloader.ZImageLoader
import com.zomato.ui.lib.data.video.NetworkVideoData
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel

/**
 * The helper listeners (touch, image load, animator and click) are given this fragment, so the
 * public fields below are state they share with it.
 */
class EdStoryFragmentType4 : LazyStubFragment() {
    // LazyStubFragment keeps the untyped binding under `binding`; the typed one lives here.
    internal lateinit var storyBinding: FragmentEdStoryType4Binding

    /**
     * Set from the arguments in onViewBound and cleared in onDestroyView and onDestroy. Its
     * shouldAutoScroll flag can be switched off in onViewBound while the swipe-up hint is due.
     */
    var storyData: ZStoryType4Data? = null

    /**
     * Recreated by each startProgressAnimation call. It is paused and resumed by buffering and
     * touches, and cancelled in onPause.
     */
    var progressAnimator: ObjectAnimator? = null
    var communicator: StoriesCommunicator? = null
    var isPlaybackStarted = false
    var progressFraction: Float = 0f
    /**
     * Kept so releasePlayer can remove exactly the listener this fragment added before the player
     * goes back to the pool.
     */
    var playerListener: Player.Listener? = null
    /**
     * Taken from the pool only when the media is a NetworkVideoData with a URL, so it stays null
     * for image stories.
     */
    var player: ExoPlayer? = null
    /**
     * Defaults to true and only the ImageData branch sets it false, so media of neither type still
     * counts as video. onResume plays and animates only when it is true.
     */
    var isVideo = true
    val scope = SupervisorJob()
    /**
     * Passed to ResourceUtils.scaleDimension for all four padding sides of both right-hand icons.
     */
    val iconSizeFactor = 0.32f

    // Where the current touch began (StoryTouchListener measures swipe-ups from it) and whether a
    // held touch has paused the story.
    var touchStartY = 0f
    var isPaused = false

    override fun createBinding(inflatedView: View): ViewBinding =
        FragmentEdStoryType4Binding.bind(inflatedView)

    override fun getLayoutResId(): Int = R.layout.fragment_ed_story_type_4

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        // Returns before storyData is read if the base class holds no binding of this type.
        storyBinding = getBinding<FragmentEdStoryType4Binding>() ?: return
        // A missing value, or one of another type, leaves storyData null, and the early return
        // below then skips all setup, including the touch listener and the player.
        storyData = arguments?.getSerializable("z_story_type_4_data") as? ZStoryType4Data
        val data = storyData ?: return

        // Only the visual setup is guarded. A null activity passes the check because it compares
        // with true, and the touch and player setup after this block run either way.
        if (activity?.isFinishing != true) {
            storyBinding.bgImage.clearAnimation()
            // Black is used whenever this let chain yields null, for example when the container
            // has no context.
            val bgColorData = storyBinding.container.context?.let { ctx ->
                ViewUtils.resolveColor(ctx, data.bgColorData)
            } ?: ResourceUtils.getColor(storyBinding.container.context, android.R.color.black)
            storyBinding.container.setBackgroundColor(bgColorData)

            // Chooses the picture to show first: the image itself for ImageData, the video
            // thumbnail for NetworkVideoData, and nothing otherwise. isVideo is set as a side
            // effect.
            val imageData = when (val mediaDataObj = data.media?.mediaData) {
                is ImageData -> {
                    isVideo = false
                    mediaDataObj
                }

                is NetworkVideoData -> {
                    isVideo = true
                    mediaDataObj.thumbnail
                }

                else -> null
            }
            imageData?.let {
                // The view starts transparent and the animate() call below fades it in right away,
                // without waiting for the load to finish.
                storyBinding.bgImage.alpha = 0f
                // The load callback starts the story's progress once the bitmap is in.
                ZImageLoader.loadImageWithCallback(
                    storyBinding.bgImage,
                    null,
                    it.url,
                    0,
                    StoryImageLoadListener(this),
                    null,
                    null
                )
                storyBinding.bgImage.animate()?.alpha(1f)?.start()
            }

            val bottomContainerData = data.bottomContainerV2
            // Without bottomContainerV2 the gradient area is hidden and no icon listeners are
            // attached. onResume then sets rightIcon1's icon from null data.
            if(bottomContainerData != null) {
                storyBinding.bottomContainerGradient.visibility = View.VISIBLE
                // Only rightIcon2 gets its icon here. rightIcon1's icon depends on the saved
                // volume preference and is set in onResume.
                ViewUtils.setIconData(
                    storyBinding.rightIcon2,
                    bottomContainerData.rightIcon2,
                )
                ViewUtils.setRelativePadding(
                    storyBinding.rightIcon1,
                    ResourceUtils.scaleDimension(iconSizeFactor),
                    ResourceUtils.scaleDimension(iconSizeFactor),
                    ResourceUtils.scaleDimension(iconSizeFactor),
                    ResourceUtils.scaleDimension(iconSizeFactor)
                )
                ViewUtils.setRelativePadding(
                    storyBinding.rightIcon2,
                    ResourceUtils.scaleDimension(iconSizeFactor),
                    ResourceUtils.scaleDimension(iconSizeFactor),
                    ResourceUtils.scaleDimension(iconSizeFactor),
                    ResourceUtils.scaleDimension(iconSizeFactor)
                )
                // rightIcon1 uses EdStoryClickListener with rightIconData as tracking data, while
                // rightIcon2 uses StoryActionClickListener with its own icon data.
                ViewUtils.setClickListenerWithTracking(
                    EdStoryClickListener(EdStoryClickListener.CLICK_TYPE_0, this, bottomContainerData),
                    storyBinding.rightIcon1,
                    { bottomContainerData.rightIconData }
                )

                ViewUtils.setClickListenerWithTracking(
                    StoryActionClickListener(0, this, bottomContainerData),
                    storyBinding.rightIcon2,
                    { bottomContainerData.rightIcon2 }
                )
                // A missing bottomGradient gives a null background.
                storyBinding.bottomContainerGradient.background =
                    bottomContainerData.bottomGradient
                        ?.getLinearGradientColorDrawable(requireContext())
            } else {
                storyBinding.bottomContainerGradient.visibility = View.GONE
            }

            // A null shouldShowProgressBar hides the bar, the same as false.
            if (data.shouldShowProgressBar != true) {
                storyBinding.vibesProgressBar.visibility = View.GONE
            } else {
                // Layer 1 of the LayerDrawable is tinted with the first progress colour using
                // SRC_IN, and layer 0 with the progress background colour using SRC_OUT. The
                // color_white_trans_eighty and white_trans_twenty resources are used when a let
                // chain yields null. Nothing is tinted if the drawable is not a LayerDrawable.
                storyBinding.vibesProgressBar.visibility = View.VISIBLE
               (storyBinding.vibesProgressBar.progressDrawable as? LayerDrawable)?.let { layerDrawable ->
                    layerDrawable.getDrawable(1)?.let { progressDrawable ->
                        progressDrawable.setColorFilter(
                            context?.let { ctx ->
                                ViewUtils.resolveColor(ctx, data.progressBarData?.progressColors?.getOrNull(0))
                            } ?: ResourceUtils.getColor(
                                context,
                                R.color.color_white_trans_eighty
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
                (storyBinding.vibesProgressBar.progressDrawable as? LayerDrawable)?.let { layerDrawable ->
                    layerDrawable.getDrawable(0)?.let { bgDrawable ->
                        bgDrawable.setColorFilter(
                            context?.let { ctx ->
                                ViewUtils.resolveColor(ctx, data.progressBarData?.bgColorData)
                            } ?: ResourceUtils.getColor(
                                context,
                                R.color.white_trans_twenty
                            ),
                            PorterDuff.Mode.SRC_OUT
                        )
                    }
                }
            }
            // Reset to empty even when the bar is hidden.
            storyBinding.vibesProgressBar.progress = 0
        }

        // Set outside the finishing check, so touches reach StoryTouchListener whenever story data
        // is present.
        storyBinding.playerView.setOnTouchListener(StoryTouchListener(this, StoryTouchListener.CLICK_TYPE_0))

        // Runs for both media types. The player is set up only for a video URL, while the listener
        // is built in every case and added only if a player exists.
        storyData?.let { imageData ->
            val videoUrl = (imageData.media?.mediaData as? NetworkVideoData)?.url

            videoUrl?.let {
                val mediaItem = MediaItem.Builder()
                    .setUri(videoUrl.toUri())
                    .build()

                // A player this fragment already holds is reused instead of taking a second one
                // from the pool.
                if (player == null) {
                    player = ExoPlayerPoolManager.acquirePlayer(ExoPlayerPoolManager.PlayerPoolType.FULL_PAGE)
                }
                // Replaces any earlier items on a reused player with this one item.
                player?.setMediaItems(listOf(mediaItem))
                player?.apply {
                    // Playback loops by default. For example, when the hint is due,
                    // shouldAutoScroll becomes false and the video loops; when there is no hint
                    // and shouldAutoScroll is true, the video plays once.
                    var repeatMode = Player.REPEAT_MODE_ALL
                    // While the swipe-up hint is shown the story must not auto scroll
                    if (shouldShowSwipeUpAnimation()) {
                        storyData?.shouldAutoScroll = false
                    } else if(isAutoScrollEnabled()) {
                        repeatMode = Player.REPEAT_MODE_OFF
                    }
                    this.repeatMode = repeatMode
                }
                // Playback only starts in onResume, which also prepares an idle player.
                player?.playWhenReady = false
                storyBinding.playerView.player = player
            }

            playerListener =
                object : Player.Listener {
                    // Buffering shows the spinner and pauses the progress animator. Every state
                    // except ENDED, such as READY or IDLE, hides the spinner and resumes a paused
                    // animator. ENDED changes nothing here.
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                if (storyBinding.progressBar.visibility != View.VISIBLE) {
                                    storyBinding.progressBar.visibility = View.VISIBLE
                                }
                                progressAnimator?.pause()
                            }

                            Player.STATE_ENDED -> {}
                            else -> {
                                if (storyBinding.progressBar.visibility != View.GONE) {
                                    storyBinding.progressBar.visibility = View.GONE
                                }
                                resumeProgressAnimation()
                            }
                        }
                    }

                    // After an error the player goes back to the pool, with this listener removed
                    // by releasePlayer, and the thumbnail is shown again as the background.
                    override fun onPlayerError(error: PlaybackException) {
                        releasePlayer()
                        storyBinding.playerView.player = null
                        storyBinding.bgImage.visibility = View.VISIBLE
                    }

                    // The video view appears on the first frame, but the thumbnail stays over it
                    // for 100 ms on lifecycleScope before the thumbnail and the spinner are
                    // hidden.
                    override fun onRenderedFirstFrame() {
                        storyBinding.playerView.visibility = View.VISIBLE
                        lifecycleScope.launch {
                            delay(100)
                            storyBinding.bgImage.visibility = View.GONE
                            storyBinding.progressBar.visibility = View.GONE
                        }
                        // Progress starts here only while the fragment is resumed. If
                        // player.duration is still unknown (a negative value),
                        // startProgressAnimation returns without starting the animator.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            startProgressAnimation(player?.duration)
                        }
                    }
                }
            // Added only when a player was acquired above.
            playerListener?.let { player?.addListener(it) }
        }
    }

    /**
     * Returns true only when the story has y_axis_translate animation data, no bottom sheet is
     * open, and the stored count is below lifetimeShowCount. For example, a count of 2 with a
     * limit of 3 shows the hint. A missing config gives a limit of 0, so the hint never shows. The
     * method reads the count but does not change it.
     */
    fun shouldShowSwipeUpAnimation(): Boolean {
        val data = storyData ?: return false

        val animData = data.swipeUpAnimationData?.animationData ?: return false

        if (animData.containerAnimationType != "y_axis_translate") return false

        val hasBottomSheetOpened = CommunicatorHolder.communicator.isBottomSheetOpened()

        val viewCount = BasePreferencesManager.getInt("ed_lifetime_animation_count", 0)
        val maxViewCount = animData.containerAnimationConfig?.lifetimeShowCount ?: 0
        if (viewCount >= maxViewCount || hasBottomSheetOpened) {
            return false
        }

        return true
    }

    /**
     * Replaces any earlier animator with one that raises progress linearly from 0 to 1,000,000
     * once over the duration in milliseconds. For a 15,000 ms video, progress grows by about
     * 66,667 per second. A negative duration returns after the animator is created but before it
     * is configured or started, and a null duration becomes 0.
     */
    fun startProgressAnimation(duration: Long?) {
        progressAnimator?.cancel()
        progressAnimator = ObjectAnimator.ofInt(storyBinding.vibesProgressBar, "progress", 0, 1000000)
        duration?.let {
            if (it < 0) return
        }
        progressAnimator?.duration = duration ?: 0
        progressAnimator?.repeatCount = 0
        progressAnimator?.interpolator = LinearInterpolator()
        // StoryAnimatorListener is given the same duration.
        progressAnimator?.addListener(StoryAnimatorListener(this, duration))
        // Posting delays the start until the bar's next message-queue turn, after the current
        // callback returns.
        storyBinding.vibesProgressBar.post { progressAnimator?.start() }
    }

    /**
     * Null storyData or a null flag counts as disabled.
     */
    fun isAutoScrollEnabled(): Boolean {
        return storyData?.shouldAutoScroll == true
    }


    // Lifting the finger resumes the video and the progress bar held by the touch.
    fun resumeStory() {
        isPaused = false
        player?.play()
        resumeProgressAnimation()
    }

    /**
     * Only a paused animator is resumed. A cancelled or never-started animator is left alone, so
     * this never begins a new fill.
     */
    fun resumeProgressAnimation() {
        progressAnimator?.let {
            if (it.isPaused) {
                it.resume()
            }
        }
    }
    /**
     * Null data or a null action type ends here. ed_api_call_on_tap becomes an ApiCallOnTapHelper
     * call whose success or failure action is fed back into this method, so actions can chain.
     * Every other type goes to DiningClickActionHandler with the given activity.
     */
    fun handleActionClick(data: ActionItemData?, activity: FragmentActivity?) {
        if (data == null || data.actionType == null) return

        if (data.actionType == "ed_api_call_on_tap") {
            // post_body is turned into JSON with Gson, and the request_type enum name becomes the
            // request type string. If actionData is another type, apiCallData is null and is still
            // passed to callApi.
            val apiCallData = (data.actionData as? ApiCallOnTapActionData)?.let {
                ApiCallActionData(
                    url = it.url,
                    postParams = it.postback_params,
                    requestType = it.request_type.name,
                    successAction = it.success_action?.toActionItemData(),
                    failureAction = it.failure_action?.toActionItemData(),
                    postBody = Gson().toJson(it.post_body),
                )
            }
            ApiCallOnTapHelper.callApi(
                apiCallData,
                object : ApiCallOnTapListener {
                    override fun onSuccess(actionItemData: ActionItemData?) {
                        handleActionClick(actionItemData, activity)
                    }

                    override fun onError(actionItemData: ActionItemData?) {
                        handleActionClick(actionItemData, activity)
                    }
                },
            )
        } else {
            DiningClickActionHandler.handleClickAction(data, activity)
        }
    }

    // Returns the player to the full page pool
    fun releasePlayer() {
        // Pausing the player and removing the listener before the hand-back leave none of this
        // fragment's callbacks on the pooled player.
        player?.pause()
        playerListener?.let {
            player?.removeListener(it)
        }
        player?.let {
            ExoPlayerPoolManager.releasePlayer(it, ExoPlayerPoolManager.PlayerPoolType.FULL_PAGE)
        }
        // With the field null, later calls become no-ops, including the second release when
        // onDestroy follows onDestroyView.
        player = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement StoriesCommunicator.
        communicator = activity as? StoriesCommunicator
    }

    /**
     * Clears the same state as onDestroyView. When both run, releasePlayer here finds the player
     * already null.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        storyData = null
        progressAnimator = null
        communicator = null
        scope.cancel()
        releasePlayer()
    }

    /**
     * The player goes back to the pool as soon as the view is destroyed. A new one is acquired
     * only if onViewBound runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scope.cancel()
        storyData = null
        progressAnimator = null
        communicator = null
        scope.cancel()
        releasePlayer()
    }

    /**
     * Stops playback and clears the progress fill. Nothing is saved, so onResume starts the story
     * from the beginning.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
        progressAnimator?.pause()
        storyBinding.vibesProgressBar.progress = 0
        progressAnimator?.cancel()
    }

    /**
     * Every resume rewinds: the bar goes to 0, the spinner is hidden and playback seeks to 0.
     */
    override fun onResume() {
        super.onResume()
        storyBinding.vibesProgressBar.progress = 0
        storyBinding.progressBar.visibility = View.GONE
        // The seek uses the player view's player, which onPlayerError sets to null.
        storyBinding.playerView.player?.seekTo(0)

        // Image stories skip this block. An idle player is prepared before play so it loads its
        // media item. The duration may still be unknown at this point, and onRenderedFirstFrame
        // starts the progress again once a frame is drawn.
        if (isVideo) {
            player?.let {
                if (it.playbackState == Player.STATE_IDLE) it.prepare()
            }
            player?.play()
            startProgressAnimation(player?.duration)
        }

        // One shared preference sets both rightIcon1's icon and the volume: the enabled icon with
        // volume 1.0, or the disabled icon with volume 0. The default of false means muted.
        val isVolumeEnabledForList =
            BasePreferencesManager.getBoolean(
                "is_volume_enabled_for_list",
                false
            )

        if (isVolumeEnabledForList) {
            ViewUtils.setIconData(
                storyBinding.rightIcon1,
                storyData?.bottomContainerV2?.rightIconData?.enabledIcon)
            player?.volume = 1.0f
        } else {
            ViewUtils.setIconData(
                storyBinding.rightIcon1,
                storyData?.bottomContainerV2?.rightIconData?.disabledIcon
            )
            player?.volume = 0f
        }
    }

    companion object
}
