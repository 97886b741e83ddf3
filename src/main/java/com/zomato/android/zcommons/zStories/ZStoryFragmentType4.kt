/*
 * Renders one story page inside a story pager: it reads a serialized ZVibesList from its arguments
 * and binds the first entry's ZStoryType4Data to a background image or video thumbnail, stickers,
 * a bottom info card, share, more and bookmark icons, and a progress bar. Setup is split by
 * lifecycle. onViewCreated binds the static views and attaches the touch and long-press listeners.
 * Each onResume re-derives the media type, then either starts a timed progress animation for
 * images or rebuilds a ZStoryMediaVideoListener for videos, and sends impression tracking. When
 * the progress animation ends, the story either asks the parent ZStoryViewCallbacks for the next
 * index or replays itself. onPause sends a tap event and pauses playback and the animator.
 * onDestroy cancels the coroutine job and releases the player listener and video observer.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.zimageloader.ZImageLoader
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.AtomicTracker
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.databinding.ZStoryFragmentBinding
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ActionClickListener
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zcommons.zStories.data.ZVibesList
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleTextAnimationData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The StoryEventListener callbacks onStoryEnded, onProgressPaused and onDismiss have empty bodies
 * here, so story events reach this page only through the listeners and lifecycle methods below.
 */
class ZStoryFragmentType4 :
    BaseCommonsKitFragment(),
    StoryEventListener {
    /**
     * Assigned in onCreateView; every binding!! below assumes onCreateView has already run.
     */
    internal var binding: ZStoryFragmentBinding? = null
    /**
     * Created eagerly with this fragment and 0, attached to centerView in onViewCreated, and set
     * to null in both onPause and onDestroy.
     */
    private var touchListener: StoryTouchListener? = StoryTouchListener(this, 0)
    /**
     * Comes from the first vibesList entry's storyPageData. It is null when the argument is
     * missing or the cast fails, and in that case onViewCreated returns before binding anything.
     */
    internal var storyData: ZStoryType4Data? = null
    private var bottomContainerImage: ZRoundedImageView? = null
    private var bottomSubtitle: ZTextView? = null
    private var bottomLeftText: ZTextView? = null
    private var bottomRightText: ZTextView? = null
    private var clickContainer: View? = null
    private var titleView: ZTextView? = null
    private var subtitle2View: ZTextView? = null
    private var subtitle2Divider: View? = null
    private var dividerView: View? = null
    private var ratingSnippetItem: RatingSnippetItem? = null
    internal var vibesList: ZVibesList? = null
    private var longClickListener: StoryLongPressListener? = StoryLongPressListener(this)
    /**
     * Replaced on every startProgressAnimation call. It drives vibesProgressBar's "progress"
     * property from 0 to 1,000,000.
     */
    internal var progressAnimator: ObjectAnimator? = null
    internal var isPaused: Boolean = false
    /**
     * Used as the alpha for the black circular backgrounds behind the share, more and bookmark
     * icons.
     */
    private val iconDimen = 0.32f
    private var topRightCloseIcon: ZIconFontTextView? = null
    /**
     * Starts as true and is overwritten from the media type in both onViewCreated and onResume, so
     * it matches the current storyData only after one of those has run.
     */
    internal var isVideo: Boolean = true
    // The story's player event listener, added to analyticsEventListener by the video listener.
    internal var playerListener: AnalyticsListener? = null
    internal var analyticsEventListener: DefaultAnalyticsCollector? = null
    internal var videoLifecycleObserver: ZStoryMediaVideoListener? = null
    internal var isPlaying = false
    internal var storyListener: ZStoryViewCallbacks? = null
    /**
     * The same instance is passed to bindVideo on every resume rather than a fresh one.
     */
    private val playbackInfo = PlaybackInfo()

    internal var isTapTracked = false
    /**
     * Rebuilt on every onResume. It is attached as var6 to the impression and tap3 events, so
     * those two events from one visible period share an id.
     */
    internal var trackingSessionId: String? = null
    internal var startTimeMillis: Long = 0
    internal var hasDuration = false
    /**
     * Reset to false on the video path of onResume.
     */
    internal var isVideoLoaded = false
    private var isResumed = false
    internal var isTextAnimating = false
    /**
     * Defaults to 500 ms. onViewCreated overwrites it when a left_to_right_text_animation config
     * is present.
     */
    internal var animationDuration = 500L
    internal var vibeIndex = 0
    internal var swipeThreshold = -400f
    // Where the current touch went down: screen Y (swipeScale) and view Y (swipeProgress), for StoryTouchListener.
    internal var swipeScale = 0f
    internal var swipeProgress = 0f
    /**
     * The SupervisorJob is cancelled in onDestroy, which also drops any pending volume-icon hide
     * launched by updateCenterIcon.
     */
    private val job = SupervisorJob()
    private val coroutineContextHolder = CoroutineScope(job + Dispatchers.Main)

    internal var sessionStartTime: Long = 0

    companion object {
        const val defaultColor = 0
    }

    /**
     * This fragment uses no kit view model.
     */
    override fun getKitViewModel(): CommonsBaseViewModelContract? = null

    override fun onStoryEnded() {
    }

    /**
     * Only an explicit true enables auto scroll; a null storyData or a null flag counts as false.
     */
    internal fun shouldAutoScroll(): Boolean = storyData?.shouldAutoScroll == true

    // The swipe-up hint is shown only until its lifetime show count is reached.
    internal fun shouldShowSwipeUpAnimation(): Boolean {
        var shouldShow = false
        storyData?.swipeUpAnimationData?.animationData?.let { animationData ->
            if (animationData.containerAnimationType == "y_axis_translate") {
                val isAnimationDisabled = CommunicatorHolder.communicator.isSwipeUpAnimationDisabled()
                val shownCount = BasePreferencesManager.getInt("lifetime_animation_count", 0)
                val lifetimeShowCount = animationData.containerAnimationConfig?.lifetimeShowCount ?: 0
                // For example, with lifetimeShowCount 3, a stored count of 2 shows the hint and a
                // count of 3 does not. A missing config gives 0, so the hint is never shown. This
                // method only reads "lifetime_animation_count" and never increments it.
                if (shownCount < lifetimeShowCount && !isAnimationDisabled) {
                    shouldShow = true
                }
            }
        }
        return shouldShow
    }

    /**
     * Called from a Default-dispatcher coroutine. It waits 700 ms off the main thread and then
     * switches to Main, because view visibility must be changed on the UI thread.
     */
    internal suspend fun volumeIconVisibility() {
        delay(700L)
        withContext(Dispatchers.Main) {
            binding?.volumeIcon?.visibility = View.GONE
        }
    }

    /**
     * A false isMuted shows centerOffIcon and a true one shows centerOnIcon, on a
     * color_black_trans_fifty circle. Each call launches its own 700 ms hide, so rapid toggles
     * queue several hides and the earliest one hides the icon.
     */
    internal fun updateCenterIcon(isMuted: Boolean) {
        if (!isMuted) {
            ViewUtils2.setIconData(binding!!.volumeIcon, storyData?.centerOffIcon)
        } else {
            ViewUtils2.setIconData(binding!!.volumeIcon, storyData?.centerOnIcon)
        }
        binding!!.volumeIcon.visibility = View.VISIBLE
        ViewUtils2.setCircularBackground(binding!!.volumeIcon, ResourceUtils.getColor(
                context,
                R.color.color_black_trans_fifty
            ))
        coroutineContextHolder.launch(Dispatchers.Default) {
            volumeIconVisibility()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If a parent fragment exists, only it is checked and the host context is not used as a
        // fallback. storyListener stays null when the chosen object does not implement
        // ZStoryViewCallbacks.
        storyListener =
            ((parentFragment ?: context) as? ZStoryViewCallbacks)
    }

    // On completion the story either advances to the next one or restarts.
    internal fun startProgressAnimation(storyDuration: Long?) {
        // The animator is created with full bar range before the duration is checked, so
        // progressAnimator is replaced even when the call stops at the negative check.
        progressAnimator =
            ObjectAnimator
                .ofInt(binding!!.vibesProgressBar, "progress", 0, 1000000)
        // A negative duration stops here, with no listener added and nothing posted to the bar. A
        // null duration goes on and becomes 0 ms.
        if (storyDuration != null && storyDuration < 0) return
        progressAnimator?.apply {
            // onResume passes seconds times 1000, so a 5 second story runs 5000 ms. A null
            // duration gives 0 ms, which ends as soon as the animator runs.
            duration =
                storyDuration
                    ?: 0L
            repeatCount = 0
            interpolator = LinearInterpolator()

            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // The end logic acts only while the activity is present and not finishing and
                    // the fragment is RESUMED. Ending while paused or stopped therefore neither
                    // advances nor replays the story.
                    override fun onAnimationEnd(animation: Animator) {
                        if (activity != null &&
                            activity?.isFinishing != true
                        ) {
                            if (lifecycle.currentState.isAtLeast(
                                    Lifecycle.State.RESUMED
                                ) &&
                                shouldAutoScroll()
                            ) {
                                // tap7 carries the parent story id, or 0 when there is no
                                // listener, as var3. It is sent only when v.a is non-null.
                                if (v.a != null) {
                                    AtomicTracker.trackTap(
                                        BaseTrackingData.getBaseTrackingDataObject(
                                            storyData?.trackingDataList
                                        ),
                                        "tap7",
                                        hashMapOf(
                                            Pair(
                                                "var3",
                                                storyListener?.getParentStoryId()
                                                    ?: 0
                                            )
                                        )
                                    )
                                }
                                // Advancing means asking the parent to show the story after
                                // the current index; with no parent listener nothing happens.
                                storyListener?.getStoryIndex()?.let {
                                    val nextPosition = it + 1
                                    storyListener?.setStoryIndex(nextPosition)
                                }
                            } else if (
                                lifecycle.currentState
                                    .isAtLeast(
                                        Lifecycle.State.RESUMED
                                    ) &&
                                !shouldAutoScroll()
                            ) {
                                // Without auto scroll the story loops. An image simply restarts
                                // the bar; a video first has its playback info reset and play
                                // called, so the clip restarts in step with the new bar. Each loop
                                // builds a fresh animator through this same method.
                                if (!isVideo) {
                                    startProgressAnimation(storyDuration)
                                } else {
                                    videoLifecycleObserver?.playerHelper?.resetPlaybackInfo()
                                    videoLifecycleObserver?.play()
                                    startProgressAnimation(storyDuration)
                                }
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Android calls onAnimationEnd after onAnimationCancel, so the end logic
                        // above still runs after a cancel and its RESUMED check decides what
                        // happens.
                        binding!!.vibesProgressBar.progress = 0
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
        }
        // Nothing here calls start() on the animator. It is only handed to a StoryProgressRunnable
        // posted on the progress bar, so that runnable runs after the current main-thread work.
        binding!!.vibesProgressBar.post(StoryProgressRunnable(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        val binding =
            ZStoryFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job first stops any queued volume-icon hide from touching views after
        // destruction.
        job.cancel()
        storyData = null
        progressAnimator = null
        longClickListener = null
        touchListener = null
        clickContainer = null
        bottomContainerImage = null
        subtitle2View = null
        bottomSubtitle = null
        bottomLeftText = null
        bottomRightText = null
        subtitle2Divider = null
        storyListener = null
        titleView = null
        ratingSnippetItem = null
        topRightCloseIcon = null
        job.cancel()
        // The property is copied to a local val so the non-null check smart-casts before
        // removeListener is called.
        val listener = playerListener
        if (listener != null) {
            analyticsEventListener?.removeListener(listener)
            playerListener = null
        }
        // Remove android lifecycle listener
        videoLifecycleObserver?.let {
            lifecycle.removeObserver(it)
        }
        videoLifecycleObserver?.release()
        videoLifecycleObserver = null
    }

    override fun onPause() {
        super.onPause()
        // isTapTracked is only read in this file. tap3 is sent only when it is true, a session id
        // exists and v.a is non-null. It carries the resume position, the duration (each 0 when
        // unknown) and the session id.
        if (isTapTracked) {
            val sessionId = trackingSessionId
            if (sessionId != null && v.a != null) {
                AtomicTracker.trackTap(
                    BaseTrackingData.getBaseTrackingDataObject(
                        storyData?.trackingDataList
                    ),
                    "tap3",
                    hashMapOf(
                        Pair(
                            "var3",
                            videoLifecycleObserver?.getCurrentPlaybackInfo()?.resumePosition ?: 0L
                        ),
                        Pair(
                            "var4",
                            videoLifecycleObserver?.playerHelper?.getDuration() ?: 0L
                        ),
                        Pair("var6", sessionId)
                    )
                )
            }
        }
        // The bar is zeroed because onResume always starts a new animator from 0 rather than
        // resuming the paused one.
        binding!!.vibesProgressBar.progress = 0
        // The shrunk coroutine ZStoryFragmentType4ClearCurrentVibeProgress launched here names nothing in the tree, so it is dropped.
        // Touch and long press listeners are dropped here, while the view still holds the
        // instances set in onViewCreated.
        touchListener = null
        longClickListener = null
        videoLifecycleObserver?.pause()
        // pause() is used instead of cancel(), so neither onAnimationCancel nor onAnimationEnd
        // fires. A paused page therefore cannot advance or loop the story.
        progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The session id is a random UUID string with the current epoch seconds appended directly,
        // with no separator.
        val id = UUID.randomUUID().toString()
        val timestamp = System.currentTimeMillis() / 1000
        trackingSessionId = id + timestamp
        // Media types other than ImageData or NetworkVideoData leave isVideo as it was.
        storyData?.media?.mediaData?.let {
            when (it) {
                is ImageData -> isVideo = false
                is NetworkVideoData -> isVideo = true
            }
        }
        binding!!.vibesProgressBar.progress = 0

        if (!isVideo && hasDuration) {
            // Only an image with hasDuration gets a timer here. The seconds value is scaled to
            // milliseconds, so 8 becomes 8000, and a null duration stays null and runs as 0 ms.
            startProgressAnimation(storyData?.duration?.times(1000))
        } else {
            // This branch also handles images without hasDuration. For those the cast to
            // NetworkVideoData yields null, so they fall through to hiding the player.
            storyData?.let { data ->
                startTimeMillis = System.currentTimeMillis()
                val videoData =
                    data.media?.mediaData as? NetworkVideoData
                videoData?.takeIf { it.url != null }?.let { validVideoData ->
                    videoLifecycleObserver?.let {
                        lifecycle.removeObserver(it)
                        it.release()
                    }
                    // The new observer receives this fragment, a BooleanRef set to false, a
                    // LongRef holding the current time, and the validated video data.
                    val observer =
                        ZStoryMediaVideoListener(
                            this@ZStoryFragmentType4,
                            Ref.BooleanRef()
                                .apply {
                                    element =
                                        false
                                },
                            Ref.LongRef()
                                .apply {
                                    element =
                                        System.currentTimeMillis()
                                },
                            validVideoData
                        )
                    videoLifecycleObserver = observer
                    lifecycle.addObserver(observer)
                    // Both branches pass the value already held by VideoPreferences.isMuted, so
                    // the stored mute state is written back unchanged.
                    if (VideoPreferences.isMuted) {
                        VideoPreferences.updateMuteState(true)
                    } else {
                        VideoPreferences.updateMuteState(false)
                    }
                    val playerView = binding!!.playerView
                    // The controls data is copied from validVideoData and bound together with the
                    // shared playbackInfo.
                    videoLifecycleObserver?.let { videoViewModel ->
                        videoViewModel.bindVideo(
                            playerView,
                            VideoAllControlsType1Data().also { varAll ->
                                varAll.setFrom(validVideoData)
                            },
                            playbackInfo
                        )
                    }
                } ?: run {
                    // A video without a URL, or any non-video media, hides the player view and
                    // releases the previous observer if there is one.
                    binding!!.playerView.visibility = View.GONE
                    videoLifecycleObserver?.release()
                }
            }
            // The loading spinner is made visible and isVideoLoaded is cleared on every non-timed
            // resume, including images without a duration.
            binding!!.progressBar.visibility = View.VISIBLE
            isVideoLoaded = false
        }

        // Only an ApiCallActionData triggers a request, tagged with commonsKitTag; other action
        // types are ignored.
        storyData?.indexTrackingData?.actionData?.let { actionData ->
            if (actionData is ApiCallActionData) {
                ApiRequestHelper.makeApiCall(
                    commonsKitTag,
                    actionData,
                    null
                )
            }
        }
        // The impression is sent at most once per storyData object. isTracked is set even when v.a
        // is null and no event is sent, so a skipped impression is not retried on a later resume.
        if (storyData?.isTracked != true) {
            val sessionId = trackingSessionId
            // trackingSessionId was assigned a few lines above, so this check always passes here.
            if (sessionId != null) {
                if (v.a != null) {
                    AtomicTracker.trackTap(
                        BaseTrackingData.getBaseTrackingDataObject(
                            storyData?.trackingDataList
                        ),
                        "impression",
                        hashMapOf(Pair("var3", storyListener?.getParentStoryId() ?: 0), Pair("var6", sessionId))
                    )
                }
                storyData?.isTracked = true
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom-card views are cached in fields so that the binding code below and onDestroy
        // can reach them without the binding.
        clickContainer = binding!!.bottomContainer.clickContainer
        bottomContainerImage = binding!!.bottomContainer.containerImage
        bottomSubtitle = binding!!.bottomContainer.containerSubtitle
        subtitle2View = binding!!.bottomContainer.containerSubtitle2
        subtitle2Divider = binding!!.bottomContainer.containerSubtitleDivider
        dividerView = binding!!.bottomContainer.containerSubtitleDivider2
        titleView = binding!!.bottomContainer.containerTitle
        ratingSnippetItem = binding!!.bottomContainer.ratingSnippetItem
        topRightCloseIcon = binding!!.bottomContainer.topRightCloseIcon
        bottomLeftText = binding!!.bottomContainer.bottomLeftText
        bottomRightText = binding!!.bottomContainer.bottomRightText
        // Only the first entry of the serialized list is read. The rest of vibesList is kept only
        // in the field.
        vibesList =
            arguments?.getSerializable("z_story_type_4_data") as? ZVibesList
        storyData =
            vibesList
                ?.vibesList
                ?.get(0)
                ?.storyPageData as? ZStoryType4Data
        // Returning here, before the listeners are set, leaves a page with missing data with no
        // touch or long-press handling.
        if (vibesList == null) return
        storyData ?: return
        binding!!.centerView.setOnLongClickListener(longClickListener)
        binding!!.centerView.setOnTouchListener(touchListener)
        topRightCloseIcon?.visibility = View.GONE

        storyData?.let { storyData ->
            val currentActivity = activity
            // Binding goes ahead when there is no activity or when the activity is not finishing.
            if (currentActivity == null || !currentActivity.isFinishing) {
                val loadStartTime = System.currentTimeMillis()
                binding!!.bgImage.clearAnimation()
                binding!!.stickerContainer.removeAllViews()
                val rootContext: Context? = binding!!.rootContainer.context
                // The background uses bgColorData when it resolves to a color, and black
                // otherwise, including when the root has no context.
                binding!!.rootContainer.setBackgroundColor(
                    rootContext?.let {
                        ViewUtils2.getColorFromData(
                            it,
                            storyData.bgColorData
                        )
                    }
                        ?: ResourceUtils.getColor(binding!!.rootContainer.context, android.R.color.black)
                )
                // The background image is the ImageData itself, or a video's thumbnail. isVideo is
                // set here as a side effect of picking it.
                val imageData: ImageData? =
                    storyData.media?.mediaData.let {
                        when (it) {
                            is ImageData -> {
                                isVideo = false
                                it
                            }
                            is NetworkVideoData -> {
                                isVideo = true
                                it.thumbnail
                            }
                            else -> null
                        }
                    }

                imageData?.let { data ->
                    binding!!.bgImage.alpha = 0f
                    ZImageLoader.loadImageWithCallback(
                        binding!!.bgImage, null, data.url, 0, StoryImageLoadCallback(this), null, null
                    )
                    binding!!.bgImage.animate()?.alpha(1f)?.start()
                }
                // Only the first sticker is placed. The layout assumes a 16:9 portrait screen, so
                // a width of 1080 gives a height of 1920.
                storyData.stickerData?.get(0)?.let { imageObject ->
                    imageObject.stickerLayoutData.let { count ->
                        context?.let {
                            val width = ViewUtils2.getScreenWidth(it)
                            val height = (width * 1.7777778f).toInt()
                            val popupParams =
                                FrameLayout.LayoutParams(
                                    AndroidUtils.getValueFromPercentage(width, count.stickerWidth?.toInt() ?: 0),
                                    AndroidUtils.getValueFromPercentage(height, count.stickerHeight?.toInt() ?: 0)
                                )
                            val imageView =
                                (imageObject.data as? ImageData)?.let { data ->
                                    val stickerView =
                                        binding!!.stickerContainer.context?.let { stickerContext ->
                                            ZRoundedImageView(stickerContext)
                                        }
                                    ViewUtils2.setImage(stickerView, data, null)
                                    // A missing rotation means 0 degrees. FIT_XY stretches the
                                    // image to the computed box, whatever its aspect ratio.
                                    stickerView?.rotation = imageObject.stickerLayoutData.rotation ?: 0f
                                    stickerView?.scaleType = ImageView.ScaleType.FIT_XY
                                    stickerView
                                }
                            imageView?.let {
                                // Only the left and top margins are set, from the sticker's
                                // percentages of the same 16:9 box. This places the sticker's
                                // top-left corner inside stickerContainer.
                                popupParams.setMargins(
                                    AndroidUtils.getValueFromPercentage(width, (count.leftMarginPercentage?.toInt() ?: 0)),
                                    AndroidUtils.getValueFromPercentage(height, (count.topMarginPercentage?.toInt() ?: 0)),
                                    0,
                                    0
                                )
                                binding!!.stickerContainer.addView(it, popupParams)
                            }
                        }
                    }
                }

                storyData.bottomContainer?.let { bottomContainer ->
                    binding!!.bottomContainer.root.visibility = View.VISIBLE
                    bottomContainerImage?.let {
                        ViewUtils2.setImage(it, bottomContainer.imageData, null)
                    }
                    // The corner radius is reset to size_40 on every bind, even when no image is
                    // set.
                    bottomContainerImage?.cornerRadius =
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_40).toFloat()
                    titleView?.let { text ->
                        ViewUtils2.setTextData(
                            text,
                            ZTextData.create(
                                type = 44,
                                textData = bottomContainer.titleData,
                                textColor = R.color.sushi_white
                            )
                        )
                    }
                    bottomSubtitle?.let { text ->
                        ViewUtils2.setTextData(
                            text,
                            ZTextData.create(
                                type = 14,
                                textData = bottomContainer.subtitleData,
                                textColor = R.color.sushi_white
                            )
                        )
                    }

                    // The title is bound above and then hidden here, so on this path the title
                    // text is never shown.
                    titleView?.visibility = View.GONE

                    clickContainer?.setOnClickListener(BottomContainerClickListener(0, this, bottomContainer))
                    val subtitle2Data = bottomContainer.subtitle2Data
                    // With subtitle2 data the view gets padding, a 16 start margin and a visible
                    // divider. Without it only the divider is hidden; subtitle2View itself is not
                    // changed.
                    if (subtitle2Data != null) {
                        subtitle2View?.compoundDrawablePadding =
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                        subtitle2View?.let { subtitle ->
                            ViewUtils2.setTextData(
                                subtitle,
                                ZTextData.create(
                                    14,
                                    textData = subtitle2Data,
                                    textColor = R.color.sushi_white
                                )
                            )
                        }
                        subtitle2View?.let {
                            ViewUtils2.setMarginDimens(
                                it,
                                start = R.dimen.dimen_16
                            )
                        }
                        subtitle2Divider?.visibility = View.VISIBLE
                        subtitle2Divider?.let {
                            ViewUtils2.setMarginDimens(
                                it,
                                R.dimen.size_4,
                                R.dimen.size_4,
                                R.dimen.size_4,
                                R.dimen.size_4
                            )
                        }
                    } else {
                        subtitle2Divider?.visibility = View.GONE
                    }
                    // The left and right labels use text type 49 and are hidden when their data is
                    // absent. The right label also takes its gravity from the label's alignment.
                    bottomContainer.bottomLeftLabel?.let { data ->
                        bottomLeftText?.let {
                            ViewUtils2.setTextData(
                                it,
                                ZTextData.create(
                                    49,
                                    textData = data,
                                    textColor = R.color.sushi_white
                                )
                            )
                        }
                    } ?: kotlin.run { bottomLeftText?.visibility = View.GONE }

                    bottomContainer.bottomRightLabel?.let { data ->
                        bottomRightText?.let {
                            ViewUtils2.setTextData(
                                it,
                                ZTextData.create(
                                    49,
                                    textData = data,
                                    textColor = R.color.sushi_white
                                )
                            )
                        }
                        bottomRightText?.gravity = ViewUtils2.getGravity(data.alignment)
                    } ?: kotlin.run { bottomRightText?.visibility = View.GONE }

                    binding!!.bottomContainer.root.let { bottom ->
                        bottomContainer.ratingSnippet?.let { list ->
                            ratingSnippetItem?.setRatingData(RATING_DIMEN_TYPES.DIMEN_STORY, list)
                            // The ConstraintSet side ids are START 6, TOP 3, BOTTOM 4 and END 7,
                            // and 0 is the parent. The rating loses its start anchor, is
                            // vertically aligned to click_container's top and bottom, and is
                            // pinned to the parent's end.
                            ConstraintSet().apply {
                                clone(bottom)
                                clear(
                                    R.id.rating_snippet_item,
                                    6
                                )
                                connect(
                                    R.id.rating_snippet_item,
                                    3,
                                    R.id.click_container,
                                    3
                                )
                                connect(
                                    R.id.rating_snippet_item,
                                    4,
                                    R.id.click_container,
                                    4
                                )
                                connect(R.id.rating_snippet_item, 7, 0, 7)
                                applyTo(bottom)
                            }
                        } ?: kotlin.run { ratingSnippetItem?.visibility = View.GONE }
                    }

                    // The gradient is shown only when both gradient data and a context exist;
                    // otherwise its container is hidden.
                    bottomContainer.bottomGradient?.let { gradient ->
                        binding!!.bottomGradientContainer.visibility = View.VISIBLE
                        context?.let { ctx ->
                            binding!!.bottomGradientContainer.background =
                                gradient.getLinearGradientColorDrawable(ctx)
                        } ?: kotlin.run { binding!!.bottomGradientContainer.visibility = View.GONE }
                    } ?: kotlin.run { binding!!.bottomGradientContainer.visibility = View.GONE }
                } ?: kotlin.run {
                    binding!!.bottomContainer.root.visibility = View.GONE
                }
                // Missing share or more icons are hidden. Their click listeners are still attached
                // below.
                storyData.rightIconsContainer?.shareIcon?.let {
                    ViewUtils2.setIconData(binding!!.bottomRightShare, it)
                } ?: kotlin.run { binding!!.bottomRightShare.visibility = View.GONE }
                storyData.rightIconsContainer?.moreIcon?.let {
                    ViewUtils2.setIconData(binding!!.bottomRightMore, it)
                } ?: kotlin.run { binding!!.bottomRightMore.visibility = View.GONE }

                binding!!.bottomRightShare.setOnClickListener(StoryClickListener(0, this, storyData))
                binding!!.bottomRightMore.setOnClickListener(ActionClickListener(1, this, storyData))
                ViewUtils2.setCircularBackground(binding!!.bottomRightShare, ResourceUtils.getBlackColorWithAlpha(iconDimen))
                ViewUtils2.setCircularBackground(binding!!.bottomRightMore, ResourceUtils.getBlackColorWithAlpha(
                        iconDimen
                    ))
                // The bookmark container is visible only when toggle button data exists.
                // setupToggleButton is still called with whatever data is there, possibly null.
                binding!!.bookmarkContainer.visibility = if (storyData.rightIconsContainer?.toggleButtonContainer?.toggleButton != null) View.VISIBLE else View.GONE
                ViewUtils2.setCircularBackground(binding!!.bookmarkContainer, ResourceUtils.getBlackColorWithAlpha(
                        iconDimen
                    ))
                ToggleButtonHelper.setupToggleButton(
                    toggleButton = binding!!.bottomRightBookmark,
                    toggleButtonData = storyData.rightIconsContainer?.toggleButtonContainer?.toggleButton,
                    onToggle = StoryRatingClickListener(this),
                    inactiveColor = ResourceUtils.getColorFromAttr(R.attr.themeColor600),
                    activeColor = ResourceUtils.getColor(context, R.color.sushi_white),
                    isTrackingOnClickListener = true
                )

                // The progress drawable is treated as a LayerDrawable: layer 1 is the progress,
                // tinted with SRC_IN, and layer 0 is the track, tinted with SRC_OUT.
                if (!storyData.shouldShowProgressBar) {
                    binding!!.vibesProgressBar.visibility = View.GONE
                } else {
                    binding!!.vibesProgressBar.visibility = View.VISIBLE

                    val defaultProgressColor = ResourceUtils.getColor(context, R.color.color_white_trans_eighty)
                    val defaultBackgroundColor = ResourceUtils.getColor(context, R.color.white_trans_twenty)

                    val progressColorData = storyData.progressBarData?.progressColors?.let {
                        CollectionHelper.getItemAt(0, it)
                    }
                    val backgroundColorData = storyData.progressBarData?.bgColorData

                    // The inner let returns Unit only when a color resolved and the layer was
                    // found. Null therefore means "not tinted" and selects the default color
                    // below; if the drawable is not a LayerDrawable, the default tint is also
                    // skipped.
                    val isProgressColorSet = context?.let { ViewUtils2.getColorFromData(it, progressColorData) }
                        ?.let { color ->
                            (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)
                                ?.getDrawable(1)
                                ?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        }
                    if (isProgressColorSet == null) {
                        (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)
                            ?.getDrawable(1)
                            ?.setColorFilter(defaultProgressColor, PorterDuff.Mode.SRC_IN)
                    }
                    val isBackgroundColorSet = context?.let { ViewUtils2.getColorFromData(it, backgroundColorData) }
                        ?.let { color ->
                            (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)
                                ?.getDrawable(0)
                                ?.setColorFilter(color, PorterDuff.Mode.SRC_OUT)
                        }
                    if (isBackgroundColorSet == null) {
                        (binding!!.vibesProgressBar.progressDrawable as? LayerDrawable)
                            ?.getDrawable(0)
                            ?.setColorFilter(defaultBackgroundColor, PorterDuff.Mode.SRC_OUT)
                    }
                }
                binding!!.vibesProgressBar.progress = 0
            }

            // This block sits outside the activity check above, so it runs even while the activity
            // is finishing.
            val animation = storyData.rightIconsContainer?.toggleButtonContainer?.animation
            if (animation != null) {
                // The type match is case-sensitive, because ignoreCase is false.
                if (animation.containerAnimationType.equals("left_to_right_text_animation", false)) {
                    val duration = animation.containerAnimationConfig?.duration ?: 0
                    val animationData = animation.containerAnimationData
                    val toggleTextAnimationData =
                        if (animationData is ToggleTextAnimationData) {
                            animationData
                        } else {
                            null
                        }
                    val containerBgAnimationColor = toggleTextAnimationData?.colorData
                    val sectionTextData = toggleTextAnimationData?.message

                    // With a message, the text is bound and StoryTextAnimationSetup is posted to
                    // run after the view is laid out. Without one, the animation container is made
                    // invisible and the message is hidden.
                    if (sectionTextData != null) {
                        ViewUtils2.setTextData(
                            binding!!.animationMessage,
                            ZTextData.create(
                                14,
                                textData = sectionTextData,
                                textColor = R.color.sushi_white
                            )
                        )
                        val messageView = binding!!.animationMessage
                        messageView.post(
                            StoryTextAnimationSetup(this, messageView, containerBgAnimationColor)
                        )
                        isTextAnimating = true
                    } else {
                        binding!!.flAnimationContainer.visibility = View.INVISIBLE
                        binding!!.animationMessage.visibility = View.GONE
                        isTextAnimating = false
                    }
                    // Only a Float duration is used, as seconds, so 1.5f gives 1500 ms. A missing
                    // duration falls back to the Int 0, which fails the Float cast and gives 1000
                    // ms.
                    animationDuration = (duration as? Float)?.let { (it * 1000).toLong() } ?: 1000L
                } else {
                    isTextAnimating = false
                }
            } else {
                // With no toggle animation the container stays INVISIBLE rather than GONE, so it
                // still takes up layout space.
                binding!!.flAnimationContainer.visibility = View.INVISIBLE
                binding!!.animationMessage.visibility = View.GONE
                isTextAnimating = false
            }
        }
    }

    override fun onProgressPaused(isPaused: Boolean) {
    }
    override fun onDismiss() {
    }
}
