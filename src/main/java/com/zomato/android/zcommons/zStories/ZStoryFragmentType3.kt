package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.utils.video.ztorohelper.PlayerViewAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.ui.PlayerView

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.AtomicTracker
import com.google.android.gms.internal.measurement.v
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkCallbackRegistry
import com.zomato.android.zcommons.bookmark.BookmarkHelper
import com.zomato.android.zcommons.bookmark.BookmarkObserver
import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.android.zcommons.init.ZCommonsInitializer
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.SnackBarUtils
import com.zomato.android.zcommons.utils.StoriesWatchedEvent
import com.zomato.android.zcommons.utils.StoryShownEvent
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.StringHelper
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteractionListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.ScrollAwareVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceBuilder
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.utils.ActionItemClickListener
import com.zomato.ui.lib.utils.VideoCacheHelper
import com.zomato.zimageloader.ZImageLoader

import java.util.UUID

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hosts the story page and takes story events from the host (onStoryEnded, onProgressPaused,
 * onDismiss), bookmark results as a BookmarkObserver and action clicks as an
 * ActionItemClickListener; calls back to the host go through listener, which is set in onAttach.
 */
class ZStoryFragmentType3 : BaseCommonsKitFragment(), StoryEventListener, BookmarkObserver, ActionItemClickListener {

    var container: ConstraintLayout? = null

    var backgroundImage: ZRoundedImageView? = null
    var containerImage: ZRoundedImageView? = null
    var titleText: ZTextView? = null
    var subtitleText: ZTextView? = null
    var ratingSnippetItem: RatingSnippetItem? = null

    var subtitle2Text: ZTextView? = null
    var centerView: View? = null
    var bookmarkContainer: FrameLayout? = null
    var bookmarkButton: ZButton? = null
    var shareButton: ZIconFontTextView? = null
    var stickerContainer: FrameLayout? = null
    var topContainer: View? = null
    var clickContainer: View? = null

    /**
     * Parent job of scope; onDestroy cancels it so a pending hideVolumeIconAfterDelay stops with
     * the fragment, and as a SupervisorJob a failing child does not cancel its siblings.
     */
    val supervisorJob = SupervisorJob()

    /**
     * Coroutines launched here start on the main thread unless they name another dispatcher, as
     * updateVolumeIcon does.
     */
    val scope = CoroutineScope(supervisorJob + Dispatchers.Main)

    var progressContainer: LinearLayout? = null
    var playerView: PlayerView? = null
    var subtitleDivider: View? = null
    var subtitleDivider2: View? = null
    var progressBar: ProgressBar? = null

    var closeIcon: ZIconFontTextView? = null
    var listener: ZStoryViewCallbacks? = null

    var progressAnimator: ObjectAnimator? = null
    /**
     * While true, a READY player keeps the animator paused; the touch listener clears it on the
     * next finger-up and shows the hidden controls again.
     */
    var isPaused = false
    /**
     * Mirrors the last onProgressPaused value; startProgressAnimation only starts its animator
     * while this is true, and the image-ready timing event is only sent while it is true.
     */
    var isStoryVisible = true


    /**
     * Set in each showStory; the image-ready callback subtracts it to get the image load time in
     * ms.
     */
    var storyStartTime: Long = 0L
    /**
     * Regenerated in each showStory as a random UUID followed directly by the current epoch
     * seconds, and sent as var8 with both load-time events so they can be grouped per display.
     */
    var sessionId = ""

    /**
     * Start point for the video first-frame timing; it is reset when a video is set up and on each
     * onResume, so after a resume the time is measured from the resume.
     */
    var lastPlayTime = 0L

    var volumeIcon: ZIconFontTextView? = null
    var bottomButton: ZTextView? = null
    var bottomIcon: ZIconFontTextView? = null
    var bottomContainer: LinearLayout? = null

    /**
     * Copies a toggle state into every ZStoryType3Data page whose right toggle has this id, so a
     * later story carrying the same toggle shows the same state when it is bound.
     */
    fun setToggleSelected(id: String?, isSelected: Boolean) {
        piggybackData?.stories?.forEach { it ->
            if (it.storyPageData is ZStoryType3Data && it.storyPageData?.rightToggleButton?.id == id) {
                it.storyPageData?.rightToggleButton?.isSelected = isSelected
            }
        }
    }

    /**
     * Whole story set from the arguments; while it is null, navigation sees zero stories.
     */
    var piggybackData: ZStoryTypePiggybackData? = null
    var currentStoryData: ZStoryType3Data? = null
    /**
     * Index into piggybackData.stories of the shown story; -1 blocks both forward and backward
     * stepping.
     */
    var storyIndex = -1
    /**
     * Player errors since the last recovery; onPlayerError keeps rebinding while this stays at 3
     * or below.
     */
    var errorCount = 0
    /**
     * Set from the show_video argument and by onProgressPaused; while true, showing the last story
     * marks the whole set watched.
     */
    var showVideo = false

    /**
     * Finger-down and finger-up y positions; their difference decides between tap and swipe in
     * touchListener.
     */
    var touchDownY = 0f
    var touchUpY = 0f

    /**
     * Set true by onStoryEnded just before it cancels the animator and cleared by a right tap
     * before its cancel; ProgressAnimatorListener receives this fragment along with the bar.
     */
    var animationCanceled = false

    var skipForward = false

    /**
     * Set by a right tap so that the next goToNextStory logs tap1 for the story being left;
     * goToNextStory clears it.
     */
    var tapPending = false

    /**
     * Set by showStory from the media type; the image-ready callback sends no timing event for
     * video thumbnails.
     */
    var isVideo = true

    /**
     * Model of the current video story, replaced in setupMediaVideo; navigation, volume taps,
     * onResume and onPause all act on whatever model is stored here.
     */
    var videoViewModel: ScrollAwareVideoViewModel? = null

    /**
     * Fallback start position passed to setData when the player helper has no playback info of its
     * own.
     */
    val playbackInfo = PlaybackInfo()

    /**
     * Created and registered in onViewCreated once the story set is read, and released in
     * onDestroy.
     */
    var bookmarkHelper: BookmarkHelper? = null

    /**
     * Long-press handler for centerView, built with this fragment; onDestroy nulls it together
     * with touchListener.
     */
    var longClickListener: StoryLongClickListener? = StoryLongClickListener(this)

    /**
     * Sends the dismiss events through onDismiss and then finishes the activity with a fade-in and
     * slide-out-bottom transition; nothing happens when the fragment is detached or the activity
     * is already finishing or destroyed.
     */
    fun closeStory() {
        (if (isAdded) this else null)?.activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                onDismiss()
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.fade_in,
                    R.anim.slide_out_bottom
                )
            }
        }
    }

    /**
     * Cancels a running animator; animationCanceled is set first, so it is already true when the
     * animator's cancel and end callbacks run inside cancel(). An animator that is not running is
     * left alone.
     */
    override fun onStoryEnded() {
        if (progressAnimator?.isRunning == true) {
            animationCanceled = true
            progressAnimator?.cancel()
        }
    }

    /**
     * Only an API-call action is sent, tagged with commonsKitTag; a null action or any other
     * action type is ignored.
     */
    fun trackAction(action: ActionItemData?) {
        action ?: return
        val actionData = action.actionData
        if (actionData is ApiCallActionData) {
            ApiRequestHelper.makeApiCall(commonsKitTag, actionData, null)
        }
    }

    /**
     * Leaves the current story and shows the next one, or ends the set at the last story. The
     * video model is paused, its position and duration are logged as tap3, and then it is
     * destroyed and detached before the next story can create its own model.
     */
    fun goToNextStory() {
        videoViewModel?.onPause()
        if (v.a != null) {
            val viewStoryMap = mapOf(
                "var3" to (videoViewModel?.playerHelper?.getPlaybackInfo()?.positionMs ?: 0L),
                "var7" to videoViewModel?.getDuration().toString()
            )
            AtomicTracker.trackStoryEvent(currentStoryData, "tap3", viewStoryMap)
        }
        videoViewModel?.onDestroy()
        progressAnimator?.pause()
        videoViewModel?.let { lifecycle.removeObserver(it) }
        listener?.onStoryExit()
        // A pending right tap is logged as tap1 against the story being left, before storyIndex
        // moves on.
        if (tapPending) {
            tapPending = false
            val storyData = piggybackData?.stories
                ?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data

            if (storyData != null && v.a != null) {
                AtomicTracker.trackStoryEvent(storyData, "tap1", null)
            }
        }
        // Example with 3 stories: index 1 moves to 2 and that story is shown; at index 2, or with
        // storyIndex -1, control falls through to the end-of-set handling below.
        if (storyIndex != -1 && storyIndex + 1 < (piggybackData?.stories?.size ?: 0)) {
            storyIndex++
            currentStoryData = piggybackData?.stories
                ?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data
            // isSkipActionCall false lets the next story fire its index tracking action, and
            // isBeginning true starts its timer or video and sends its impression.
            context?.let {
                showStory(
                    piggybackData?.stories?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data,
                    false,
                    true
                )
            }
            return
        }
        // at last story
        saveWatchedStory()
        // A null parentStoryId goes into the in-memory set as an empty string, while
        // saveWatchedStory stores nothing for it.
        ZStoryHelperHolder.watchedStoryIds.add(piggybackData?.parentStoryId ?: "")
        // With disableAutoDismiss the last story stays on screen; otherwise the host is told that
        // the stories ran out.
        if (piggybackData?.disableAutoDismiss != true) {
            listener?.onStoriesExhausted(true)
        }
    }

    /**
     * Binds one story to the views: background, timing ids and events, stickers, top row, share
     * and bookmark buttons and the bottom action, and finally resets the progress bars.
     * isSkipActionCall suppresses the index tracking action, and backward steps pass true;
     * isBeginning starts the image timer or the video and sends the impression.
     */
    fun showStory(
        storyData: ZStoryType3Data?,
        isSkipActionCall: Boolean,
        isBeginning: Boolean
    ) {
        storyData ?: return
        storyStartTime = System.currentTimeMillis()
        sessionId = UUID.randomUUID().toString() + System.currentTimeMillis() / 1000
        if (activity != null && activity?.isFinishing == true) {
            return
        }

        // When the last story is shown while showVideo is set, the set is marked watched here, as
        // soon as that story appears, and StoriesWatchedEvent is posted.
        if (storyIndex == (piggybackData?.stories?.size
                ?: 0) - 1 && showVideo
        ) {
            saveWatchedStory()
            ZStoryHelperHolder.watchedStoryIds.add(piggybackData?.parentStoryId ?: "")
            EventManager.post(Event(StoriesWatchedEvent))
        }
        // The id comes from currentStoryData, not from storyData, so callers point
        // currentStoryData at this story before calling.
        EventManager.post(
            Event(StoryShownEvent, currentStoryData?.id)
        )

        // With a context the colour comes from bgColorData; without one it falls back to black.
        container?.setBackgroundColor(
            container?.context?.let { ViewUtils2.getColorFromData(it, storyData.bgColorData) }
                ?: ResourceUtils.getColor(container?.context, android.R.color.black)
        )
        // An image is shown as it is; a video shows its thumbnail in the background until the
        // player draws; any other media leaves the image url null.
        val item = storyData.media?.mediaData
        val mediaData: ImageData? = if (item is ImageData) {
            isVideo = false
            item
        } else if (item is NetworkVideoData) {
            isVideo = true
            item.thumbnail
        } else {
            null
        }
        // Starting at alpha 0 and animating to targetAlpha below fades the new background in.
        backgroundImage?.alpha = 0f
        backgroundImage?.let { ViewUtils2.setScaleType(it, mediaData?.scaleType) }
        backgroundImage?.let {
            ZImageLoader.loadImageWithCallback(
                it,
                null,
                mediaData?.url,
                0,
                object : ZImageLoader.LoadCallback {
                    override fun onStart() {}
                    override fun onFailure(e: Exception?, args: List<*>?) {}
                    override fun onResourceReady(
                        imageView: View?,
                        bitmap: Bitmap?
                    ) {
                        // Image load time is sent as event1 only for image stories while the page
                        // is visible; for example, an image ready 350 ms after showStory gives
                        // var4 = 350.
                        if ((storyData.media?.mediaData as? ImageData) != null) {
                            if (isStoryVisible && !isVideo) {
                                val t = System.currentTimeMillis() - storyStartTime
                                if (v.a != null) {
                                    AtomicTracker.trackStoryEvent(
                                        currentStoryData,
                                        "event1",
                                        mapOf<String, Any>(
                                            "var4" to t,
                                            "var8" to sessionId
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                null,
                null
            )
        }
        backgroundImage?.clearAnimation()
        backgroundImage?.animate()?.alpha(targetAlpha)?.start()

        // Video stories fire the same action from setupMediaVideo once their model is set up.
        if (storyData.media?.mediaData is ImageData && !isSkipActionCall) {
            trackAction(storyData.indexTrackingData)
        }

        // Image stories time themselves from duration in seconds, so 5 becomes 5000 ms; video
        // stories get their timer in onRenderedFirstFrame. setupMediaVideo runs for both, and for
        // an image it hides the player and releases the old model.
        if (isBeginning) {
            if (storyData.media?.mediaData is ImageData) {
                // visibility is checked in startProgressAnimation()
                startProgressAnimation(storyIndex, currentStoryData?.duration?.let { it * 1000L }, true)
            }
            setupMediaVideo(storyData.media?.mediaData as? NetworkVideoData, storyData.indexTrackingData, isSkipActionCall)
            if (v.a != null) {
                AtomicTracker.trackEvent(storyData, "impression")
            }
        }
        // Stickers are rebuilt for every story; null entries are skipped and only ImageData
        // stickers produce a view.
        stickerContainer?.removeAllViews()

        storyData.stickerData?.forEach { storyStickerData ->
            if (storyStickerData == null) {
                return@forEach
            }
            val stickerLayoutData = storyStickerData.stickerLayoutData

            context?.let { context ->
                val width = ViewUtils2.getDisplayWidth(context)
                // 16:9 portrait height of the story frame
                val height = (width * 1.7777778f).toInt()
                // Size comes from getPercentageValue applied to the screen width and to the
                // derived frame height; for example, a 1080 px wide screen gives a frame height of
                // 1920 px.
                val layoutParams = FrameLayout.LayoutParams(
                    AndroidUtils.getPercentageValue(
                        width, stickerLayoutData.stickerWidth?.toInt()
                            ?: 0
                    ), AndroidUtils.getPercentageValue(
                        height, stickerLayoutData.stickerHeight?.toInt()
                            ?: 0
                    )
                )

                val view = when (val data = storyStickerData.data) {
                    is ImageData -> {
                        val imageView = stickerContainer?.let {
                            it.context?.let { context ->
                                ZRoundedImageView(context)
                            }
                        }
                        ViewUtils2.setImageData(imageView, data, null)
                        // A sticker without a rotation is drawn unrotated.
                        imageView?.rotation =
                            storyStickerData.stickerLayoutData.rotation ?: 0f
                        imageView?.scaleType = ImageView.ScaleType.FIT_XY
                        imageView
                    }

                    else -> null
                }

                view?.let {
                    // Left and top margins come from getPercentageValue in the same way; right and
                    // bottom margins stay 0.
                    layoutParams.setMargins(
                        AndroidUtils.getPercentageValue(
                            width, stickerLayoutData.leftMarginPercentage?.toInt()
                                ?: 0

                        ), AndroidUtils.getPercentageValue(
                            height, stickerLayoutData.topMarginPercentage?.toInt()
                                ?: 0
                        ), 0, 0
                    )
                    stickerContainer?.addView(view, layoutParams)
                }
            }
        }



        // Without top container data the whole row is hidden and its views are not rebound, so
        // they keep whatever an earlier story set.
        if (storyData.topContainer == null) {
            topContainer?.visibility = View.GONE
        } else {
            topContainer?.visibility = View.VISIBLE
            containerImage?.let {
                ViewUtils2.setImageData(it, storyData.topContainer?.imageData, null)
            }
            titleText?.let {
                ViewUtils2.setTextData(
                    it,
                    ZTextData.create(
                        44,
                        storyData.topContainer?.titleData,
                        textColorId = R.color.sushi_white
                    )
                )
            }
            // Tapping the top row runs StoryCtaClickListener for this story.
            clickContainer?.setOnClickListener(StoryCtaClickListener(this, storyData, 0))
            subtitleText?.let {
                ViewUtils2.setTextData(
                    it,
                    ZTextData.create(
                        14,
                        storyData.topContainer?.subtitleData,
                        textColorId = R.color.sushi_white
                    )
                )
            }

            // Each divider follows its optional part: the first appears only with a second
            // subtitle and the second only with a rating snippet.
            storyData.topContainer?.subtitle2Data?.let { subtitle2Data ->
                subtitle2Text?.compoundDrawablePadding =
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                subtitle2Text?.let {
                    ViewUtils2.setTextData(
                        it,
                        ZTextData.create(
                            14,
                            subtitle2Data,
                            textColorId = R.color.sushi_white
                        )
                    )
                }
                subtitleDivider?.visibility = View.VISIBLE
            } ?: run {
                subtitleDivider?.visibility = View.GONE
            }

            storyData.topContainer?.ratingSnippet?.let { list ->
                subtitleDivider2?.visibility = View.VISIBLE
                ratingSnippetItem?.let {
                    it.setRatingSnippetData(RATING_DIMEN_TYPES.STORY_TOP_CONTAINER, list)
                    // Unit gives the block a non-null value, so the run branch below does not also
                    // hide the divider after the snippet is set; that branch still runs when
                    // ratingSnippetItem is null.
                    Unit
                }
            } ?: run {
                subtitleDivider2?.visibility = View.GONE
            }
        }

        // The share icon needs both icon data and a bound view, otherwise the button is hidden;
        // the click listener and background are applied either way.
        val media = storyData.shareIcon
        val shareView = shareButton
        if (media != null && shareView != null) {
            ViewUtils2.setIconData(shareView, media)
        } else {
            shareButton?.visibility = View.GONE
        }

        shareButton?.setOnClickListener(ShareClickListener(0, storyData, this))
        ViewUtils2.applyBackgroundColor(shareButton, ResourceUtils.getColorWithAlpha(0.32f))
        ViewUtils2.applyBackgroundColor(bookmarkContainer, ResourceUtils.getColorWithAlpha(0.32f))

        // A tap recolours the toggle to red 600 when selected or white otherwise, with the toggle
        // type defaulting to bookmark.
        ToggleButtonHelper.setupToggleButton(
            bookmarkButton,
            storyData.rightToggleButton,
            object : ToggleInteractionListener {
                override fun onToggleInteracted(
                    toggleButtonData: ToggleButtonData?,
                    sourceId: String,
                    view: View?
                ) {
                    toggleButtonData ?: return
                    if (v.a != null) {
                        AtomicTracker.trackClick(toggleButtonData)
                    }
                    ToggleButtonHelper.setToggleStateWithDefaults(
                        bookmarkButton,
                        toggleButtonData.isSelected,
                        toggleButtonData.toggleType ?: "bookmark",
                        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_RED_600),
                        ResourceUtils.getColor(
                            context,
                            R.color.sushi_white
                        )
                    )

                    // fails fast when the commons kit has not been initialised
                    ZCommonsInitializer.communicator
                    // A collection toggle is not copied here; updateRestaurantBookmarkState calls
                    // setToggleSelected when the bookmark result arrives, while other types copy
                    // their new state to every matching story at once.
                    if (toggleButtonData.toggleType != "collection") {
                        setToggleSelected(
                            id = StringHelper.nonNullString(toggleButtonData.id),
                            isSelected = toggleButtonData.isSelected
                        )
                    }
                }

            },
            // The selected/unselected colours the update below uses (red 600, white).
            selectedBgColor = ResourceUtils.getColor(context, R.color.sushi_red_600),
            unselectedBgColor = ResourceUtils.getColor(context, R.color.sushi_white),
        )

        // The bookmark container shows only when the story has a right toggle button.
        bookmarkContainer?.visibility =
            if (storyData.rightToggleButton != null) View.VISIBLE else View.GONE
        // The bottom row shows when there is a title and the icon code is not an empty string; a
        // missing icon also passes this check and gets the default up-arrow glyph below.
        if (storyData.bottomContainer?.title != null && storyData.bottomContainer?.icon?.code?.isEmpty() != true) {
            bottomContainer?.visibility = View.VISIBLE
            bottomButton?.visibility = View.VISIBLE
            bottomIcon?.visibility = View.VISIBLE

            ViewUtils2.setTextData(
                bottomButton,
                ZTextData.create(
                    23,
                    storyData.bottomContainer?.title,
                    textColorId = R.color.sushi_white
                )
            )

            if (storyData.bottomContainer?.icon != null && storyData.bottomContainer?.icon?.code?.isEmpty() != true) {
                ViewUtils2.setIconData(bottomIcon, storyData.bottomContainer?.icon)
            }
            else {
                bottomIcon?.text = ResourceUtils.getString(R.string.icon_font_up_arrow_circle_fill)
            }

            // Touches on the bottom row are handled by BottomTouchListener with this story.
            bottomContainer?.setOnTouchListener(BottomTouchListener(this, storyData))
        } else {
            bottomButton?.visibility = View.GONE
            bottomIcon?.visibility = View.GONE
            bottomContainer?.visibility = View.GONE
        }
        // Bars before storyIndex are set full and the rest emptied; the current bar then fills
        // through the animator.
        updateProgressBars(storyIndex)
    }

    /**
     * 100*10000 = 1,000,000 is the value the animator counts up to. For example, at index 2 of 4,
     * bars 0 and 1 are set to that value and bars 2 and 3 to 0.
     */
    private fun updateProgressBars(currentIndex: Int) {
        piggybackData?.stories?.forEachIndexed { index, _ ->
            (progressContainer?.getChildAt(index) as? ProgressBar)?.progress = if(index < currentIndex) 100*10000 else 0
        }
    }

    /**
     * Shows the on or off icon of the current story on a half-transparent black background, then
     * hides it through a coroutine on scope, which is cancelled with the fragment.
     */
    fun updateVolumeIcon(isVolumeOn: Boolean) {
        if (!isVolumeOn) {
            ViewUtils2.setIconData(volumeIcon, currentStoryData?.centerOffIcon)
        } else {
            ViewUtils2.setIconData(volumeIcon, currentStoryData?.centerOnIcon)
        }
        volumeIcon?.visibility = View.VISIBLE
        ViewUtils2.applyBackgroundColor(volumeIcon, ResourceUtils.getColor(
                context,
                R.color.color_black_trans_fifty
            ))

        scope.launch(Dispatchers.Default) { hideVolumeIconAfterDelay() }
    }

    /**
     * Keeps the icon up for 700 ms, then fades it out over 100 ms and sets it GONE when the fade
     * ends. Alpha is reset to 1 first, so an icon left mid-fade by an earlier call is fully
     * visible again.
     */
    suspend fun hideVolumeIconAfterDelay() {
        delay(700) // waits 0.7 sec
        withContext(Dispatchers.Main) {
            volumeIcon?.alpha = 1f
            volumeIcon?.visibility = View.VISIBLE
            volumeIcon?.animate()?.alpha(0f)?.setDuration(100)?.withEndAction {
                volumeIcon?.visibility = View.GONE
            }?.start()
        }
    }

    /**
     * Passes the clicked action to v.a only while the fragment is attached and its activity is
     * neither finishing nor destroyed.
     */
    override fun onActionItemClick(item: ActionItemData?) {
        (if (isAdded) this else null)?.activity?.let { activity ->
            if (!activity.isFinishing && !activity.isDestroyed) {
                v.a?.handleActionClick(activity, item)
            }
        }
    }

    /**
     * Called by the host when the page becomes visible or hidden. Visible restarts the current
     * story's timer or video and sends the set's impression; hidden stops the animator and fully
     * tears down the video model.
     */
    override fun onProgressPaused(isVisible: Boolean) {
        isStoryVisible = isVisible
        if (isVisible) {
            val currentStory = piggybackData?.stories?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data
            if (currentStory?.media?.mediaData is ImageData) {
                startProgressAnimation(storyIndex, currentStory?.duration?.let { it * 1000L }, true)
            }
            // This call runs on every visible change, so an image story releases any old video
            // model and a video story builds a new one and fires its index tracking action.
            setupMediaVideo(currentStory?.media?.mediaData as? NetworkVideoData, currentStory?.indexTrackingData, false)
            piggybackData?.trackingDataProvider?.let {
                if (v.a != null) {
                    AtomicTracker.trackEvent(it, "impression")
                }
            }
        } else {
            onStoryEnded()
            videoViewModel?.onPause()
            videoViewModel?.onDestroy()
            playerView?.visibility = View.GONE
            videoViewModel?.let { lifecycle.removeObserver(it) }
        }
        backgroundImage?.visibility = View.VISIBLE
        // Because showVideo follows visibility, the last-story watched check in showStory fires
        // only while the page is shown.
        showVideo = isVisible
    }

    /**
     * For a video, builds a new ScrollAwareVideoViewModel whose callbacks drive the spinner, the
     * host's error callbacks and the progress animator, attaches it to the lifecycle and binds it
     * to playerView; with no video it hides the player and releases the current model.
     */
    fun setupMediaVideo(
        mediaData: NetworkVideoData?,
        indexTrackingData: ActionItemData?,
        isSkippedAction: Boolean
    ) {
        if (mediaData != null) {
            lastPlayTime = System.currentTimeMillis()
            // These locals belong to this model only: progressTime and isProgress time one
            // buffering stall, and isBufferAvailable records that the player has reached READY
            // once.
            var progressTime = System.currentTimeMillis()
            var isProgress = false
            var isBufferAvailable = false
            val videoViewModel = object : ScrollAwareVideoViewModel(null) {

                override fun onLoadingChanged(isLoading: Boolean) {
                    super.onLoadingChanged(isLoading)
                    // The spinner follows the player's loading state.
                    progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
                }

                // An error tells the host that loading failed; a recovery resets errorCount and
                // tells the host that loading recovered.
                override fun onErrorStateChanged(hasError: Boolean) {
                    super.onErrorStateChanged(hasError)
                    if (hasError) {
                        listener?.onStoryLoadFailed()
                    } else {
                        errorCount = 0
                        listener?.onStoryLoadRecovered()
                    }
                }

                // Returns true to mark the error handled after rebinding. Example: errors 1, 2 and
                // 3 each rebind from the player's saved position; the fourth makes errorCount 4 >
                // 3 and returns false without rebinding.
                override fun onPlayerError(error: PlaybackException): Boolean {
                    if (++errorCount > 3) {
                        return false
                    }
                    // Restart = bind the same video again on the story's player view (a fresh
                    // helper), from where it stood, while the view may still play.
                    playerView?.let { view ->
                        if (Common.a(PlayerViewAdapter(view))) {
                            videoData?.let { data ->
                                setData(view, data, playerHelper?.getPlaybackInfo() ?: playbackInfo)
                            }
                        }
                    }
                    return true
                }

                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    super.onPlayerStateChanged(playWhenReady, playbackState)
                    when (playbackState) {
                        // Buffering pauses the timer and starts timing the stall.
                        Player.STATE_BUFFERING -> {
                            progressTime = System.currentTimeMillis()
                            isProgress = true
                            progressAnimator?.pause()
                        }

                        Player.STATE_READY -> {
                            // The stall is sent as event3 only for a rebuffer after the first
                            // READY, because isBufferAvailable is still false during the initial
                            // load. For example, READY 800 ms after buffering began gives var3
                            // "800".
                            if (isProgress && isBufferAvailable) {
                                val storyData = currentStoryData
                                if (storyData != null && v.a != null) {
                                    val viewStoryMap = mapOf(
                                        "var3" to (System.currentTimeMillis() - progressTime).toString()
                                    )
                                    AtomicTracker.trackStoryEvent(storyData, "event3", viewStoryMap)
                                }

                                isProgress = false
                            }
                            isBufferAvailable = true
                            // READY keeps the timer paused while the story is held paused and
                            // resumes it otherwise, then shows the player over the thumbnail.
                            if (isPaused) {
                                progressAnimator?.pause()
                            } else {
                                progressAnimator?.resume()
                            }
                            playerView?.visibility = View.VISIBLE
                        }

                        else -> {
                            // Idle and ended states also pause the timer.
                            progressAnimator?.pause()
                            isProgress = false
                        }
                    }
                }

                // The time from setup, or from the last resume, to the first frame is sent as
                // event1 var4. Then the timer is created from the player's duration without
                // cancelling first, and the volume icon flashes once the fragment is started.
                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    listener?.onVideoRendered(currentStoryData, sessionId)
                    val t = System.currentTimeMillis() - lastPlayTime
                    if (v.a != null) {
                        AtomicTracker.trackStoryEvent(
                            currentStoryData,
                            "event1",
                            mapOf(
                                "var4" to t,
                                "var8" to sessionId
                            )
                        )
                    }
                    startProgressAnimation(
                        storyIndex,
                        this@ZStoryFragmentType3.videoViewModel?.getDuration(),
                        false
                    )
                    this@ZStoryFragmentType3.lifecycleScope.launchWhenStarted {
                        updateVolumeIcon(VideoPreferences.isVolumeOn)
                    }
                }

                // Builds a player config from ToroHelper's default with the shared video cache,
                // the default media source builder and an analytics collector holding an empty
                // listener. It gets a player manager for that config and returns a helper bound to
                // this player view and the video url, or Uri.EMPTY when there is no url.
                override fun createPlayerHelper(playerView: PlayerView?): ZExoPlayerViewHelper {
                    val context = playerView?.context
                    val baseNetwork = ToroHelper.getInstance(context).getDefaultConfig()
                    val creator = DefaultAnalyticsCollector(Clock.DEFAULT)
                    val mediaPlayerListener = object : AnalyticsListener {}
                    creator.addListener(mediaPlayerListener)
                    val configBuilder = baseNetwork.newBuilder()
                    configBuilder.mediaSourceBuilder = MediaSourceBuilder.DEFAULT
                    configBuilder.cache = VideoCacheHelper.cache
                    configBuilder.analyticsCollector = creator
                    val loadControl = DefaultLoadControl.Builder()
                    loadControl.setBufferDurationsMs(50000, 50000, 500, 3000)
                    loadControl.build()
                    val finalConfig = configBuilder.build()
                    val playerManager = ToroHelper.getInstance(context).getPlayerManager(finalConfig)
                    val helperBuilder = ZExoPlayerViewHelper.Builder()
                    helperBuilder.container = playerView?.let { PlayerViewAdapter(it) }
                    helperBuilder.uri = videoData?.url?.let { Uri.parse(it) } ?: Uri.EMPTY
                    videoData?.snippetVideoConfig
                    return helperBuilder.useHardwareDecoder(playerManager)
                }
            }
            // From here on, navigation, volume taps, onResume and onPause act on this model, which
            // follows the fragment lifecycle as an observer.
            this.videoViewModel = videoViewModel
            lifecycle.addObserver(videoViewModel)
            // Writes the current volume preference back unchanged.
            if (VideoPreferences.isVolumeOn) {
                VideoPreferences.saveVolumeState(true)
            } else {
                VideoPreferences.saveVolumeState(false)
            }
            // Binding goes through a VideoAllControlsType1Data built from the media, starting from
            // playbackInfo; nothing is bound when playerView is null.
            playerView?.let {
                this.videoViewModel?.setData(it, VideoAllControlsType1Data().apply { setFrom(mediaData) }, playbackInfo)
            }
            // Backward steps pass true here, so an earlier story's action is not fired again.
            if (!isSkippedAction) {
                trackAction(indexTrackingData)
            }
        } else {
            // For an image story, hides the player and releases the stored model.
            playerView?.visibility = View.GONE
            videoViewModel?.release()
        }
    }

    /**
     * Replaces progressAnimator with one that counts the bar at index from 0 to 1,000,000 over
     * duration ms, and starts it only while the story is visible. shouldCancel stops the previous
     * animator first; onRenderedFirstFrame passes false. If there is no bar at index, nothing
     * happens.
     */
    fun startProgressAnimation(index: Int, duration: Long?, shouldCancel: Boolean) {
        progressContainer?.getChildAt(index)?.let { progressBar ->
            if (shouldCancel) {
                progressAnimator?.cancel()
            }
            // A negative duration is reported to the host as a load failure and tracked with the
            // duration, the story id and the parent id, and no animator is made.
            if (duration != null && duration < 0L) {
                listener?.onStoryLoadFailed()
                val error = listOf(
                    duration.toString(),
                    currentStoryData?.id,
                    piggybackData?.parentStoryId
                )

                v.a?.trackEvent("StoryDurationError", error)
                return
            }
            progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100 * 10000)
            // Example: a 7 s image story gives 7000 ms; a null duration gives 0 ms.
            progressAnimator?.duration = duration ?: 0
            // AccelerateInterpolator fills the bar slowly at first and faster toward the end.
            progressAnimator?.interpolator = AccelerateInterpolator()
            progressAnimator?.addListener(ProgressAnimatorListener(this, progressBar))
            if (isStoryVisible) {
                // post defers the start to the bar's message queue, after work already queued for
                // it.
                progressBar.post { progressAnimator?.start() }
            }
        }
    }

    fun saveWatchedStory() {
        // Watched ids are kept as one '#'-joined string; the contains() check is a substring
        // match, so an id inside a longer id counts as already saved. A null parentStoryId saves
        // nothing.
        val parentStoryId = piggybackData?.parentStoryId ?: return
        // The stored string is asserted non-null with !!. Example: a stored "a1#b2" with parent
        // "c3" becomes "a1#b2#c3", and an empty store becomes "c3".
        val totalWatchedStories =
            BasePreferencesManager.getString("watched_stories_catch", "")!!
        val newStory =
            if (totalWatchedStories.isEmpty()) {
                parentStoryId
            } else {
                if (totalWatchedStories.contains(parentStoryId)) {
                    return
                } else {
                    "$totalWatchedStories#$parentStoryId"
                }
            }
        BasePreferencesManager.putString("watched_stories_catch", newStory)
    }

    override fun getKitViewModel(): CommonsBaseViewModelContract? {
        return null
    }

    /**
     * Bookmark callbacks live in the shared BookmarkCallbackRegistry, not on this fragment.
     */
    override fun addCallback(callback: BookmarkCallback) {
        BookmarkCallbackRegistry.addCallback(callback)
    }

    override fun removeCallback(callback: BookmarkCallback) {
        BookmarkCallbackRegistry.removeCallback(callback)
    }

    /**
     * Acts only on results tagged collection; other results are ignored. While the activity is
     * alive it runs each success action, showing ZSnackBarData as a snackbar and passing the rest
     * to v.a, and then copies the state into every toggle whose id equals resId.
     */
    override fun updateRestaurantBookmarkState(
        isBookmarked: Boolean,
        resId: String,
        itemProgressCode: Any?,
        sourceId: String,
        actionItemData: Any?,
        resource: Resource<*>?
    ) {
        val data = if (actionItemData is BookmarkResponseData) actionItemData else null
        if (data?.tag == "collection") {
            val successActionList = (actionItemData as? BookmarkResponseData)?.successActionList
            (if (isAdded) this else null)?.activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed) {
                    successActionList?.forEach { actionItem ->
                        if (actionItem.actionData is ZSnackBarData) {
                            SnackBarUtils.showSnackBar(actionItem.actionData as? ZSnackBarData, context, this)
                        } else {
                            v.a?.handleActionClick(activity, actionItem)
                        }
                    }
                }
            }
            setToggleSelected(resId, isBookmarked)
        }
    }

    /**
     * The parent fragment, when there is one, takes priority over the activity as the callback
     * target; if the chosen object is not a ZStoryViewCallbacks, listener stays null and host
     * callbacks are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentActivity = parentFragment ?: context
        listener = parentActivity as? ZStoryViewCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story_type3, container, false)
    }

    /**
     * Binds the views, reads position, story data and show_video from the arguments, wires the
     * gestures, builds the progress bars and shows the active story. Without story data only the
     * views and gestures are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundImage = view.findViewById(R.id.bgImage)
        bookmarkContainer = view.findViewById(R.id.bookmark_container)
        bottomButton = view.findViewById(R.id.bottomButton)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomIcon = view.findViewById(R.id.bottomIcon)
        bookmarkButton = view.findViewById(R.id.bottom_right_bookmark)
        shareButton = view.findViewById(R.id.bottom_right_share)
        centerView = view.findViewById(R.id.centerView)
        container = view.findViewById(R.id.container)
        playerView = view.findViewById(R.id.playerView)
        progressContainer = view.findViewById(R.id.progressContainer)
        progressBar = view.findViewById(R.id.progress_bar)
        stickerContainer = view.findViewById(R.id.stickerContainer)
        topContainer = view.findViewById(R.id.topContainer)
        volumeIcon = view.findViewById(R.id.volumeIcon)
        clickContainer = topContainer?.findViewById(R.id.click_container)
        containerImage = topContainer?.findViewById(R.id.container_image)
        subtitleText = topContainer?.findViewById(R.id.container_subtitle)
        subtitle2Text = topContainer?.findViewById(R.id.container_subtitle2)
        subtitleDivider = topContainer?.findViewById(R.id.container_subtitle_divider)
        subtitleDivider2 = topContainer?.findViewById(R.id.container_subtitle_divider_2)
        titleText = topContainer?.findViewById(R.id.container_title)
        ratingSnippetItem = topContainer?.findViewById(R.id.rating_snippet_item)
        closeIcon = topContainer?.findViewById(R.id.top_right_close_icon)
        // position is only a fallback: when story data is present, its activeIndex overwrites it.
        storyIndex = arguments?.getInt("position") ?: 0
        val storyTypeData =
            arguments?.getSerializable("zstory_type_3_data") as? ZStoryTypePiggybackData
        val isVideoEvent = arguments?.getBoolean("show_video")
        centerView?.setOnLongClickListener(longClickListener)
        centerView?.setOnTouchListener(touchListener)
        closeIcon?.setOnClickListener { closeStory() }
        isVideoEvent?.let {
            if (it) {
                showVideo = true
            }
        }
        // activeIndex must lie within stories, because get is used here without a bounds check; a
        // non-type-3 page at that index shows nothing.
        storyTypeData?.let {
            piggybackData = it
            storyIndex = it.activeIndex ?: 0
            (it.stories?.get(storyIndex)?.storyPageData as? ZStoryType3Data)?.let { story ->
                currentStoryData = story

                // fill progress bars
                progressContainer?.removeAllViews()
                // One bar is made per story, including pages that are not type 3; weight 1 splits
                // the free width equally between them.
                piggybackData?.stories?.forEachIndexed { index, _ ->
                    val spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    val progress: ProgressBar? =
                        layoutInflater.inflate(R.layout.zstory_progress_view, progressContainer, false) as? ProgressBar
                    val startColor = context?.let { context ->
                        ViewUtils2.getColorFromData(
                            context,
                            piggybackData?.progressColor
                        )
                    } ?: ResourceUtils.getColor(context, R.color.color_white_trans_eighty)
                    // The fill colour tints layer 1 of the progress drawable with SRC_IN, and this
                    // track colour tints layer 0 with SRC_OUT; each colour falls back to a fixed
                    // translucent white.
                    val bgColor = context?.let { context ->
                        ViewUtils2.getColorFromData(
                            context,
                            piggybackData?.progressBgColor
                        )
                    } ?: ResourceUtils.getColor(context, R.color.white_trans_twenty)

                    (progress?.progressDrawable as? LayerDrawable)?.getDrawable(1)
                        ?.setColorFilter(startColor, PorterDuff.Mode.SRC_IN)

                    (progress?.progressDrawable as? LayerDrawable)?.getDrawable(0)
                        ?.setColorFilter(bgColor, PorterDuff.Mode.SRC_OUT)

                    val params = LinearLayout.LayoutParams(
                        spacing,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                        1f
                    )
                    // Every bar gets spacing margins on all sides except the right one, which uses
                    // nano spacing.
                    params.setMargins(
                        spacing,
                        spacing,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                        spacing
                    )
                    progress?.layoutParams = params
                    // Bars before the active story start full.
                    if (index < storyIndex) {
                        progress?.progress = 100 * 10000
                    }
                    progressContainer?.addView(progress)

                }

                // The set's impression is sent here only when show_video is true; otherwise
                // onProgressPaused(true) sends it.
                piggybackData?.trackingDataProvider?.let {
                    if (isVideoEvent == true) {
                        if (v.a != null) {
                            AtomicTracker.trackEvent(it, "impression")
                        }
                    }
                }


                bookmarkHelper = BookmarkHelper(this@ZStoryFragmentType3).apply {
                    registerCallback()
                }
                // isBeginning follows show_video: without it the story is bound, but its timer and
                // video wait for onProgressPaused(true).
                showStory(story, false, isVideoEvent ?: false)
            }
        }
    }

    /**
     * Tears down in this order: the bookmark callback, the coroutines, the video model and then
     * the shared player managers, whose failures are logged to Jumbo and not rethrown; the gesture
     * listeners are dropped last.
     */
    override fun onDestroy() {
        bookmarkHelper?.release()
        supervisorJob.cancel(null)
        videoViewModel?.let { lifecycle.removeObserver(it) }
        videoViewModel?.release()
        try {
            ToroHelper.getInstance(context?.applicationContext).cleanUp()
            // The exo players' pool: here the same shared manager ToroHelper hands out.
            ExoPlayerManager.getInstance(context?.applicationContext).cleanUp()
        } catch (th: Throwable) {
            Jumbo.logException(th)
        }
        longClickListener = null
        touchListener = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resetting lastPlayTime makes a first frame that arrives after resuming measure from the
        // resume.
        lastPlayTime = System.currentTimeMillis()
        progressAnimator?.resume()
        videoViewModel?.resumePlayback()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the timer and playback without releasing the player; onResume resumes both.
        progressAnimator?.pause()
        videoViewModel?.pausePlayback()
    }

    /**
     * Final alpha of the background fade-in in showStory.
     */
    val targetAlpha: Float = 1F
    /**
     * Logs tap4, then tap3 with the playback position, which is 0 when there is no player, and the
     * duration as text; with no video model the duration is sent as the string null.
     */
    override fun onDismiss() {
        if (v.a != null) {
            AtomicTracker.trackStoryEvent(currentStoryData, "tap4", null)
        }
        if (v.a != null) {
            AtomicTracker.trackStoryEvent(
                currentStoryData,
                "tap3",
                mapOf(
                    "var3" to (videoViewModel?.playerHelper?.getPlaybackInfo()?.positionMs ?: 0L),
                    "var7" to videoViewModel?.getDuration().toString()
                )
            )
        }
    }

    /**
     * Sorts each gesture on centerView at finger-up. A paused story resumes; a vertical move
     * within size_32 is a tap, split by x into left 30% (previous), right 30% (next) and middle
     * (volume); a longer move up opens the bottom action and a move down closes the story. The
     * events are forwarded to the view first, so its long-click detection still sees them, and the
     * result is always true.
     */
    var touchListener: View.OnTouchListener? = object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            view?.onTouchEvent(event)
            when (event.action) {

                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.y
                }

                MotionEvent.ACTION_UP -> {
                    touchUpY = event.y
                    // Resuming shows the controls again and restores the bottom title, switches
                    // host autoplay off and resumes a paused timer and the video.
                    if (isPaused) {
                        isPaused = false
                        bookmarkContainer?.visibility = View.VISIBLE
                        progressContainer?.visibility = View.VISIBLE
                        topContainer?.visibility = View.VISIBLE
                        shareButton?.visibility = View.VISIBLE
                        bottomButton?.text =
                            currentStoryData?.bottomContainer?.title?.text
                        listener?.setAutoPlay(false)
                        if (progressAnimator?.isPaused == true) {
                            progressAnimator?.resume()
                        }
                        videoViewModel?.resumePlayback()
                    } else if (abs(touchDownY - touchUpY) <= ResourceUtils.getDimension(R.dimen.size_32)) {
                        // Example on a 1080 px wide screen: x below 324 steps back, x above 756
                        // goes forward, and anything in between toggles the volume.
                        if (event.x < ViewUtils2.getScreenWidth() * 0.3) {
                            // Left side touched, handle left side action
                            onStoryEnded()
                            // The current story is stopped, logged as tap3 and torn down, and the
                            // host is told it exited, before the index moves.
                            if (activity != null && !requireActivity().isFinishing) {
                                videoViewModel?.onPause()
                                if (v.a != null) {
                                    val viewStoryMap = mapOf(
                                        "var3" to (videoViewModel?.playerHelper?.getPlaybackInfo()?.positionMs
                                            ?: 0L),
                                        "var7" to videoViewModel?.getDuration().toString()
                                    )

                                    AtomicTracker.trackStoryEvent(
                                        currentStoryData,
                                        "tap3",
                                        viewStoryMap
                                    )
                                }
                                videoViewModel?.onDestroy()
                                videoViewModel?.let { lifecycle.removeObserver(it) }
                                listener?.onStoryExit()
                                if (v.a != null) {
                                    val pStory = piggybackData?.stories
                                        ?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data
                                    pStory?.let { AtomicTracker.trackStoryEvent(it, "tap2", null) }
                                }

                                // Steps back one story; isSkipActionCall true keeps the earlier
                                // story's index tracking action from firing again.
                                if (storyIndex != -1 && storyIndex - 1 >= 0) {
                                    storyIndex -= 1
                                    currentStoryData =
                                        piggybackData?.stories?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data
                                    if (context != null) {
                                        showStory(
                                            piggybackData?.stories
                                                ?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data,
                                            true,
                                            true
                                        )
                                    }
                                    return true
                                } else if (storyIndex == 0 && piggybackData?.disableAutoDismiss == true) {
                                    // At the first story with disableAutoDismiss, the story
                                    // restarts its timer from its duration instead of leaving.
                                    startProgressAnimation(
                                        storyIndex,
                                        currentStoryData?.duration?.let { it * 1000L },
                                        true
                                    )
                                    return true
                                }
                                // At the first story without disableAutoDismiss, the host is told
                                // the set ended going backwards, with false.
                                listener?.onStoriesExhausted(false)

                            }
                        } else if (event.x > ViewUtils2.getScreenWidth() * 0.7) {
                            // Right side touched, handle right side action
                            tapPending = true
                            // Together with tapPending and animationCanceled cleared, this marks
                            // the cancel below as a forward tap.
                            skipForward = true
                            animationCanceled = false
                            // With a live animator, cancelling it hands the advance to the
                            // animator listener; only when there is no started animator does this
                            // call goToNextStory() directly, so the advance never happens twice.
                            progressAnimator?.takeIf { it.isStarted }?.let {
                                it.cancel()
                            } ?: run {
                                goToNextStory()
                            }

                        } else {
                            // Middle area touched, toggles the video volume
                            val video =
                                piggybackData?.stories?.getOrNull(storyIndex)?.storyPageData as? ZStoryType3Data
                            val media = video?.media?.mediaData

                            // Only video stories toggle sound; the icon, the saved preference and
                            // the player's mute state change together.
                            if (media is NetworkVideoData) {
                                if (VideoPreferences.isVolumeOn) {
                                    updateVolumeIcon(false)
                                    VideoPreferences.saveVolumeState(false)
                                    videoViewModel?.playerHelper?.mute()
                                } else {
                                    updateVolumeIcon(true)
                                    VideoPreferences.saveVolumeState(true)
                                    videoViewModel?.playerHelper?.unmute()
                                }
                            }
                        }
                    } else {
                        // touchDownY greater than touchUpY means the finger moved up: the story
                        // click is tracked and the bottom action opens with transition style 1,
                        // while a downward move closes the story.
                        if (touchDownY > touchUpY) {
                            context?.let { context ->
                                val storyData = currentStoryData
                                if (storyData != null && v.a != null) {
                                    AtomicTracker.trackClick(storyData)
                                }

                                v.a?.let { provider ->
                                    val clickAction = currentStoryData?.bottomContainer?.clickAction
                                    (clickAction?.actionData as? DeeplinkActionData)?.transitionStyle = 1
                                    provider.handleActionClick(context, clickAction)
                                }
                            }
                        } else closeStory()
                    }
                }

            }
            // Returning true consumes every event, including moves and cancels that fall through
            // the when.
            return true
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
