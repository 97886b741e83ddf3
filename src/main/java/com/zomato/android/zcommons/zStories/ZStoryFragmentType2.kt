/*
 * Shows one page of a story: it binds a ZStoryType2Data into text, images, a Lottie background, a
 * snippet list, a bottom button and an optional video, then drives this page's progress bar with
 * an ObjectAnimator that moves to the next story when it completes. Arguments read in onCreate
 * supply the piggyback data, setupStoryView resolves the current story off the main thread, and
 * bindStoryData then binds it on the main thread. In standalone mode the fragment owns its close
 * icon and timer; in common-story mode it hands duration and pause state to the parent's
 * ZStoriesActivityCommunicator. Long presses and touch releases on the two tap views pause and
 * resume progress through the isTouchPaused and wasAnimatingOnPause flags, which also let
 * onAnimationEnd tell a cancel from a natural finish. A load that arrives before the fragment is
 * added is held in pendingLoad until onViewCreated.
 */
package com.zomato.android.zcommons.zStories

import com.airbnb.lottie.LottieDrawable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.chatsdk.init.ChatSdkInitConfig
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextSimple
import com.zomato.ui.atomiclib.utils.loadThemedImage
import com.zomato.ui.atomiclib.utils.runOnRecyclerViewLayout
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.InteractionUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

/**
 * Callbacks from both interfaces land here; onStoryStarted, onStoryPaused, onBackPressedHandled
 * and onDismiss do nothing.
 */
class ZStoryFragmentType2 :
    BaseCommonsKitFragment(),
    StoryEventListener,
    ZStoriesViewCallbacks {
    private var bg_lottie_view: ZLottieAnimationView? = null
    private var bottomButton: ZTextView? = null
    private var bottomContainer: View? = null
    private var bottomIconView: ZIconFontTextView? = null
    private var bottomSeparator: ZSeparator? = null
    private var closeIconView: ZIconFontTextView? = null
    internal var containerLayout: ConstraintLayout? = null
    private var imageView: ImageView? = null
    protected var leftTapView: View? = null
    /**
     * The current page's progress animator; startStoryTimer replaces it, onPause and a long press
     * pause it, and onResume and a touch release resume it.
     */
    internal var progressAnimator: ObjectAnimator? = null

    /**
     * Index of this page among piggybackData.stories, set from the "position" argument in
     * onActivityCreated (0 when arguments are absent); it selects the progressContainer child to
     * animate and decides whether this is the last page.
     */
    @JvmField
    var position: Int = -1
    private var progressContainer: LinearLayout? = null
    private var rightTapView: View? = null

    internal var snippetRecyclerView: RecyclerView? = null
    /**
     * Taken from the parent fragment if there is one, otherwise from the host context; null when
     * neither implements the interface, and every use is null-safe.
     */
    private var storyCallbacks: ZStoryViewCallbacks? = null
    /**
     * Only a parent fragment can supply this, so it is null when an activity hosts the fragment
     * directly; cleared in onDetach.
     */
    internal var storyProgressListener: ZStoriesActivityCommunicator? = null

    // Read by the page's video view model.
    fun getStoryProgressListener(): ZStoriesActivityCommunicator? = storyProgressListener

    fun getStoryCallbacks(): ZStoryViewCallbacks? = storyCallbacks

    val backgroundLottieView: ZLottieAnimationView?
        get() = bg_lottie_view

    /**
     * Recomputed on every read through getStoryDuration, so its value changes once the video
     * reports a position.
     */
    @get:JvmName("storyDurationMillis")
    val storyDuration: Long
        get() = getStoryDuration()

    /** How many times the video was retried; the view model gives up after three. */
    var storyIndex = 0

    /** The tracking type the video's events are sent with. */
    var videoTrackingData: String? = null
    /**
     * The last story bound; getStoryDuration and the video branch read this rather than the method
     * argument.
     */
    internal var storyData: ZStoryType2Data? = null
    private var rightIcon: IconData? = null
    internal var tagView: ZTag? = null
    internal var backgroundImageView: ZRoundedImageView? = null
    internal var titleView: ZTextView? = null
    private var subtitle1View: ZTextView? = null
    private var subtitle2View: ZTextView? = null
    internal var topImageView: ImageView? = null
    internal var videoProgressBar: ProgressBar? = null
    internal var playerView: PlayerView? = null
    /**
     * A new StoryVideoViewModel is created on each bind of a video story and registered as a
     * lifecycle observer; onDestroy unregisters the one held here.
     */
    private var videoObserver: StoryVideoViewModel? = null
    internal var videoStartTime: Long = 0
    private var storyCounter: Int = 0

    /**
     * Set when onStoriesLoaded arrives before the fragment is added; onViewCreated consumes it and
     * binds with the timer started.
     */
    private var pendingLoad = false
    private var isReady: Boolean = false
    private var isDisposed: Boolean = false
    internal var piggybackData: ZStoryTypePiggybackData? = null
    internal var isFromCommonStory: Boolean = false

    /**
     * True from a long press until the following release; while it is set, onAnimationEnd does not
     * advance. A release, onResume and onAnimationCancel clear it.
     */
    internal var isTouchPaused = false
    /**
     * Marks the next onAnimationEnd as caused by cancel(), which on Android reports
     * onAnimationCancel and then onAnimationEnd; the end handler swallows that one event instead
     * of calling onNext.
     */
    private var wasAnimatingOnPause = false

    /**
     * Always true, so startStoryTimer always defers the animator start with a post.
     */
    private val shouldPostTimer: Boolean = true

    /**
     * The supervisor job keeps a failing child from cancelling its siblings; onDestroy cancels the
     * job and, with it, uiScope.
     */
    private val job: CompletableJob = SupervisorJob()
    private val uiScope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)
    /**
     * A single instance is passed to every bindVideo call this fragment makes.
     */
    private val playbackInfo: PlaybackInfo = PlaybackInfo()

    private val emptyString: String = ""

    /**
     * One instance serves both tap views.
     */
    private val longClickListener =
        ZStoryLongClickListener(this)

    // A release without a preceding long press is consumed; a release after one resumes the progress
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener =
        View.OnTouchListener { v, event ->
            v?.onTouchEvent(event)
            // Only the release is acted on; v.onTouchEvent has already run, so the view's own
            // click and long-press detection still see every event.
            if (event.action == MotionEvent.ACTION_UP) {
                if (!isTouchPaused) {
                    // A plain tap release returns true here once onTouchEvent has handled the
                    // click, so nothing is resumed.
                    return@OnTouchListener true
                }
                // In common-story mode the parent is told setPaused(true) and the Lottie view gets
                // j(); only standalone mode touches the local animator.
                if (isFromCommonStory) {
                    storyProgressListener?.setPaused(true)
                    bg_lottie_view?.j()
                } else {
                    // Resumes only an animator that is actually paused, so a release after the
                    // animator was cancelled or replaced has no effect.
                    progressAnimator?.let {
                        if (it.isPaused) {
                            it.resume()
                        }
                    }
                }
                isTouchPaused = false
            }
            // Returning false for the other events leaves them to the view's normal dispatch.
            false
        }

    /**
     * Once the fragment is added this binds without starting the timer; before that the load is
     * deferred, and onViewCreated later binds with the timer started.
     */
    override fun onStoriesLoaded() {
        if (isAdded) {
            setupStoryView(piggybackData, false)
        } else {
            pendingLoad = true
        }
    }

    override fun getKitViewModel(): CommonsBaseViewModelContract? = null

    override fun onStoryStarted() {
    }

    /**
     * Cancels running progress and flags wasAnimatingOnPause, so the onAnimationEnd that follows
     * the cancel is ignored instead of moving to the next story. setupStoryView also uses this to
     * stop a timer it should not have started.
     */
    override fun onStoryEnded() {
        if (progressAnimator?.isRunning == true) {
            wasAnimatingOnPause = true
            progressAnimator?.cancel()
        }
    }

    override fun onStoryPaused() {
    }

    override fun onBackPressedHandled() {
    }

    /**
     * Has no effect in common-story mode. A fresh load rebinds and starts the timer; otherwise
     * running progress is cancelled through onStoryEnded.
     */
    override fun onProgressPaused(isFreshLoad: Boolean) {
        if (!isFromCommonStory) {
            if (isFreshLoad) {
                setupStoryView(piggybackData, true)
            } else {
                onStoryEnded()
            }
        }
    }

    override fun onDismiss() {
    }

    /**
     * Views found in onViewCreated, which runs earlier, get their listeners here. In common-story
     * mode binding waits for the parent to call onStoriesLoaded or setupStoryView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        position = arguments?.getInt("position") ?: 0
        val shouldStartTimer = arguments?.getBoolean("should_start_timer") ?: false

        leftTapView?.setOnLongClickListener(longClickListener)
        leftTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickListener)
        rightTapView?.setOnTouchListener(touchListener)
        if (!isFromCommonStory) {
            closeIconView?.setOnClickListener { activity?.onBackPressed() }
            setupStoryView(piggybackData, shouldStartTimer)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? casts give null instead of throwing when the host does not implement an
        // interface.
        storyCallbacks = (parentFragment ?: context) as? ZStoryViewCallbacks
        storyProgressListener = parentFragment as? ZStoriesActivityCommunicator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or mistyped "zstory_type_2_data" argument leaves piggybackData null, and
        // setupStoryView then returns immediately.
        piggybackData = arguments?.getSerializable("zstory_type_2_data") as? ZStoryTypePiggybackData
        isFromCommonStory = arguments?.getBoolean("is_from_common_story_fragment") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_story_type2, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only the most recently created video observer.
        videoObserver?.let { lifecycle.removeObserver(it) }
        job.cancel(null)
    }

    override fun onDetach() {
        super.onDetach()
        storyCallbacks = null
        storyProgressListener = null
    }

    override fun onPause() {
        super.onPause()
        // onResume undoes this pause.
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        progressAnimator?.let {
            if (it.isPaused) {
                // Clearing isTouchPaused here means a long press held while the fragment was
                // paused cannot block the next automatic advance.
                it.resume()
                isTouchPaused = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeIconView = view.findViewById(R.id.top_right_close_icon)
        backgroundImageView = view.findViewById(R.id.bgImage)
        bg_lottie_view = view.findViewById(R.id.bg_lottie_view)
        bottomButton = view.findViewById(R.id.bottomButton)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomIconView = view.findViewById(R.id.bottomIcon)
        bottomSeparator = view.findViewById(R.id.bottomSeparator)
        containerLayout = view.findViewById(R.id.container)
        imageView = view.findViewById(R.id.image)
        snippetRecyclerView = view.findViewById(R.id.rv_snippet)
        leftTapView = view.findViewById(R.id.leftTapView)
        progressContainer = view.findViewById(R.id.progressContainer)
        rightTapView = view.findViewById(R.id.rightTapView)
        subtitle1View = view.findViewById(R.id.subtitle1)
        subtitle2View = view.findViewById(R.id.subtitle2)
        titleView = view.findViewById(R.id.title)
        topImageView = view.findViewById(R.id.topImage)
        tagView = view.findViewById(R.id.tag_story)
        playerView = view.findViewById<PlayerView>(R.id.playerView)
        videoProgressBar = view.findViewById<ProgressBar>(R.id.progress_bar_video)

        // Completes a load that onStoriesLoaded deferred before the views existed.
        if (pendingLoad) {
            setupStoryView(piggybackData, true)
            pendingLoad = false
        }
    }

    fun setupStoryView(
        data: ZStoryTypePiggybackData?,
        shouldStartTimer: Boolean,
    ) {
        // A null argument is ignored and keeps the previously stored piggyback data.
        if (data == null) return
        piggybackData = data
        // Runs in the view lifecycle scope, so the work is cancelled when the view is destroyed.
        // getCurrentStory runs on IO and binding switches back to Main; a current story that is
        // not ZStoryType2Data binds as null and is skipped.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val story = data.getCurrentStory() as? ZStoryType2Data
            withContext(Dispatchers.Main) {
                bindStoryData(story)
                // bindStoryData starts the timer itself, so when no timer is wanted it is
                // cancelled right after binding.
                if (!shouldStartTimer) {
                    onStoryEnded()
                }
            }
        }
    }

    /**
     * Binds every part of the page, then starts either a video or a timed progress bar, wires the
     * tap views and fires index tracking. It returns without effect for null data or a finishing
     * activity.
     */
    fun bindStoryData(data: ZStoryType2Data?) {
        if (data == null) return
        if (activity?.isFinishing == true) return
        storyData = data
        val currentPosition = position
        val totalCount = piggybackData?.stories?.size ?: 0

        // Example: with 4 stories, the page at position 3 equals 4 - 1 and marks the parent story
        // as watched.
        if (currentPosition == totalCount - 1) {
            markStoryWatched()
        }

        // Loading top right close icon
        if (!isFromCommonStory) {
            closeIconView?.setIconData(data.topContainer?.rightIconButton)
        } else {
            closeIconView?.visibility = View.GONE
        }

        // Loading background gradient
        containerLayout?.let { layout ->
            layout.background = data.gradient?.getLinearGradientColorDrawable(layout.context)
        }

        val snippetResponseData = data.snippetResponseData

        // The snippet list is built only while the fragment is added and its activity is neither
        // finishing nor destroyed.
        val hostActivity = (if (isAdded) this else null)?.activity
        if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
            val recyclerView = snippetRecyclerView
            if (recyclerView != null) {
                // Kept invisible until the first layout pass has rows, so the fade-in runs on
                // visible items.
                recyclerView.visibility = View.INVISIBLE
                if (snippetResponseData == null) {
                    recyclerView.visibility = View.GONE
                } else {
                    (snippetRecyclerView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // In a ConstraintLayout a size of 0 means match constraints, so the list
                        // fills its constrained area.
                        width = 0
                        height = 0
                    }
                    val interactionProvider =
                        CommonsSnippetInteractionProvider(commonsKitTag, requireActivity())
                    val universalData =
                        InteractionUtils.getSnippetRenderers(interactionProvider)
                    val adapter = UniversalAdapter(universalData)
                    val animation =
                        AnimationUtils.loadAnimation(
                            recyclerView.context,
                            R.anim.fade_in_slow,
                        )
                    // Each item starts its fade-in a tenth of the animation's duration after the
                    // item before it.
                    recyclerView.layoutAnimation = LayoutAnimationController(animation, 0.1f)
                    recyclerView.adapter = adapter
                    recyclerView.layoutManager =
                        SpanLayoutConfigGridLayoutManager(
                            hostActivity,
                            spanLayoutConfigProvider = AdapterSpanLookup(adapter),
                        )
                    val spacingDecoration =
                        SpacingItemDecoration(
                            CommonsHomeSpacingConfigurationProvider(
                                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0),
                                adapter,
                            ),
                        )
                    // Drop previously added decorations before adding the spacing one
                    for (index in 0 until recyclerView.itemDecorationCount) {
                        recyclerView.removeItemDecorationAt(index)
                    }
                    recyclerView.addItemDecoration(spacingDecoration)

                    // The single snippet response is wrapped in a list before curation.
                    val snippetData: MutableList<SnippetResponseData> = mutableListOf(snippetResponseData)
                    // When v.a is null, newList stays null and the adapter is left empty.
                    val newList =
                        com.google.android.gms.internal.measurement.v.a?.let { ChatSdkInitConfig.curate(it, snippetData) }
                    // Clearing first makes a rebind replace the rows rather than append to them.
                    adapter.clearItems()
                    if (newList != null) {
                        adapter.addItems(adapter.items.size, newList)
                    }

                    // After layout the list is shown and animated only if the curated list has
                    // items; otherwise it stays invisible.
                    recyclerView.runOnRecyclerViewLayout {
                        if (!newList.isNullOrEmpty()) {
                            snippetRecyclerView?.visibility = View.VISIBLE
                            snippetRecyclerView?.scheduleLayoutAnimation()
                        }
                    }
                }
            }
        }

        // Animation data nested in an ImageData takes priority; otherwise the media itself is used
        // when it is an AnimationData.
        val imageData =
            (data.media?.mediaData as? ImageData)?.animationData
                ?: (data.media?.mediaData as? AnimationData)

        // Loading background animation
        imageData?.takeIf { !it.url.isNullOrEmpty() }?.let {
            bg_lottie_view?.visibility = View.VISIBLE
            bg_lottie_view?.setRepeatCount(it.repeatCount ?: LottieDrawable.INFINITE)
            bg_lottie_view?.setAnimationFromUrl(it.url)
            bg_lottie_view?.g()
        } ?: run {
            bg_lottie_view?.visibility = View.GONE
        }

        // Loads only when the media is an ImageData, so it can sit under a Lottie animation taken
        // from the same ImageData.
        backgroundImageView.`loadThemedImage`(
            data.media?.mediaData as? ImageData,
        )

        // Loading top icon button
        rightIcon = data.topContainer?.rightIconButton

        // Loading main image
        ViewUtils2.loadThemedImage(
            imageView,
            data.image,
            0.95f,
        )

        // Loading top image
        ViewUtils2.loadThemedImage(
            topImageView,
            data.topImage,
            2.6f,
        )

        // Loading title
        titleView.`bindTextSimple`(
            ZTextData.create(26, data.title, textColorRes = R.color.sushi_white),
        )

        // Loading subtitle 1
        subtitle1View.`bindTextSimple`(
            ZTextData.create(25, data.subtitle1, textColorRes = R.color.sushi_grey_200),
        )

        // Loading subtitle 2
        subtitle2View.`bindTextSimple`(
            ZTextData.create(23, data.subtitle2, textColorRes = R.color.sushi_grey_300),
        )

        tagView?.setData(data.tagData)

        // Loading bottom button
        if (data.bottomContainer?.title == null ||
            data.bottomContainer?.icon?.code?.isEmpty() == true
        ) {
            bottomButton?.visibility = View.GONE
            bottomSeparator?.visibility = View.GONE
            bottomIconView?.visibility = View.GONE
        } else {
            bottomButton?.visibility = View.VISIBLE
            bottomSeparator?.visibility = View.VISIBLE
            bottomIconView?.visibility = View.VISIBLE

            // Loading bottom button text
            bottomButton.`bindTextSimple`(
                ZTextData.create(25, data.bottomContainer?.title, textColorRes = R.color.sushi_white),
            )

            // Loading bottom icon
            if (data.bottomContainer?.icon == null ||
                data.bottomContainer?.icon?.code?.isEmpty() == true
            ) {
                // A null icon falls back to the share glyph from the icon font.
                bottomIconView?.text =
                    ResourceUtils.getString(R.string.icon_font_share_droid)
            } else {
                bottomIconView.setIconData(data.bottomContainer?.icon)
            }

            bottomContainer?.setOnClickListener(ZStoryClickListener(0, this, data))
        }

        // Reads storyData, which was set to data above, so it is the same story.
        val videoMedia = storyData?.media?.mediaData as? NetworkVideoData
        // Loading video media
        if (videoMedia != null) {
            videoStartTime = System.currentTimeMillis()
            // The Ref holders are handed to StoryVideoViewModel so that it and this method share
            // mutable values; startPosition begins at the current wall-clock time.
            val startPosition = Ref.LongRef()
            startPosition.element = System.currentTimeMillis()

            val firstFrameLoad = Ref.BooleanRef()
            val isCached = Ref.BooleanRef()

            videoObserver = StoryVideoViewModel(this, firstFrameLoad, isCached, startPosition)
            videoObserver?.let { lifecycle.addObserver(it) }

            if (VideoPreferences.autoPlayEnabled) {
                VideoPreferences.setAutoPlayEnabled(true)
            } else {
                VideoPreferences.setAutoPlayEnabled(false)
            }

            // With a PlayerView present, the video view model takes over and no timer is started
            // here. Without one the page falls back to a timed story and the observer is released.
            playerView?.let {
                videoObserver?.bindVideo(
                    it,
                    VideoAllControlsType1Data().apply {
                        setFrom(videoMedia)
                    },
                    playbackInfo,
                )
            } ?: run {
                playerView?.visibility = View.GONE

                if (!isFromCommonStory) {
                    // Standalone pages run their own timer; in common-story mode the parent
                    // receives the duration and story data instead.
                    startStoryTimer(position, this.getStoryDuration())
                } else {
                    storyProgressListener?.loadStoryData(getStoryDuration(), false, storyData)
                }
                videoObserver?.release()
            }
        } else {
            playerView?.visibility = View.GONE

            if (!isFromCommonStory) {
                startStoryTimer(position, getStoryDuration())
            } else {
                storyProgressListener?.loadStoryData(getStoryDuration(), false, storyData)
            }
            videoObserver?.release()
        }

        // Loading tap left right view
        leftTapView?.setOnClickListener { storyCallbacks?.onPrevious() }
        rightTapView?.setOnClickListener { storyCallbacks?.onNext() }

        val indexActionData = data.indexTrackingData?.actionData
        // Index tracking fires an API call only when its action is an ApiCallActionData.
        if (indexActionData is ApiCallActionData) {
            ApiRequestHelper.makeApiCall(commonsKitTag, indexActionData, null)
        }
        // Track the Story loaded event
        if (!isFromCommonStory && com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackEvent(
                data,
                "page_success",
                emptyMap(),
                emptyMap(),
                emptyMap(),
            )
        }
    }

    // Appends the parent story id to the '#'-separated list of watched stories
    private fun markStoryWatched() {
        // The watched ids are stored as one '#'-joined string under "watched_stories_catch"; an
        // empty value means none are recorded yet.
        val watchedCarouselStories =
            BasePreferencesManager.getString("watched_stories_catch", "")!!
        val updatedList =
            if (watchedCarouselStories.isEmpty()) {
                // piggybackData and its parentStoryId must be non-null here, because !! throws
                // otherwise.
                piggybackData?.parentStoryId!!
            } else {
                // Case-sensitive substring check on the whole joined string; when it matches,
                // nothing is written.
                if (watchedCarouselStories.contains(piggybackData?.parentStoryId!!, false)) {
                    return
                }
                "$watchedCarouselStories#${piggybackData?.parentStoryId!!}"
            }
        // Example: "" becomes "A", and then "A" with id "B" becomes "A#B".
        BasePreferencesManager.putString(
            "watched_stories_catch",
            updatedList,
        )
    }

    /**
     * A positive video position wins; otherwise the story's duration in seconds is converted to
     * milliseconds, defaulting to 8000. Example: a duration of 5 gives 5000, and a missing
     * duration gives 8000.
     */
    private fun getStoryDuration(): Long {
        if (videoObserver?.currentPosition != null && videoObserver?.currentPosition!! > 0L) {
            return videoObserver?.currentPosition ?: 8000L
        }
        return storyData?.duration?.times(1000L) ?: 8000L
    }

    /**
     * Animates the progress bar at position for duration milliseconds and advances to the next
     * story at the end. An index that progressContainer does not have makes getChildAt return
     * null, and the method returns without a timer.
     */
    internal fun startStoryTimer(
        position: Int,
        duration: Long?,
    ) {
        val progressBar: View =
            progressContainer?.getChildAt(
                position,
            )
                ?: return

        // Cancel any running animation before starting a new one
        if (progressAnimator?.isStarted == true) {
            // Makes the end event produced by the cancel below be ignored, so restarting never
            // triggers onNext.
            wasAnimatingOnPause = true
        }
        progressAnimator?.cancel()

        // Verifying if the given duration of the story is less than zero.
        if (duration == null || duration < 0) {
            // For a null or negative duration the stories are cleared and no animator is created;
            // listOfNotNull drops a null id, and a null duration is sent as "null".
            storyCallbacks?.clearStories()

            // Creating an events list to track.
            val events =
                listOfNotNull(
                    *arrayOf(duration.toString(), storyData?.id, piggybackData?.parentStoryId),
                )

            // Tracking the error event
            com.google.android.gms.internal.measurement.v.a?.trackEvent(
                "StoryDurationError",
                events,
            )
        } else {
            // Animates the view's "progress" property linearly from 0 to 1000000; for example,
            // halfway through a 6000 ms story the value is 500000.
            progressAnimator =
                ObjectAnimator.ofInt(
                    progressBar,
                    "progress",
                    0,
                    1000000,
                )
            progressAnimator?.duration = duration

            progressAnimator?.interpolator = LinearInterpolator()

            progressAnimator?.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Advances only when no long press is active and the end did not come from
                        // a flagged cancel; the flag is reset so it swallows just one end.
                        if (!isTouchPaused) {
                            if (wasAnimatingOnPause) {
                                wasAnimatingOnPause = false
                            } else {
                                storyCallbacks?.onNext()
                            }
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Runs before onAnimationEnd during a cancel, so a cancel during a long
                        // press reaches the end handler with isTouchPaused false, and
                        // wasAnimatingOnPause alone decides.
                        isTouchPaused = false
                    }

                    override fun onAnimationStart(animation: Animator) {
                    }
                },
            )

            if (shouldPostTimer) {
                // The start is posted to the bar's message queue, so it runs after the current
                // layout and binding work.
                progressBar.post(
                    Runnable {
                        progressAnimator?.start()
                    },
                )
            }
        }
    }

    /**
     * Handles long presses on both tap views; it must stay paired with touchListener, which undoes
     * the pause on release.
     */
    class ZStoryLongClickListener(
        val zStoryFragmentFragmentType2: ZStoryFragmentType2,
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            // Blocks automatic advance until the release clears this flag.
            zStoryFragmentFragmentType2.isTouchPaused = true
            if (zStoryFragmentFragmentType2.isFromCommonStory) {
                zStoryFragmentFragmentType2.storyProgressListener?.setPaused(true)
                // In common-story mode the parent is told setPaused(true) and the Lottie view gets
                // i(); standalone mode pauses the animator instead.
                zStoryFragmentFragmentType2.bg_lottie_view?.i()
            } else {
                zStoryFragmentFragmentType2.progressAnimator?.pause()
            }
            // Returning true consumes the long click, so releasing does not also fire the tap
            // view's onPrevious or onNext click.
            return true
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
