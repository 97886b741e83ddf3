/*
 * Renders a card with a media area on top that is either an auto-scrolling image carousel or an
 * inline video, above titles, a button and a bottom banner. setData stores the data in currentData
 * first, binds the text and images, then calls setMediaData, which reads currentData to pick video
 * or carousel. Whether the card is attached to the window decides whether its timer and video run:
 * attaching schedules auto-scroll, resumes video and registers the lifecycle observer, and
 * detaching undoes all three. While registered, lifecycle pause and resume events pause or resume
 * the video when the media is video. An optional title-image reveal animation widens the image
 * container from zero while the subtitle shrinks.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType12
import java.util.Timer

/**
 * Card view that binds a V2ImageTextSnippetType76Data and also observes a lifecycle so its video
 * can follow the host's pause and resume.
 */
class ImageTextType76Snippet @kotlin.jvm.JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: kotlin.Int = 0,
    defStyleRes: kotlin.Int = 0,
    interaction: com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ImageTextType76Snippet.ImageTextType76Listener? = null
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), 
    com.zomato.ui.atomiclib.utils.rv.helper.DataBindable<com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data>, 
    LifecycleEventObserver {
    // Click dispatchers reach it under this name.
    val listener: ImageTextType76Listener? get() = interaction


    companion object {
        /**
         * Zero, used as the empty-size check, the animation start width and a collapsed layout
         * width.
         */
        const val ZERO = 0
    }

    private val blurView: eightbitlab.com.blurview.BlurView
    private val blurViewRight: eightbitlab.com.blurview.BlurView
    private val bottomContainerTitle: com.zomato.ui.atomiclib.atom.ZTextView
    private val recyclerTopView: android.view.View
    private val recyclerView: androidx.recyclerview.widget.RecyclerView
    private val rightButton: com.zomato.ui.atomiclib.atom.ZButton
    private val rightTitle: com.zomato.ui.atomiclib.atom.ZTextView
    private val subtitle1: com.zomato.ui.atomiclib.atom.ZTextView
    private val title: com.zomato.ui.atomiclib.atom.ZTextView
    private val bgImage: com.zomato.ui.atomiclib.atom.ZRoundedImageView
    private val titleImage: com.zomato.ui.atomiclib.atom.ZRoundedImageView
    private val topRightImage: com.zomato.ui.atomiclib.atom.ZRoundedImageView
    private val topLeftImage: com.zomato.ui.atomiclib.atom.ZRoundedImageView
    private val videoView: com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
    private val infoContainer: android.widget.LinearLayout
    private val titleImageContainer: android.widget.FrameLayout

    /**
     * Width-to-height ratio used to size the video when its thumbnail gives no aspect ratio.
     */
    private val defaultAspectRatio = 2.0f
    private val adapter: com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
    private val baseSpacing = com.zomato.ui.atomiclib.utils.ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_base, context)
    private val picoSpacing = com.zomato.ui.atomiclib.utils.ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_pico, context)
    /**
     * Mutable holder of the constructor's listener, and the value the listener getter reads.
     */
    var interaction: ImageTextType76Listener? = interaction
    /**
     * Last bound data; setMediaData, setVideo, setCarousal, the animation and the lifecycle
     * callback all read this rather than their arguments.
     */
    var currentData: V2ImageTextSnippetType76Data? = null
    // Click dispatchers report and track the card under this name.
    val trackingData: V2ImageTextSnippetType76Data? get() = currentData
    /**
     * Must be set for lifecycle events to reach onStateChanged; while it is null, attach and
     * setData register nothing.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Holds the pending auto-scroll timer so it can be cancelled before rescheduling, on detach
     * and when switching to video.
     */
    private var refreshTimer: java.util.Timer? = null

    interface ImageTextType76Listener {
        fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?)
        fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?)
    }

    init {
        val cornerSpacing = com.zomato.ui.atomiclib.utils.ViewUtils2.getDimenPixelOffset(R.dimen.sushi_spacing_macro, context)
        android.view.LayoutInflater.from(context)
            .inflate(R.layout.layout_v2_image_text_snippet_type_76, this, true)

        blurView = findViewById(R.id.blur_view)
        blurViewRight = findViewById(R.id.blur_view_right)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        recyclerTopView = findViewById(R.id.recycler_top_view)
        recyclerView = findViewById(R.id.recycler_view)
        rightButton = findViewById(R.id.right_button)
        rightTitle = findViewById(R.id.right_title)
        subtitle1 = findViewById(R.id.subtitle1)
        title = findViewById(R.id.title)
        bgImage = findViewById(R.id.bgImage)
        titleImage = findViewById(R.id.titleImage)
        titleImageContainer = findViewById(R.id.titleImageContainer)
        topRightImage = findViewById(R.id.topRightImage)
        val separator1: android.widget.LinearLayout = findViewById(R.id.separator1)
        topLeftImage = findViewById(R.id.top_left_image)
        videoView = findViewById(R.id.video_view)
        infoContainer = findViewById(R.id.info_container)

        setElevation(resources.getDimensionPixelOffset(R.dimen.elevation_medium).toFloat())
        setStateListAnimator(android.animation.AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        ))
        setClipToPadding(false)

        // Clicks on the card, button, carousel overlay and video surface all go to dispatchers
        // given this view, which read listener and trackingData from it.
        setOnClickListener(com.application.edition.commons.bottomsheet.alert.ActionClickListener(this, 8))
        if (rightButton != null) {
            rightButton.setOnClickListener(com.application.edition.commons.bottomsheet.alert.SecondaryActionClickListener(this, 4))
        }
        recyclerTopView.setOnTouchListener(ConsumeTouchListener())
        recyclerTopView.setOnClickListener(com.application.zomato.eduikit.button.type1.ActionClickListener(this, 9))
        val surfaceView = videoView.playerView.videoSurfaceView
        if (surfaceView != null) {
            surfaceView.setOnClickListener(com.application.zomato.eduikit.button.type2.ClickDispatcher(this, 6))
        }

        // The blur samples this view, and the rounded drawable plus BACKGROUND outline and
        // clipToOutline clip the blur to rounded corners.
        blurView.setupWith(this).setBlurRadius(20.0f)
        val leftGradientDrawable = android.graphics.drawable.GradientDrawable().apply {
            setShape(android.graphics.drawable.GradientDrawable.RECTANGLE)
            setCornerRadius(cornerSpacing.toFloat())
        }
        blurView.setBackground(leftGradientDrawable)
        blurView.outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
        blurView.clipToOutline = true

        blurViewRight.setupWith(this).setBlurRadius(20.0f)
        val rightGradientDrawable = android.graphics.drawable.GradientDrawable().apply {
            setShape(android.graphics.drawable.GradientDrawable.RECTANGLE)
            setCornerRadius(cornerSpacing.toFloat())
        }
        blurViewRight.setBackground(rightGradientDrawable)
        blurViewRight.outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
        blurViewRight.clipToOutline = true

        // The carousel adapter has a single renderer, so each item must be an
        // ImageTextSnippetDataType12.
        adapter = com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter(
            arrayListOf(ImageTextViewRendererType12(null, 3))
        )
        // The horizontal layout manager whose smooth scrolls log errors instead of throwing.
        recyclerView.layoutManager = SmoothLinearLayoutManager(
            context,
            android.widget.LinearLayout.HORIZONTAL,
            false
        )
        recyclerView.adapter = adapter

        val initialRadius = resources.getDimensionPixelOffset(R.dimen.size_20)
        val radius = resources.getDimensionPixelOffset(R.dimen.dimen_10)
        // Cleared first so each build of the separator starts from no children.
        separator1.removeAllViews()

        val screenWidth = com.zomato.ui.atomiclib.utils.ViewUtils2.getAppScreenWidth()
        // Enough shapes to span the screen at half the shape width each, plus one; for example, a
        // 1080 px screen with 40 px shapes gives 1080 / 20 + 1 = 55.
        val count = screenWidth / (initialRadius / 2) + 1
        for (index in 1..count) {
            val ball = com.zomato.ui.atomiclib.atom.SeparatorShapeView(context).apply {
                layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(initialRadius, radius)
                val colorCode = resources.getColor(R.color.color_white_with_alpha_sixty)
                resources.getDimensionPixelOffset(R.dimen.corner_stroke_one)
                paint = android.graphics.Paint().apply {
                    style = android.graphics.Paint.Style.FILL
                    color = colorCode
                }
                isFlipped = false
            }
            separator1.addView(ball)
        }
    }

    /**
     * Drives the image container from 0 to the target width over 3000 ms with deceleration, giving
     * the text view whatever is left. With the default 400, at 100 the text gets 300, and at the
     * end it gets 0.
     */
    fun animateWidths(imageContainer: android.view.View, textView: android.view.View, targetImageWidth: kotlin.Int?) {
        // A null target width falls back to 400.
        val finalWidth = targetImageWidth ?: 400
        android.animation.ValueAnimator.ofInt(ZERO, finalWidth).apply {
            duration = 3000
            interpolator = android.view.animation.DecelerateInterpolator()
            addUpdateListener {
                val currentWidth = it.animatedValue as Int
                imageContainer.layoutParams.width = currentWidth
                val remainingWidth = finalWidth - currentWidth
                textView.layoutParams.width = remainingWidth
                imageContainer.requestLayout()
                textView.requestLayout()

                // On the final frame, and only while isAnimated is false, currentData is replaced
                // by a copy carrying the target width in imageWidthDp; that value may be null.
                if (it.animatedFraction == 1f && currentData?.isAnimated == false) {
                    val newData = currentData?.copy(imageWidthDp = targetImageWidth)
                    currentData = newData
                }
            }
            start()
        }
    }

    /**
     * Cancels any earlier timer, then schedules one task on a new Timer 1000 ms later, given the
     * view and the current item count. An empty adapter leaves no timer scheduled.
     */
    fun scheduleAutoScroll(view: androidx.recyclerview.widget.RecyclerView) {
        refreshTimer?.cancel()
        if (adapter.items.size == ZERO) {
            return
        }
        refreshTimer = Timer().also { timer ->
            val task = AutoScrollTask(view, adapter.items.size)
            timer.schedule(task, 1000L)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only video media reacts to lifecycle events; carousel cards ignore them.
        if ("video" != currentData?.media?.type) {
            return
        }
        val videoView = videoView
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // Pausing only a visible, playing player and resuming only a visible, stopped one
                // avoids acting on a hidden or already-matching player.
                if (videoView.getVisibility() == View.VISIBLE && videoView.isPlaying()) {
                    videoView.videoVM?.pausePlayback()
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                if (videoView.getVisibility() == View.VISIBLE && !videoView.isPlaying()) {
                    videoView.videoVM?.onPlaybackResumed()
                }
            }
            else -> {}
        }
    }

    /**
     * Reverses what onDetachedFromWindow stops: auto-scroll is rescheduled, video resumes and the
     * lifecycle observer is registered again.
     */
    override fun onAttachedToWindow() {
        scheduleAutoScroll(recyclerView)
        if ("video" == currentData?.media?.type) {
            videoView.videoVM?.onPlaybackResumed()
        }
        lifecycleOwner?.lifecycle?.addObserver(this)
        super.onAttachedToWindow()
    }

    /**
     * The timer is nulled after cancelling so a later cancel has nothing stale to act on.
     */
    override fun onDetachedFromWindow() {
        refreshTimer?.cancel()
        refreshTimer = null
        videoView.videoVM?.pausePlayback()
        lifecycleOwner?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    /**
     * Chooses media mode from currentData, which setData sets before calling this. Video mode
     * cancels auto-scroll first, because the carousel it drives is hidden.
     */
    private fun setMediaData(data: V2ImageTextSnippetType76Data?) {
        if ("video" == currentData?.media?.type) {
            refreshTimer?.cancel()
            refreshTimer = null
            setVideo(data)
            return
        }
        setCarousal()
    }

    private fun setVideo(data: V2ImageTextSnippetType76Data?) {
        // Exits unless currentData is video. Non-network media in data leaves the carousel hidden
        // and the video untouched.
        if ("video" != currentData?.media?.type) {
            return
        }
        // The carousel and its overlay give way to the video.
        recyclerView.setVisibility(View.GONE)
        recyclerTopView.setVisibility(View.GONE)
        val mediaData = data?.media?.mediaData
        val networkVideoData = mediaData as? NetworkVideoData
        if (networkVideoData != null) {
            // Missing thumbnail ratio falls back to defaultAspectRatio, 2.0.
            val aspectRatio = networkVideoData.thumbnail?.aspectRatio ?: defaultAspectRatio
            videoView.apply {
                setVisibility(View.VISIBLE)
                pausePlayRewindForward.setVisibility(View.GONE)
                leftBottomControlsContainer.setVisibility(View.GONE)
                hideAllControls()
                com.zomato.ui.atomiclib.utils.ViewUtils2.bindImageOrHide(
                    thumbnailView,
                    networkVideoData.thumbnail,
                    null
                )

                // Playback is set not to hold the screen on or take audio focus, and then the
                // network video's fields are copied in.
                val videoData = MediaSnippetType1VideoData().apply {
                    shouldKeepScreenOn = false
                    shouldTakeAudioFocus = false
                    this.setFrom(networkVideoData)
                    snippetVideoConfig?.showMute = 0
                    this.aspectRatio = aspectRatio
                }

                val params = layoutParams
                // Height comes from the current layout width; for example, width 1000 with ratio
                // 2.0 gives height 500.
                val videoHeight = params.width / aspectRatio
                params.height = videoHeight.toInt()
                layoutParams = params

                (infoContainer.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.let {
                    // Re-anchors the info row below the video, with id being the video view's, and
                    // to the left of the right button; 0 is the ConstraintLayout parent id.
                    it.topToBottom = id
                    it.startToStart = 0
                    it.endToStart = rightButton.id
                }

                (bottomContainerTitle.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams)?.let {
                    // Pins the bottom title under the info row and across the parent's width and
                    // bottom.
                    it.topToBottom = infoContainer.id
                    it.startToStart = 0
                    it.endToEnd = 0
                    it.bottomToBottom = 0
                }

                // Order matters: the view model gets its item, then its helper is bound to
                // playerView, and interaction wiring and view data follow.
                val videoVM = MediaSnippetType1VideoVM(this, videoData, VideoListener(this))
                videoVM.setItem(videoData)
                videoVM.createHelper(playerView)
                setupVideoVMInteraction(videoVM)
                setData(videoData)
                playerView.setResizeMode(4)
                // Starts playback only when visible and not already playing, matching the
                // lifecycle resume rule.
                if (getVisibility() == View.VISIBLE && !isPlaying()) {
                    this.videoVM?.onPlaybackResumed()
                }
            }
        }
    }

    /**
     * Listener that ignores explicit-play and first-frame events. When a video ends, it asks the
     * view's view model to resume playback.
     */
    class VideoListener(private val view: com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView) : MediaSnippetType1VideoVM.PlayerEventListener {
        override fun handleExplicitPlay() {}
        override fun onRenderedFirstFrame() {}
        override fun handleVideoEnded() {
            view.videoVM?.onPlaybackResumed()
        }
    }

    class SmoothLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
        LinearLayoutManager(context, orientation, reverseLayout) {

        /**
         * Runs a LinearSmoothScroller to the target position. Any exception is logged rather than
         * thrown, so a failed auto-scroll does not crash.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
            try {
                val scroller: RecyclerView.SmoothScroller = androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.context)
                scroller.targetPosition = position
                startSmoothScroll(scroller)
            } catch (e: Exception) {
                logException(e)
            }
        }
    }

    private fun setCarousal() {
        // A playing video is paused before it is hidden, so it does not keep playing while gone.
        if (videoView.getVisibility() == View.VISIBLE && videoView.isPlaying()) {
            videoView.videoVM?.pausePlayback()
        }
        videoView.setVisibility(View.GONE)
        recyclerView.setVisibility(View.VISIBLE)
        recyclerTopView.setVisibility(View.VISIBLE)
        // Clearing first keeps a rebind from appending to the previous 100 items.
        adapter.clearItems()
        val imageCount = currentData?.images?.size ?: ZERO
        // Repeat the images so the carousel can keep auto-scrolling
        for (index in 0 until 100) {
            val image = currentData?.images?.let {
                // Images repeat cyclically; with 3 images, item 4 uses image 1 and item 99 uses
                // image 0. With no images, all 100 items have a null image.
                if (imageCount > 0) com.zomato.ui.atomiclib.utils.AndroidUtils.getOrNull(index % imageCount, it) else null
            }
            val itemData = ImageTextSnippetDataType12(
                image = image
            )
            adapter.insertItem(adapter.items.size, itemData)
        }
        // Auto-scroll is rescheduled with the new count of 100.
        scheduleAutoScroll(recyclerView)
    }

    override fun setData(data: V2ImageTextSnippetType76Data?) {
        // Set first, because setMediaData and the animation branch read currentData instead of
        // data.
        currentData = data

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindMarkdownTextWithDefaults(
            textView = subtitle1,
            textData = com.zomato.ui.atomiclib.data.text.ZTextData.build(
                22,
                data?.subtitleData,
                null,
                null,
                null,
                null,
                null,
                R.attr.color_text_default
            )
        )

        // The size is applied before binding, so the image is laid out at its intended size when
        // shown.
        com.zomato.ui.lib.utils.SnippetViewUtils.setImageSize(titleImage, data?.titleImage, 5.16f, R.dimen.size_30)

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindImageOrHide(
            titleImage,
            data?.titleImage,
            null
        )

        if (data?.shouldAnimate == true) {
            val imageContainerView = titleImageContainer
            // The reveal runs only while isAnimated is false; both widths are collapsed to zero
            // first so growth starts from nothing.
            if (currentData?.isAnimated == false) {
                imageContainerView.layoutParams?.width = ZERO
                subtitle1.layoutParams?.width = ZERO
                // Target width is the image width in dp converted to px, or else height times
                // aspect ratio converted; for example, height 20 with ratio 2.5 gives 50 dp.
                // Otherwise it is null and animateWidths uses 400.
                val targetImageWidth = if (currentData?.titleImage?.width != null) {
                    currentData?.titleImage?.width?.let { com.zomato.ui.atomiclib.utils.ViewUtils2.dpToPx(it) }
                } else if (currentData?.titleImage?.aspectRatio != null) {
                    currentData?.titleImage?.height?.let {
                        com.zomato.ui.atomiclib.utils.ViewUtils2.dpToPx(it.toFloat() * (currentData?.titleImage?.aspectRatio ?: 1f))
                    }
                } else {
                    null
                }
                animateWidths(imageContainerView, subtitle1, targetImageWidth)
            }
        }

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindMarkdownTextWithDefaults(
            textView = title,
            textData = com.zomato.ui.atomiclib.data.text.ZTextData.build(
                57,
                data?.titleData,
                null,
                null,
                null,
                null,
                null,
                R.attr.color_text_default
            )
        )

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindMarkdownTextWithDefaults(
            textView = rightTitle,
            textData = com.zomato.ui.atomiclib.data.text.ZTextData.build(
                57,
                data?.rightTitle,
                null,
                null,
                null,
                null,
                null,
                R.attr.color_text_default
            )
        )

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindImageOrHide(
            bgImage,
            data?.bgImage,
            null
        )

        com.zomato.ui.lib.utils.SnippetViewUtils.setImageSize(topRightImage, data?.topRightImage, 2.3f, R.dimen.size24)

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindImageOrHide(
            topRightImage,
            data?.topRightImage,
            null
        )

        // The right blur backdrop shows only when the top-right image has a non-blank URL.
        val rightUrlVisibility = if (data?.topRightImage?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        blurViewRight.setVisibility(rightUrlVisibility)

        com.zomato.ui.atomiclib.atom.ZButton.setButtonData(rightButton, data?.rightButton)

        // Binding media here lets later bindings such as the top-left image and bottom title
        // finish after the video or carousel is set up.
        setMediaData(data)

        com.zomato.ui.lib.utils.SnippetViewUtils.setImageSize(topLeftImage, data?.topLeftImageData, 4.093f, R.dimen.dimen_17)

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindImageOrHide(
            topLeftImage,
            data?.topLeftImageData,
            null
        )

        // The left blur backdrop likewise shows only with a non-blank top-left image URL.
        val leftUrlVisibility = if (data?.topLeftImageData?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        blurView.setVisibility(leftUrlVisibility)

        com.zomato.ui.atomiclib.utils.ViewUtils2.bindMarkdownTextWithDefaults(
            textView = bottomContainerTitle,
            textData = com.zomato.ui.atomiclib.data.text.ZTextData.build(
                33,
                data?.bottomContainer?.title,
                null,
                null,
                null,
                null,
                null,
                0,
                R.color.sushi_white
            )
        )

        // An unparseable or absent banner color falls back to white, as do the card background and
        // border colors below.
        val bottomBgColor = com.zomato.ui.atomiclib.utils.ViewUtils2.getColor3(context, data?.bottomContainer?.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        bottomContainerTitle.setBackgroundColor(bottomBgColor)

        // Without a given radius, the card uses the base spacing as its corner radius.
        val rootCornerRadius = data?.cornerRadius ?: baseSpacing.toFloat()
        val rootBgColor = com.zomato.ui.atomiclib.utils.ViewUtils2.getColor3(context, data?.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        val borderColor = com.zomato.ui.atomiclib.utils.ViewUtils2.getColor3(context, data?.borderColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)

        ViewUtils2.setRoundedStrokedBackgroundDefault(
            clickableView = this,
            bgColor = rootBgColor,
            bgRadius = rootCornerRadius,
            borderColor = borderColor,
            borderWidth = picoSpacing
        )

        // The carousel and the card are both clipped to the rounded top corners so content does
        // not spill past them.
        ViewUtils2.applyClipOutlineTop(rootCornerRadius, 0, recyclerView)
        ViewUtils2.applyClipOutlineTop(rootCornerRadius, 0, this)

        // Removing before adding keeps repeated setData calls from registering the observer twice.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner?.lifecycle?.addObserver(this)
    }
}
