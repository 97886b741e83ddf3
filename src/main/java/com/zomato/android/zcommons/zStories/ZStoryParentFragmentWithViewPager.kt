/*
 * Shows a horizontal pager of story pages built from one piggyback argument, together with a row
 * of progress bars that matches the pages. The piggyback is split into one single-story entry and
 * one page fragment per story. An ObjectAnimator fills the bar of the current pager item, and next
 * or previous taps set a flag and then cancel it so the animator listener can react through the
 * alias properties. An optional looping sound is prepared after the view is created: it is held in
 * preparingPlayer until ready and then moved to mediaPlayer. onPause and onResume pause and
 * restart the player, animator and current page together, and onDestroy releases both players.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.baseinterface.NavigationBarIconStyle
import com.zomato.android.zcommons.baseinterface.NavigationBarListener
import com.zomato.android.zcommons.media.MediaPlayerANRException
import com.zomato.android.zcommons.utils.MediaPlayerCompletionListener
import com.zomato.android.zcommons.utils.MediaPlayerPreparedListener
import com.zomato.android.zcommons.utils.MediaPlayerReleaseListener
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.android.zcommons.zStories.data.ZStoryType7Data
import com.zomato.android.zcommons.zStories.data.ZStoryType8Data
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ZStoryParentFragmentWithViewPager :
    BaseCommonsKitFragment(),
    ZStoriesPagerAdapterCommunicator,
    ZStoriesActivityCommunicator,
    StoryEventListener {

    companion object {
        const val defaultPosition = 0
    }

    var isPausedByUser = false
    var isAudioRequested = false
    /**
     * Set from the isPaused argument of startProgressAnimation and cleared only by a gesture
     * resume; while it is true, setPaused leaves the animator paused.
     */
    var isProgressPaused = false
    var piggybackData: ZStoryTypePiggybackData? = null
    var storyDataList: ArrayList<ZStoryTypePiggybackData>? = null
    /**
     * Start of the interval that trackTap reports as view_time; it is reset when the view is
     * created and after every trackTap call.
     */
    var lastTapTimeMillis: Long = 0L
    var parentListener: ZStoryViewCallbacks? = null
    var storiesPager: ViewPager2? = null
    var progressContainer: LinearLayout? = null
    /**
     * Only one animator is kept: startProgressAnimation cancels the previous one before it assigns
     * a new one.
     */
    var progressAnimator: ObjectAnimator? = null
    /**
     * Set by trackView just before the animator is cancelled, so anything reacting to the cancel
     * can read it (also exposed as isGoingBack).
     */
    var isPreviousTapped = false
    /**
     * Set by trackEvent just before the animator is cancelled, in the same way as
     * isPreviousTapped.
     */
    var isNextTapped = false
    var mediaPlayer: MediaPlayer? = null
    /**
     * Holds a player between prepareAsync and its prepared callback, so onDestroy or a later audio
     * launch can release it while mediaPlayer is still null.
     */
    private var preparingPlayer: MediaPlayer? = null
    /**
     * -1 means no page. fragments.getOrNull(-1) returns null, so every current-page callback is
     * then skipped.
     */
    var activeIndex: Int = -1

    /**
     * One fragment per storyDataList entry, in the same order; they are served by
     * createPageFragment, cleared in onDestroyView and rebuilt in onViewCreated.
     */
    val fragments: ArrayList<Fragment> = ArrayList()

    // The pager state under the names the page-change callback and the progress animator listener use.
    var currentPosition: Int
        get() = activeIndex
        set(value) {
            activeIndex = value
        }
    val viewPager: ViewPager2?
        get() = storiesPager
    val storyList: ArrayList<ZStoryTypePiggybackData>?
        get() = storyDataList
    val callbacks: ZStoryViewCallbacks?
        get() = parentListener
    val pages: List<Fragment>
        get() = fragments
    var isGoingBack: Boolean
        get() = isPreviousTapped
        set(value) {
            isPreviousTapped = value
        }
    var isMovingBackward = false
    var animationCancelled = false
    var isAutoPlayPending = false
    // The progress-paused flag under the name the progress animator listener uses.
    var isPaused: Boolean
        get() = isProgressPaused
        set(value) {
            isProgressPaused = value
        }

    /** Tracks a story event (such as its auto-completion) like a tap of that kind. */
    fun trackStoryEvent(eventType: String, trackingData: UiTrackingData?) = trackTap(eventType, trackingData)

    /**
     * This fragment has no kit view model.
     */
    override fun getKitViewModel(): CommonsBaseViewModelContract? = null

    /**
     * Stops and releases the player on a background dispatcher. Errors are only logged, and the
     * field is nulled before release.
     */
    fun releaseMediaPlayer() {
        // Failures that escape the try block are logged wrapped in MediaPlayerANRException.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            logException(MediaPlayerANRException(throwable))
        }
        // Nulling the field before the launch makes a second call return at once, so this path
        // releases each player only once.
        val player = mediaPlayer ?: return
        mediaPlayer = null
        // The scope is not tied to the fragment lifecycle, so the release still runs after
        // onDestroy.
        CoroutineScope(exceptionHandler + Dispatchers.Default).launch {
            try {
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    /**
     * In effect this resumes playback: it starts the player, resumes the animator and tells the
     * current page. A gesture (onGesture true) clears the progress pause first. onResume passes
     * false, so a story that began paused stays paused.
     */
    override fun setPaused(onGesture: Boolean?) {
        mediaPlayer?.start()

        if (onGesture == true) {
            isProgressPaused = false
        }

        if (!isProgressPaused) {
            progressAnimator?.resume()
        }

        val currentFragment = fragments.getOrNull(activeIndex)
        (currentFragment as? ZStoriesViewCallbacks)?.onBackPressedHandled()
    }

    /**
     * view_time is the whole number of seconds since the previous tap, truncated by integer
     * division; for example, 4500 ms gives 4.
     */
    fun trackTap(actionType: String, trackingData: UiTrackingData?) {
        val viewTimeInSeconds: Long = (System.currentTimeMillis() - lastTapTimeMillis) / 1000

        // Tracking is skipped while v.a is null.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(
                trackingData,
                "tap",
                mapOf(
                    Pair("actionType", actionType),
                    Pair("view_time", viewTimeInSeconds)
                )
            )
        }

        // The reset happens even when tracking was skipped, so the next interval always starts
        // from this call.
        lastTapTimeMillis = System.currentTimeMillis()
    }

    /**
     * Only forwards onStoryStarted to the parent; the pager is not moved here.
     */
    override fun showNextStory() {
        parentListener?.onStoryStarted()
    }

    /** As the single-collection screen does: the tap is tracked, then the stories are refreshed. */
    override fun loadStoryData(storyId: Long?, resetClickCount: Boolean?, trackingData: UiTrackingData?) {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(trackingData, "tap", null)
        }
        refreshStories()
    }

    /**
     * Records a next tap. The flag must be set before cancel(), because cancel notifies the
     * animator's listener straight away.
     */
    override fun trackEvent(trackingData: BaseTrackingData?) {
        trackTap("NEXT_TAPPED", trackingData)
        isNextTapped = true
        progressAnimator?.cancel()
    }

    /**
     * Records a previous tap in the same way, through isPreviousTapped (isGoingBack).
     */
    override fun trackView(trackingData: BaseTrackingData?) {
        trackTap("PREVIOUS_TAPPED", trackingData)
        isPreviousTapped = true
        progressAnimator?.cancel()
    }

    override fun onStoryEnded() {
        // override if needs any additional action
    }

    /**
     * Tracking of the action itself is left to the parent listener.
     */
    override fun trackAction(trackingData: BaseTrackingData?, actionType: String?) {
        parentListener?.trackEvent(trackingData, actionType)
    }

    /**
     * The value received is used as the top padding of the progress bar row.
     */
    override fun setCurrentPage(currentProgressPosition: Int) {
        progressContainer?.setPaddingWithDefaults(top = currentProgressPosition)
    }

    /**
     * Here resuming means asking the parent to clear its stories.
     */
    override fun resumeStory() {
        parentListener?.clearStories()
    }

    /**
     * Pages are built ahead of time in onViewCreated; a position past the list throws
     * IndexOutOfBoundsException.
     */
    override fun createPageFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Animates the pager's current bar from 0 to 1000000 over animationDuration, or 5000 ms when
     * it is null. For example, 3000 ms moves the bar about 333 units per millisecond. A zero or
     * negative duration cancels the old animator without starting a new one. With no pager the
     * index is -1, getChildAt returns null and the method returns.
     */
    override fun startProgressAnimation(
        animationDuration: Long?,
        isPaused: Boolean?,
        trackingData: UiTrackingData?
    ) {
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackByType(
                trackingData,
                "page_success",
                null
            )
        }

        val index = storiesPager?.currentItem ?: -1
        val targetView = progressContainer?.getChildAt(index) ?: return
        progressAnimator?.cancel()

        if (animationDuration == null || animationDuration > 0) {
            progressAnimator = ObjectAnimator.ofInt(
                targetView,
                "progress",
                0,
                1000000
            ).apply {
                duration = animationDuration ?: 5000
                interpolator = LinearInterpolator()
                addListener(ZStoryAnimatorListener(this@ZStoryParentFragmentWithViewPager, index, targetView))
            }

            // An animator built while the fragment is hidden is stored but not started.
            if (isVisible) {
                progressAnimator?.start()
                // Pausing right after start() keeps the bar at zero until setPaused resumes it.
                isProgressPaused = isPaused == true
                if (isPaused == true) {
                    progressAnimator?.pause()
                }
            }
        }
    }

    override fun onProgressPaused(isPaused: Boolean) {
        // override if needs further handling
    }

    /**
     * Runs only while the activity is alive. It makes the window lay out edge to edge and makes
     * the status and navigation bars transparent, each only when the activity implements the
     * matching interface.
     */
    override fun finishStories() {
        activity?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.apply {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            (this as? StatusBarConfigUtils)?.applyStatusBarConfig(StatusBarConfig.TRANSPARENT, activity)
            (this as? NavigationBarListener)?.applyNavigationBarConfig(
                NavigationBarConfig(
                    colorRes = R.color.color_transparent,
                    navigationBarIcon = NavigationBarIconStyle.LIGHT
                )
            )
        }
    }

    /**
     * Forwards the page index to the parent's onPageSelected.
     */
    override fun updateProgress(currentProgressPosition: Int) {
        parentListener?.onPageSelected(currentProgressPosition)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when there is no parent fragment or the parent does not implement
        // ZStoryViewCallbacks, and every parent call is then skipped.
        parentListener = parentFragment as? ZStoryViewCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_z_stories_common, container, false)
    }

    /**
     * The preparing player is released at once on this thread; the prepared player is released in
     * the background by releaseMediaPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()
        preparingPlayer?.release()
        preparingPlayer = null
        releaseMediaPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the list stops a recreated view from adding a second set of pages to the old
        // ones.
        fragments.clear()
    }

    override fun onDetach() {
        super.onDetach()
        parentListener = null
    }

    /**
     * Forwards the dismissal to the current page only.
     */
    override fun onDismiss() {
        val currentFragment = fragments.getOrNull(activeIndex)
        (currentFragment as? ZStoriesViewCallbacks)?.onStoriesDismissed()
    }

    override fun onPause() {
        super.onPause()
        // refreshStories pauses the player, the animator and the current page.
        refreshStories()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the player and resumes the animator unless the story was started paused.
        setPaused(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storiesPager = view.findViewById(R.id.storiesContainer)
        progressContainer = view.findViewById(R.id.progressContainer)
        // Without this argument the story list stays empty and no pages or bars are built.
        piggybackData = arguments?.get("lockdown_piggy_back_data") as? ZStoryTypePiggybackData

        // Splits the piggyback into one entry per story, each holding a single story and its
        // position as activeIndex.
        storyDataList = ArrayList<ZStoryTypePiggybackData>().apply {
            piggybackData?.let { data ->
                addAll(data.stories?.mapIndexed { index, storyData ->
                    ZStoryTypePiggybackData(
                        parentStoryId = data.parentStoryId,
                        stories = listOf(storyData),
                        disableAutoDismiss = data.disableAutoDismiss,
                        progressBgColor = data.progressBgColor,
                        progressColor = data.progressColor,
                        activeIndex = index,
                        trackingDataProvider = data.trackingDataProvider,
                        shouldShowAnimationSettings = data.shouldShowAnimationSettings,
                        topContainer = data.topContainer,
                        audioControlSettings = data.audioControlSettings
                    )
                } ?: emptyList())
            }
        }

        lastTapTimeMillis = System.currentTimeMillis()

        // The page type comes from the first story's page data. Type 2 also gets flags that turn
        // off its own timer and mark it as hosted here. Unknown types get a blank Fragment, so the
        // page count still equals the bar count.
        storyDataList?.forEach { data ->
            val frag = when (data.stories?.getOrNull(0)?.storyPageData) {
                is ZStoryType2Data -> ZStoryFragmentType2().apply {
                    arguments = Bundle().apply {
                        putSerializable("zstory_type_2_data", data)
                        putBoolean("should_start_timer", false)
                        putBoolean("is_from_common_story_fragment", true)
                    }
                }

                is ZStoryType5Data -> ZStoryFragmentType5().apply {
                    arguments = Bundle().apply {
                        putSerializable("zstory_type_data", data)
                    }
                }

                is ZStoryType6Data -> ZStoryFragmentType6().apply {
                    arguments = Bundle().apply {
                        putSerializable("zstory_type_data", data)
                    }
                }

                is ZStoryType7Data -> ZStoryFragmentType7().apply {
                    arguments = Bundle().apply {
                        putSerializable("zstory_type_data", data)
                    }
                }

                is ZStoryType8Data -> ZStoryFragmentType8().apply {
                    arguments = Bundle().apply {
                        putSerializable("zstory_type_data", data)
                    }
                }

                else -> Fragment()
            }
            fragments.add(frag)
        }
        // The starting page comes from the piggyback's own activeIndex, or -1 when there is no
        // piggyback.
        activeIndex = piggybackData?.activeIndex ?: -1
        val pagerAdapter = ZStoriesPagerAdapter2(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            this
        )
        // One page on each side of the current one is kept alive.
        storiesPager?.offscreenPageLimit = 1
        storiesPager?.adapter = pagerAdapter
        storiesPager?.registerOnPageChangeCallback(
            StoryPageChangeCallback(
                pager = this
            )
        )
        storiesPager?.setCurrentItem(activeIndex, false)

        // One progress bar per story, added in the same order as the pages.
        storyDataList?.forEachIndexed { index, _ ->
            val progressView = layoutInflater.inflate(
                R.layout.zstory_progress_view,
                progressContainer,
                false
            ) as? ProgressBar

            ((progressView?.progressDrawable) as? LayerDrawable)?.apply {
                // Only the second layer is tinted, and only when the drawable has more than one
                // layer.
                if (numberOfLayers > 1) {
                    (progressView?.progressDrawable as? LayerDrawable)?.getDrawable(1)
                        ?.setColorFilter(
                            ResourceUtils.getColorCompat(
                                context,
                                R.color.color_white_trans_eighty
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                }
            }

            // Width 0 with weight 1 gives every bar an equal share of the row.
            val progressBarLayoutParams = LinearLayout.LayoutParams(
                0,
                ResourceUtils.getDimensionPixelOffset2(R.dimen.dimen_2),
                1f
            ).apply {
                if (index <= (storyDataList?.size ?: 0) - 1) {
                    val nanoSpacing =
                        ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_nano)
                    setMargins(0, 0, nanoSpacing, 0)
                } else {
                    setMargins(0, 0, 0, 0)
                }
            }
            // Bars of stories before the starting one are shown full; for example, starting at
            // index 2 fills bars 0 and 1.
            if (index < activeIndex) {
                progressView?.progress = 1000000
            }
            progressView?.layoutParams = progressBarLayoutParams
            progressContainer?.addView(progressView)
        }

        // Audio is set up only when playback is turned on and a URL or an audio type is given.
        if (piggybackData?.audioControlSettings?.shouldPlayAudio == true &&
            (piggybackData?.audioControlSettings?.audioType != null || piggybackData?.audioControlSettings?.audioUrl != null)
        ) {
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                logException(MediaPlayerANRException(throwable))
            }
            val mediaTimeout = 3000L
            // Runs on the main thread in the view lifecycle scope, so it is cancelled when the
            // view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(exceptionHandler + Dispatchers.Main) {

                withTimeout(mediaTimeout) {}

                // The fragment or activity may have gone away by now, and then no player is
                // created.
                if (!this@ZStoryParentFragmentWithViewPager.isAdded) return@launch

                val activity = activity
                if (activity == null || activity.isFinishing || activity.isDestroyed) return@launch

                val piggybackData = piggybackData ?: return@launch
                val audioControlSettings = piggybackData.audioControlSettings ?: return@launch

                // Releases any earlier player before a new one is made.
                mediaPlayer?.release()
                mediaPlayer = null

                val audioUrl = audioControlSettings.audioUrl
                // The audio type's audioResName is used directly as a raw resource id.
                val audioResName: Int? = audioControlSettings.audioType?.audioResName

                try {
                    // mediaPlayer is assigned only once preparation finishes; until then the
                    // player is held as preparingPlayer. Volume is muted when auto-play is off.
                    val onPrepared: (MediaPlayer) -> Unit = {
                        preparingPlayer = null
                        mediaPlayer = it
                        // start() follows this callback: a page no longer in front pauses right
                        // after it, and onResume's setPaused starts it again.
                        if (!isResumed) {
                            Handler(Looper.getMainLooper()).post { if (mediaPlayer === it && !isResumed) it.pause() }
                        }
                        val volume = if (VideoPreferences.autoPlayEnabled) 1f else 0f
                        mediaPlayer?.setVolume(volume, volume)
                        if (v.a != null) {
                            // SOUND_PLAYED is tracked with the tracking data of the active story
                            // entry.
                            UIKitDataTrackerProviderImpl.trackByType(
                                storyDataList?.getOrNull(activeIndex)?.trackingDataProvider,
                                "SOUND_PLAYED",
                                null
                            )
                        }
                    }
                    // Completion releases the player through releaseMediaPlayer, which also clears
                    // mediaPlayer.
                    val onCompletion: () -> Unit = {
                        releaseMediaPlayer()
                    }

                    // On API 24 and above the player gets music audio attributes and is prepared
                    // asynchronously; older devices use MediaPlayer.create, which prepares during
                    // the call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                        val player = MediaPlayer()
                        player.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .build()
                        )
                        player.reset()

                        // A non-blank URL takes precedence over the raw resource.
                        if (!audioUrl.isNullOrBlank()) {
                            player.setDataSource(audioUrl)
                        } else {
                            // Falls back to the bundled raw audio resource
                            val rawId: Int = audioResName ?: run {
                                // With no resource id the new player is released and the launch
                                // ends with no sound.
                                player.release()
                                return@launch
                            }
                            val rawFileDescriptor: AssetFileDescriptor =
                                activity.resources.openRawResourceFd(rawId) ?: run {
                                    player.release()
                                    return@launch
                                }
                            player.setDataSource(
                                rawFileDescriptor.fileDescriptor,
                                rawFileDescriptor.startOffset,
                                rawFileDescriptor.length
                            )
                            // The descriptor is closed once setDataSource has returned.
                            rawFileDescriptor.close()
                        }

                        player.setOnPreparedListener(
                            MediaPlayerPreparedListener(
                                onPreparedCallback = onPrepared,
                                player = player
                            )
                        )
                        player.setOnCompletionListener(
                            MediaPlayerCompletionListener(
                                onCompletionCallback = onCompletion,
                                player = player
                            )
                        )
                        // Loops the sound.
                        player.isLooping = true

                        // Prepares off the main thread; playback is expected to begin from the
                        // prepared listener.
                        // A player still preparing for an earlier launch is released; it calls back no more.
                        preparingPlayer?.release()
                        preparingPlayer = player
                        // Returns at once; the player moves to mediaPlayer only in onPrepared.
                        player.prepareAsync()
                    } else {

                        val rawId: Int = audioResName ?: return@launch

                        // MediaPlayer.create returns null on failure, and then there is no sound.
                        val player = MediaPlayer.create(activity, rawId)
                        if (player != null) {
                            player.setOnCompletionListener(
                                MediaPlayerReleaseListener(
                                    onCompletionCallback = onCompletion,
                                    player = player
                                )
                            )
                            player.isLooping = true
                            player.start()
                            // On this path there is no preparing stage, so the player is stored
                            // just after start().
                            mediaPlayer = player
                        }
                    }
                } catch (e: Exception) {
                    // Any failure in setup is logged wrapped in MediaPlayerANRException, and the
                    // story runs without sound.
                    logException(MediaPlayerANRException(e))
                }
            }
        }
    }

    /**
     * Matches the number of progress bars, since both are built from storyDataList.
     */
    override fun getPageCount(): Int {
        return fragments.size
    }

    /**
     * Pauses the player, the animator and the current page without releasing anything; onPause and
     * loadStoryData both use it.
     */
    override fun refreshStories() {
        mediaPlayer?.pause()
        progressAnimator?.pause()
        val currentFragment = fragments.getOrNull(activeIndex)
        (currentFragment as? ZStoriesViewCallbacks)?.onStoryPaused()
    }

    /**
     * Returns activeIndex rather than the pager's currentItem, and -1 when there is no page.
     */
    override fun getCurrentPage(): Int {
        return activeIndex
    }
}
