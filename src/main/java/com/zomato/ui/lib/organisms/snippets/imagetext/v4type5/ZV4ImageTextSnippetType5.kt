/*
 * Renders a V4ImageTextSnippetDataType5 as a rounded card with a background image, Lottie
 * animation or inline video, several text slots, a center button, a rating row and top-right
 * toggle and sound controls. setData hands the bound data to private setters that show or hide
 * each region. The same data object also stores mutable playback state (lifecycleState,
 * completelyVisiblePayload, currentAnimationState, isTracked), so that state lasts across
 * rebinding. Window-attach, lifecycle and scroll-visibility callbacks each call tryAttachPlayer
 * first. Only when it returns false does playVideo build a new video view model and wire it into a
 * MediaSnippetType1VideoView created on demand, while setSoundState keeps the sound icon and the
 * view model in step with per-id VideoPreferences.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.video.SoundStateListener
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.galleryView.GalleryChildPayloadSetter
import com.zomato.ui.lib.organisms.galleryView.GalleryDraggingListener
import com.zomato.ui.lib.organisms.snippets.helper.AttachableSnippet
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerManager
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ToroHelper

import java.util.concurrent.TimeUnit

class ZV4ImageTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var interaction: InteractionListener? = null,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), DataBindable<V4ImageTextSnippetDataType5>, AttachableSnippet, LifecycleStateListenerView,
    SoundStateListener, CompletelyVisibleScrollListenerView, GalleryChildPayloadSetter, GalleryDraggingListener {

    /**
     * View model that drives the current player. It is null until playVideo creates one and is set
     * back to null by releasePlayer or removeVideoView, so every use goes through a safe call.
     */
    private var mediaVideoVm: MediaSnippetType1VideoVM? = null
    /**
     * Player view added to videoContainer by tryAttachPlayer when the container has no children.
     * playVideo returns early while this is null, and removeVideoView sets it back to null.
     */
    private var playerContainer: MediaSnippetType1VideoView? = null

    /**
     * Last non-null data passed to setData. Every callback reads it again because attach,
     * lifecycle and scroll events can arrive before or after binding.
     */
    internal var currentData: V4ImageTextSnippetDataType5? = null

    private val spacingTwelve = context.resources.getDimension(R.dimen.sushi_spacing_base)

    private val spacingSixteen = context.resources.getDimension(R.dimen.sushi_spacing_extra)

    private val spacingTwenty = context.resources.getDimension(R.dimen.dimen_20)

    /**
     * Fallback video width when the data carries no availableWidth: the screen width minus twice
     * spacingTwelve. For example, a 1080 px screen with 36 px spacing gives 1008 px, and at the
     * default 0.8 aspect ratio the height becomes 1260 px.
     */
    private val availableWidth: Int =
        ((ViewUtils2.getScreenWidth(context)) - (spacingTwelve * 2)).toInt()

    internal var errorRecoveryTryCount = 0

    /**
     * Main-thread handler used only for the delayed impression post. onDetachFromWindow empties it
     * so that a pending impression never fires for a detached view.
     */
    private val helperHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * This block has to stay above the findViewById property initializers. Kotlin runs
     * initializers and init blocks in declaration order, so the views must already be inflated
     * when those lookups run.
     */
    init {
        View.inflate(context, R.layout.layout_v4_image_text_snippet_type_5, this)
    }

    private val bgImageView: ZRoundedImageView = findViewById(R.id.bg_image)

    private val titleView: StaticTextView = findViewById(R.id.title)

    private val subtitleView: StaticTextView = findViewById(R.id.subtitle)

    private val topLeftTitleView: StaticTextView = findViewById(R.id.top_left_title)

    private val centerTitleView: StaticTextView = findViewById(R.id.center_title)

    private val centerSubtitleView: StaticTextView = findViewById(R.id.center_subtitle)

    private val centerImageView: ZRoundedImageView = findViewById(R.id.center_image)

    private val centerButtonView: ZButton = findViewById(R.id.center_button)

    private val topLeftImageView: ZRoundedImageView = findViewById(R.id.top_left_image)

    private val topLeftContainerView: LinearLayout = findViewById(R.id.top_left_container)

    /**
     * Holds the sound icon. setData hides it and only setSoundState shows it again, when the media
     * is a NetworkVideoData with a snippetVideoConfig.
     */
    val topRightContainerView1: FrameLayout = findViewById(R.id.top_right_container_1)

    /**
     * Holds the toggle button. Its visibility is decided only by setToggleButton.
     */
    private val topRightContainerView2: FrameLayout = findViewById(R.id.top_right_container_2)

    private val ratingView: RatingSnippetItem = findViewById(R.id.rating_snippet)

    private val topRightLottieView: ZLottieAnimationView = findViewById(R.id.top_right_lottie)

    private val topLeftLottieView: ZLottieAnimationView = findViewById(R.id.top_left_animation)

    private val centerLottieView: ZLottieAnimationView = findViewById(R.id.center_animation)

    /**
     * Progress indicator. playVideo hides it when no player can be set up.
     */
    internal val bufferingIcon: ProgressBar = findViewById(R.id.buffering_icon)

    private val gradientView: View = findViewById(R.id.title_overlay)

    private val topRightIcon: StaticIconView = findViewById(R.id.top_right_icon)

    private val rightAction: ZButton = findViewById(R.id.rightAction)

    private val topGradientView: View = findViewById(R.id.top_overlay)

    /**
     * Thumbnail shown in place of the video. It becomes INVISIBLE, so it keeps its layout space,
     * while a player view is added, and releasePlayer and removeVideoView decide its visibility
     * from the media type.
     */
    internal val customThumbnailView: ZRoundedImageView = findViewById(R.id.custom_thumbnail)

    /**
     * Holds the player view. tryAttachPlayer uses its child count to decide whether a new
     * MediaSnippetType1VideoView must be created.
     */
    private var videoContainer: FrameLayout? = findViewById(R.id.video_container)

    private val bgLottieView: ZLottieAnimationView = findViewById(R.id.bg_lottie)

    init {
        // A tap anywhere on the card reports the snippet's clickAction and id through
        // notifyClicked.
        setOnClickListener { notifyClicked(this) }

        // Toggle taps are debounced and handed to ToggleButtonHelper. The listener is passed only
        // if it implements ToggleInteraction, otherwise null, and a missing uniqueId becomes an
        // empty string.
        topRightLottieView.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                currentData?.rightToggleButton?.let {
                    ToggleButtonHelper.onToggleClicked(it, interaction as? ToggleInteraction, it.uniqueId.orEmpty())
                }
            }
        })
        // Writes the Lottie progress into the bound data (3 on start, 2 on end, 0 on cancel), so a
        // recycled view bound to the same data can read the last state. Repeats change nothing.
        topRightLottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                currentData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(p0: Animator) {
                currentData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(p0: Animator) {
                currentData?.currentAnimationState = 0
            }

            override fun onAnimationRepeat(p0: Animator) = Unit
        })

        // The center button routes its click to notifyMiddleClicked, which prefers the button's
        // own action and id.
        ViewUtils2.setClickWithTrackingProvider(
            View.OnClickListener { notifyMiddleClicked(this) },
            centerButtonView,
            currentData?.middleContainerData?.buttonData ?: currentData
        )

        // The top-left pill and both top-right containers share a dark fill and a light grey
        // stroke of pico width. The top-left pill uses the sixteen radius and the two top-right
        // containers use the twenty radius.
        ViewUtils2.setRoundedBackground(
            topLeftContainerView,
            ThemeUtils.getColor(context, R.color.color_black_alpha_sixty),
            spacingSixteen,
            ThemeUtils.getColor(context, R.color.light_grey_with_alpha),
            AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        ViewUtils2.setRoundedBackground(
            topRightContainerView1,
            ThemeUtils.getColor(context, R.color.color_black_alpha_sixty),
            spacingTwenty,
            ThemeUtils.getColor(context, R.color.light_grey_with_alpha),
            AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
        ViewUtils2.setRoundedBackground(
            topRightContainerView2,
            ThemeUtils.getColor(context, R.color.color_black_alpha_sixty),
            spacingTwenty,
            ThemeUtils.getColor(context, R.color.light_grey_with_alpha),
            AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
        )
    }

    /**
     * The impression is tracked at most once per data object and only for the "stacked" layout
     * type. isTracked on the data blocks repeats when the view is attached again, and no tracker
     * is used when AtomicInitKt.atomicProvider is null.
     */
    override fun onAttachToWindow() {
        if (currentData?.isTracked != true && currentData?.layoutType == "stacked") {
            currentData?.isTracked = true
            val tracker = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackImpression(currentData)
        }
        // The impression action fires after its delay in seconds, defaulting to 3 (3000 ms).
        // notifyImpression marks it handled, so it is reported once per data object even across
        // several attaches.
        currentData?.impressionAction?.let { impressionActionData ->
            helperHandler.postDelayed(
                Runnable { notifyImpression(impressionActionData, this) },
                TimeUnit.SECONDS.toMillis(impressionActionData.delay ?: 3L)
            )
        }

        // A true result means playback is held back (no payload, not completely visible or not
        // resumed) or an existing view model was resumed. Only false leads to a full setup in
        // playVideo.
        if (!tryAttachPlayer()) {
            playVideo()
        }

        // Apply sound state based on video preferences
        val baseId = currentData?.parentId ?: currentData?.id
        val shouldPlaySound = if (!baseId.isNullOrBlank()) {
            VideoPreferences.getSoundPreference(baseId)
        } else {
            VideoPreferences.defaultSoundEnabled
        }
        setSoundState(shouldPlaySound)

        // The background Lottie plays only when the media is an ImageData that carries
        // animationData.
        val imageData = currentData?.media?.mediaData as? ImageData
        if (imageData?.animationData != null) {
            bgLottieView.playAnimation()
        }
    }

    /**
     * Releases this view's player, then calls clearAll and releaseAll on the application-wide
     * ToroHelper and ExoPlayerManager instances. Pending impression posts are removed so they
     * cannot run after detach.
     */
    override fun onDetachFromWindow() {
        releasePlayer()
        ToroHelper.getInstance(context.applicationContext).clearAll()
        ExoPlayerManager.getInstance(context.applicationContext).releaseAll()
        bgLottieView.cancelAnimation()
        helperHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Records the lifecycle state on the data before touching the player, because tryAttachPlayer
     * returns early unless lifecycleState is RESUMED.
     */
    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                currentData?.lifecycleState = Lifecycle.State.RESUMED
                if (!tryAttachPlayer()) {
                    playVideo()
                } else {
                    // Apply sound state based on video preferences
                    val baseId = currentData?.parentId ?: currentData?.id
                    val shouldPlaySound = if (!baseId.isNullOrBlank()) {
                        VideoPreferences.getSoundPreference(baseId)
                    } else {
                        VideoPreferences.defaultSoundEnabled
                    }
                    // When an existing player resumes, sound is on only if the video config
                    // enables sound and the stored preference is also on. For example, config true
                    // and preference false gives muted.
                    val networkVideoData = currentData?.media?.mediaData as? NetworkVideoData
                    val isSoundEnabled =
                        networkVideoData?.snippetVideoConfig?.isSoundEnabled == true && shouldPlaySound
                    setSoundState(isSoundEnabled)
                }
            }

            // Clearing the visibility payload on pause keeps tryAttachPlayer gated until a new
            // payload is stored, even after the lifecycle resumes.
            Lifecycle.Event.ON_PAUSE -> {
                currentData?.lifecycleState = Lifecycle.State.STARTED
                currentData?.completelyVisiblePayload = null
                releasePlayer()
            }

            // Destroy runs the same cleanup as a detach.
            Lifecycle.Event.ON_DESTROY -> {
                currentData?.lifecycleState = Lifecycle.State.DESTROYED
                currentData?.completelyVisiblePayload = null
                onDetachFromWindow()
            }

            else -> {
                currentData?.lifecycleState = Lifecycle.State.DESTROYED
                currentData?.completelyVisiblePayload = null
            }
        }
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super.onLifecycleStateChanged(state)
    }

    /**
     * The start of a drag is treated as the snippet no longer being completely visible, which
     * releases the player.
     */
    override fun onRvDraggingStarted() {
        onScrollVisibilityListener(CompletelyVisiblePayload(false))
    }

    /**
     * This only acts on the payload and does not store it. The payload tryAttachPlayer reads comes
     * from setCompletelyVisiblePayloadForChildren.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            if (!tryAttachPlayer()) {
                playVideo()
            } else {
                // Apply sound state based on video preferences
                val baseId = currentData?.parentId ?: currentData?.id
                val shouldPlaySound = if (!baseId.isNullOrBlank()) {
                    VideoPreferences.getSoundPreference(baseId)
                } else {
                    VideoPreferences.defaultSoundEnabled
                }
                val networkVideoData = currentData?.media?.mediaData as? NetworkVideoData
                val isSoundEnabled =
                    networkVideoData?.snippetVideoConfig?.isSoundEnabled == true && shouldPlaySound
                setSoundState(isSoundEnabled)
            }
        } else {
            releasePlayer()
        }
    }

    /**
     * Only stores the payload on the data. It takes effect the next time tryAttachPlayer runs.
     */
    override fun setCompletelyVisiblePayloadForChildren(payload: CompletelyVisiblePayload) {
        currentData?.completelyVisiblePayload = payload
    }

    /**
     * Any media other than NetworkVideoData mutes the view model and hides the sound icon. For
     * video, the flag is written into snippetVideoConfig, so later reads in playVideo and the
     * resume paths see the same value.
     */
    override fun setSoundState(isSoundEnabled: Boolean) {
        val mediaData = currentData?.media?.mediaData
        val networkVideoData = mediaData as? NetworkVideoData

        if (networkVideoData == null) {
            mediaVideoVm?.setSoundEnabled(false)
            topRightIcon.visibility = GONE
            topRightContainerView1.visibility = GONE
        }

        networkVideoData?.snippetVideoConfig?.isSoundEnabled = isSoundEnabled

        // A video without a snippetVideoConfig also goes to the else branch, so the icon stays
        // hidden and the view model stays muted.
        if (networkVideoData != null && networkVideoData.snippetVideoConfig != null) {
            topRightContainerView1.visibility = VISIBLE
            topRightIcon.visibility = VISIBLE
            mediaVideoVm?.setSoundEnabled(isSoundEnabled)

            // hasAudio equal to 1 picks one of two icon codes depending on the sound flag. Any
            // other value, including null, always uses the third code, whatever the flag.
            val baseIcon = when (networkVideoData.snippetVideoConfig?.hasAudio) {
                1 -> {
                    val iconToAdd = if (isSoundEnabled) "EA61" else "EA60"
                    IconData(
                        iconToAdd,
                    )
                }

                else -> IconData(
                    "EA5F",
                )
            }

            StaticTextViewUtils.setIconData(
                topRightIcon,
                ZIconData.create(
                    iconData = baseIcon,
                    color = R.color.sushi_white,
                    size = resources.getDimensionPixelOffset(R.dimen.sushi_textsize_400)
                )
            )
        } else {
            topRightContainerView1.visibility = GONE
            mediaVideoVm?.setSoundEnabled(false)
            topRightIcon.visibility = GONE
        }
    }

    /**
     * Plays the toggle's Lottie toward the given selection state, and does nothing before the
     * first bind.
     */
    fun handleTogglePayload(isSelected: Boolean) {
        currentData?.let {
            ToggleButtonHelper.toggleLottieAnimation(it, topRightLottieView, isSelected)
        }
    }

    /**
     * The selection is written into the data first so that a later rebind shows the same state. A
     * missing toggleType is passed as an empty string.
     */
    fun updateToggleButtonState(payload: ToggleButtonPayload) {
        currentData?.rightToggleButton?.isSelected = payload.isSelected
        ToggleButtonHelper.updateToggleState(
            rightAction,
            payload.isSelected,
            currentData?.rightToggleButton?.toggleType ?: "",
            lottieView = topRightLottieView,
            data = currentData
        )
    }

    /**
     * A null argument is ignored and the previous binding stays. currentData is assigned before
     * the setters because setVideoVisibility reads currentData rather than its argument.
     */
    override fun setData(data: V4ImageTextSnippetDataType5?) {
        data ?: return
        currentData = data

        visibility = VISIBLE
        // Both top-right containers start hidden on every bind. setToggleButton may show the
        // second one again, and the first one reappears only through setSoundState.
        topRightContainerView1.visibility = GONE
        topRightContainerView2.visibility = GONE

        setConfigs(data)
        setImageViews(data)
        setTitleViews(data)
        setButton(data)
        setVideoVisibility(data)
        setupGradientView(data)
        setRatingContainer(data)
        setToggleButton(data)

        currentData?.topContainerData?.let {
            topLeftContainerView.visibility = VISIBLE
        } ?: run {
            topLeftContainerView.visibility = GONE
        }

        // The sound icon's tap is set on every bind. It goes through toggleMute, which records and
        // reports the new preference.
        topRightIcon.setOnClickListener {
            toggleMute(this)
        }
    }

    /**
     * The ROUNDED_TYPE button gets the larger extra-spacing corner radius, and every other type
     * gets the macro radius.
     */
    private fun setButton(data: V4ImageTextSnippetDataType5) {
        centerButtonView.setButtonData(data.middleContainerData?.buttonData)
        if (data.middleContainerData?.buttonData?.type == ZButton.ROUNDED_TYPE) {
            centerButtonView.setCornerRadius(
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            )
        } else {
            centerButtonView.setCornerRadius(
                resources.getDimensionPixelSize(
                    R.dimen.sushi_spacing_macro
                )
            )
        }
    }

    /**
     * The border radius comes in dp with a default of 16 and is converted to pixels. The outline
     * clips the card's children to the same radius as the stroked background.
     */
    private fun setConfigs(data: V4ImageTextSnippetDataType5) {
        val cornerRadius = data.border?.radius ?: 16f
        val radius = ViewUtils2.dpToPx(cornerRadius)
        val strokeWidth = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)

        ViewUtils2.setOutlineRadius(radius, 0, this)

        ViewUtils2.setRoundedBackground(
            this,
            ThemeUtils.getColor(
                context,
                R.color.color_black_alpha_sixty
            ),
            radius.toFloat(),
            ThemeUtils.getColor(context, R.color.light_grey_with_alpha),
            strokeWidth
        )
    }

    /**
     * The aspect ratio defaults to 0.8. With an explicit imageWidth the height is width divided by
     * ratio, for example 400 / 0.8 = 500. Otherwise the view sizes itself from the ratio.
     */
    private fun setImageViews(data: V4ImageTextSnippetDataType5) {
        val imageData = data.media?.mediaData as? ImageData
        val aspectRatio = imageData?.aspectRatio ?: 0.8f

        if (currentData?.imageWidth != null) {
            // Both !! operators follow the null check on the line above, and currentData is the
            // same object as data here because setData assigned it first.
            val width = currentData!!.imageWidth!!
            val height = (width / aspectRatio).toInt()
            ViewUtils2.setViewSize(bgImageView, width, height)
        } else {
            bgImageView.aspectRatio = aspectRatio
        }
        ViewUtils2.setImageData(bgImageView, imageData, null)
        // The background has no fallback image view, while the center and top-left slots fall back
        // to a 50-sized image when there is no animation URL.
        bindAnimationOrImage(
            bgLottieView,
            null,
            imageData
        )
        bindAnimationOrImage(
            centerLottieView,
            centerImageView,
            data.middleContainerData?.imageData
        )
        bindAnimationOrImage(
            topLeftLottieView,
            topLeftImageView,
            data.topContainerData?.imageData
        )
    }

    /**
     * Only the first rating item is shown. A null list, an empty list or a null first item hides
     * the rating view.
     */
    private fun setRatingContainer(data: V4ImageTextSnippetDataType5) {
        data.ratingSnippetItemData?.takeIf {
            it.isNotEmpty()
        }?.run {
            ratingView.visibility = VISIBLE
            firstOrNull()?.let {
                ratingView.setRatingSnippetItem(it)
            } ?: run {
                ratingView.visibility = GONE
            }
        } ?: run {
            ratingView.visibility = GONE
        }
    }

    /**
     * Each text slot gets a fixed style type, white as the default color and a line cap. Title,
     * subtitle and top-left default to START gravity, and the two center texts default to CENTER.
     */
    private fun setTitleViews(data: V4ImageTextSnippetDataType5) {
        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.build(
                type = 45,
                data = data.titleData,
                defaultColor = R.color.sushi_white,
                maxLines = 3,
            )
        )
        titleView.gravity = data.titleData?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.START
        StaticTextViewUtils.setTextData(
            subtitleView,
            ZTextData.build(
                type = 23,
                data = currentData?.subtitleData,
                defaultColor = R.color.sushi_white,
                maxLines = 3,
            )
        )
        subtitleView.gravity = currentData?.subtitleData?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.START
        StaticTextViewUtils.setTextData(
            centerTitleView,
            ZTextData.build(
                type = 48,
                data = data.middleContainerData?.titleData,
                defaultColor = R.color.sushi_white,
                maxLines = 3,
            )
        )
        centerTitleView.gravity =
            data.middleContainerData?.titleData?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.CENTER
        StaticTextViewUtils.setTextData(
            centerSubtitleView,
            ZTextData.build(
                type = 14,
                data = data.middleContainerData?.subtitleData,
                defaultColor = R.color.sushi_white,
                maxLines = 4,
            )
        )
        centerSubtitleView.gravity =
            data.middleContainerData?.subtitleData?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.CENTER
        StaticTextViewUtils.setTextData(
            topLeftTitleView,
            ZTextData.build(
                type = 11,
                data = data.topContainerData?.titleData,
                defaultColor = R.color.sushi_white,
                maxLines = 1,
            )
        )
        topLeftTitleView.gravity =
            data.topContainerData?.titleData?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.START
    }

    /**
     * With a toggle, its container is shown and the helper wires the button, Lottie and top-left
     * container. Without one, the container is hidden.
     */
    private fun setToggleButton(data: V4ImageTextSnippetDataType5) {
        data.rightToggleButton?.let { it ->
            topRightContainerView2.visibility = VISIBLE
            topRightLottieView.context?.resources?.getDimension(R.dimen.sushi_textsize_100)
            ToggleButtonHelper.setupToggleButton(
                rightAction,
                it,
                interaction as? ToggleInteraction,
                it.uniqueId,
                topRightLottieView,
                topLeftContainerView,
            )
        } ?: run {
            topRightContainerView2.visibility = GONE
        }
    }

    /**
     * Any media type other than "video" releases the player and hides both the player and the
     * thumbnail before returning.
     */
    private fun setVideoVisibility(data: V4ImageTextSnippetDataType5) {
        if (currentData?.media?.type != "video") {
            releasePlayer()
            playerContainer?.visibility = GONE
            customThumbnailView.visibility = GONE
            return
        }

        val networkVideoData = currentData?.media?.mediaData as? NetworkVideoData
        val aspectRatio = networkVideoData?.aspectRatio ?: 0.8f
        // Width falls back to the screen-derived availableWidth and height is width / ratio, for
        // example 1008 / 0.8 = 1260. The same formula is used in playVideo, so the thumbnail and
        // the player match in size.
        val width = currentData?.availableWidth ?: availableWidth
        val height = (width / aspectRatio).toInt()
        val cornerRadius = currentData?.border?.radius ?: 16f
        val radius = ViewUtils2.dpToPx(cornerRadius)
        val strokeWidth = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)

        // With an explicit imageWidth the thumbnail gets a fixed size reduced by half the stroke,
        // so it sits inside the border. Otherwise it fills the parent's width with the computed
        // height.
        if (currentData?.imageWidth != null) {
            customThumbnailView.updateLayoutParams {
                this.width = width - strokeWidth / 2
                this.height = height - strokeWidth / 2
            }
        } else {
            customThumbnailView.updateLayoutParams {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = height
            }
        }

        // The thumbnail's ImageData is built only when a thumbnail URL exists. Its aspect ratio is
        // passed only when imageWidth is set, matching the fixed-size branch above.
        ViewUtils2.setImageData(
            customThumbnailView,
            (data.media?.mediaData as? NetworkVideoData)?.thumbnail?.url?.let {
                ImageData(
                    url = it,
                    aspectRatio = if (currentData?.imageWidth != null) aspectRatio else null
                )
            },
            if (currentData?.imageWidth != null) aspectRatio else null
        )

        // The corner radius is reduced by the stroke and offset by half of it, so the clipped
        // thumbnail stays inside the rounded border. For example, a 48 px radius and a 4 px stroke
        // give a 44 px radius at a 2 px inset.
        ViewUtils2.setOutlineRadius(radius - strokeWidth, strokeWidth / 2, customThumbnailView)
    }

    /**
     * The bottom gradient appears only with a title and the top gradient only with top-container
     * data. Both use the same gradientColorData in opposite directions.
     */
    private fun setupGradientView(data: V4ImageTextSnippetDataType5) {
        data.titleData?.let {
            applyGradient(data.gradientColorData, gradientView, GradientDrawable.Orientation.TOP_BOTTOM)
        } ?: run {
            gradientView.visibility = GONE
        }

        data.topContainerData?.let {
            applyGradient(data.gradientColorData, topGradientView, GradientDrawable.Orientation.BOTTOM_TOP)
        } ?: run {
            topGradientView.visibility = GONE
        }
    }

    /**
     * The view model is torn down only when the player view is visible, playback is running and a
     * player helper exists. In every case the thumbnail is then shown exactly when the media is a
     * NetworkVideoData.
     */
    fun releasePlayer() {
        if (playerContainer?.visibility == VISIBLE) {
            if (mediaVideoVm?.isPlaying == true) {
                mediaVideoVm?.exoPlayerHelper?.let {
                    mediaVideoVm?.pausePlayback()
                    mediaVideoVm?.release()
                    mediaVideoVm = null
                    removeVideoView()
                }
            }
        }

        customThumbnailView.visibility = if ((currentData?.media?.mediaData as? NetworkVideoData) != null) VISIBLE else GONE
    }

    // Returns false only when the video still has to be set up through playVideo()
    fun tryAttachPlayer(): Boolean {
        // With no payload stored yet it returns true, so playVideo is not called. Video starts
        // only after a visibility payload has been set and a later attach, resume or
        // visible-scroll event runs.
        if (currentData?.completelyVisiblePayload == null) {
            return true
        }

        val isNotCompletelyVisible =
            currentData?.completelyVisiblePayload?.visible == false && (currentData?.completelyVisiblePayload != null)
        if (isNotCompletelyVisible) {
            return true
        }

        // ON_RESUME sets RESUMED before calling here, and pause, destroy and other events set a
        // different state, which holds playback back.
        if (currentData?.lifecycleState != Lifecycle.State.RESUMED) {
            return true
        }

        // On the first pass that gets past the gates, the player view is created and added, and
        // the thumbnail becomes INVISIBLE so the layout does not shift.
        if (videoContainer?.childCount == 0) {
            val videoView = MediaSnippetType1VideoView(context)
            playerContainer = videoView
            videoContainer?.addView(videoView)
            videoContainer?.visibility = VISIBLE
            customThumbnailView.visibility = View.INVISIBLE
        }

        // An existing view model that is paused and has a player helper is resumed here, and true
        // stops the caller from building a new one.
        if (playerContainer?.visibility == VISIBLE) {
            if (mediaVideoVm?.isPlaying != true && mediaVideoVm?.exoPlayerHelper != null) {
                mediaVideoVm?.startPlayback()
                return true
            }
        }

        // Reached when there is no view model or playback is already running. In the second case
        // playVideo returns early through isPlayerActive.
        return false
    }

    /**
     * Returns at once while the player view reports itself active, so repeated callbacks do not
     * rebuild a running player.
     */
    fun playVideo() {
        playerContainer?.let { player ->
            if (player.isPlayerActive()) {
                return
            }
        }

        val networkVideoData = currentData?.media?.mediaData as? NetworkVideoData
        val url = networkVideoData?.url?.takeIf { it.isNotEmpty() }

        // Yields null when the URL is missing or empty, the media is not a NetworkVideoData, or no
        // player view exists yet. The block at the end then hides every video element.
        val currentPlayerContainer = if (url == null || networkVideoData == null) null
        else playerContainer?.let { playerContainer ->
            val aspectRatio = networkVideoData.aspectRatio ?: 0.8f
            // The player's built-in transport controls and mute button are hidden, because sound
            // is controlled by this card's own top-right icon.
            playerContainer.pausePlayRewindForward.visibility = GONE
            playerContainer.leftBottomControlsContainer.visibility = GONE
            playerContainer.muteButton.visibility = GONE

            val videoItem = MediaSnippetType1VideoData()
            videoItem.setFrom(networkVideoData)
            videoItem.snippetVideoConfig?.setShouldCache(true)

            playerContainer.setPadding(0, 0, 0, 0)
            ViewUtils2.setMargins(playerContainer, 0, 0, 0, 0)

            // The previous view model is released before the new one is assigned, so each player
            // view is driven by at most one view model.
            mediaVideoVm?.release()
            mediaVideoVm = null

            mediaVideoVm = V4Type5VideoVM(playerContainer, videoItem, this, V4Type5VideoListener(this))

            val width: Int = currentData?.availableWidth ?: availableWidth
            val height: Int = (width / aspectRatio).toInt()
            videoContainer?.visibility = VISIBLE
            playerContainer.visibility = VISIBLE
            playerContainer.playerView.visibility = VISIBLE

            val cornerRadius = currentData?.border?.radius ?: 16f
            val radius = ViewUtils2.dpToPx(cornerRadius)
            val strokeWidth = playerContainer.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)

            // The container, player view and inner playerView all get the same size reduced by
            // half the stroke, matching the thumbnail sizing in setVideoVisibility.
            videoContainer?.updateLayoutParams {
                this.width = width - strokeWidth / 2
                this.height = height - strokeWidth / 2
            }

            playerContainer.updateLayoutParams {
                this.width = width - strokeWidth / 2
                this.height = height - strokeWidth / 2
            }

            playerContainer.playerView.updateLayoutParams {
                this.width = width - strokeWidth / 2
                this.height = height - strokeWidth / 2
            }

            ViewUtils2.setOutlineRadius(radius - strokeWidth, strokeWidth / 2, videoContainer)

            mediaVideoVm?.setItem(videoItem)
            mediaVideoVm?.attachPlayerView(playerContainer.playerView)
            mediaVideoVm?.let { playerContainer.setupVideoVMInteraction(it) }
            playerContainer.setData(videoItem)

            // Apply initial sound setting
            val baseId = currentData?.parentId ?: currentData?.id
            val shouldPlaySound = if (!baseId.isNullOrBlank()) {
                VideoPreferences.getSoundPreference(baseId)
            } else {
                VideoPreferences.defaultSoundEnabled
            }
            // Initial sound is on only when the video config and the stored preference are both
            // on. It is applied to the icon right away and reported to the listener.
            val initialSound = networkVideoData.snippetVideoConfig?.isSoundEnabled == true && shouldPlaySound

            // Ensure sound visuals are updated immediately
            setSoundState(initialSound)

            interaction?.onMuteButtonClicked(currentData, initialSound)

            // Starts playback on the new view model if the visibility and lifecycle gates allow
            // it.
            tryAttachPlayer()
            playerContainer
        }

        // When no player could be set up, all video views and the buffering icon are hidden, and
        // releasePlayer then shows the thumbnail again for video media.
        if (currentPlayerContainer == null) {
            videoContainer?.visibility = GONE
            playerContainer?.visibility = GONE
            customThumbnailView.visibility = GONE
            bufferingIcon.visibility = GONE
            releasePlayer()
        }
    }

    /**
     * Removing the children lets the next tryAttachPlayer see an empty container and create a
     * fresh player view. The thumbnail is shown only when a non-empty thumbnail URL exists.
     */
    fun removeVideoView() {
        videoContainer?.removeAllViews()
        mediaVideoVm?.pausePlayback()
        mediaVideoVm?.release()
        mediaVideoVm = null
        playerContainer = null
        customThumbnailView.visibility =
            if ((currentData?.media?.mediaData as? NetworkVideoData) == null ||
                (currentData?.media?.mediaData as NetworkVideoData).thumbnail == null ||
                (currentData?.media?.mediaData as NetworkVideoData).thumbnail?.url.isNullOrEmpty()
            ) GONE else VISIBLE

        videoContainer?.visibility = GONE
    }

    /**
     * Callbacks for sound changes and for every click-like event: card, center button and
     * impression.
     */
    interface InteractionListener {
        fun onMuteButtonClicked(data: VideoPlaybackMarker?, isSoundEnabled: Boolean)

        fun onV4ImageTextSnippetType5Clicked(actionItemData: ActionItemData?, id: String?)
    }

    companion object {
        const val MAX_RETRY = 3

        /**
         * Reports the snippet-level action and id. Nothing happens without a listener.
         */
        fun notifyClicked(owner: ZV4ImageTextSnippetType5) {
            owner.interaction?.onV4ImageTextSnippetType5Clicked(owner.currentData?.clickAction, owner.currentData?.id)
        }

        /**
         * Flips the stored preference for parentId or id and reports the new value. For example, a
         * stored true becomes false and false is passed to onMuteButtonClicked. This method does
         * not change the icon or player itself.
         */
        fun toggleMute(owner: ZV4ImageTextSnippetType5) {
            val currentData = owner.currentData
            val videoId = currentData?.parentId ?: currentData?.id
            // Default to current global preference if ID is blank/null
            val currentVideoPreference = if (!videoId.isNullOrBlank()) {
                VideoPreferences.getSoundPreference(videoId)
            } else {
                VideoPreferences.defaultSoundEnabled
            }

            val newMuteState = !currentVideoPreference

            // Update preference for this specific video
            if (videoId != null) {
                VideoPreferences.soundPreferences[videoId] = newMuteState
            }

            val tracker = if (AtomicInitKt.atomicProvider != null) UIKitDataTrackerProviderImpl else null
            tracker?.trackClick(owner.currentData?.muteButtonData)
            owner.interaction?.onMuteButtonClicked(owner.currentData, newMuteState)
        }

        /**
         * The button's clickAction and identification id are preferred, and each falls back
         * separately to the snippet's own value.
         */
        fun notifyMiddleClicked(owner: ZV4ImageTextSnippetType5) {
            owner.interaction?.onV4ImageTextSnippetType5Clicked(
                owner.currentData?.middleContainerData?.buttonData?.clickAction ?: owner.currentData?.clickAction,
                owner.currentData?.middleContainerData?.buttonData?.identificationData?.id ?: owner.currentData?.id
            )
        }

        /**
         * The isHandled flag on the impression data makes this fire at most once, however many
         * delayed posts reach it. The impression is delivered through the click callback with a
         * null id.
         */
        fun notifyImpression(impressionActionData: ImpressionActionData, owner: ZV4ImageTextSnippetType5) {
            if (impressionActionData.isHandled != true) {
                impressionActionData.isHandled = true
                owner.interaction?.onV4ImageTextSnippetType5Clicked(impressionActionData, null)
            }
        }

        /**
         * An animation is bound only when its URL is non-empty. Otherwise the optional image view
         * gets the image data with size_50 as the default width and height.
         */
        @JvmStatic
        fun bindAnimationOrImage(
            lottieView: ZLottieAnimationView,
            imageView: ZRoundedImageView?,
            imageData: ImageData?
        ) {
            if (imageData?.animationData != null && imageData.animationData?.url?.isNotEmpty() == true) {
                lottieView.visibility = GONE
                lottieView.bindAnimationData(imageData.animationData)
            } else {
                lottieView.visibility = GONE
                imageView?.let {
                    ViewUtils2.setImageSize(
                        it,
                        imageData,
                        R.dimen.size_50,
                        R.dimen.size_50
                    )
                }
                imageView?.let { ViewUtils2.setImageData(it, imageData, null) }
            }
        }

        /**
         * Without gradient data, a default is used of five black shades whose alpha rises from 0
         * through 0.2, 0.6 and 0.8 to the last entry. The view is made visible before the
         * background is applied.
         */
        @JvmStatic
        fun applyGradient(
            data: GradientColorData?,
            view: View,
            orientation: GradientDrawable.Orientation
        ) {
            val gradientData: GradientColorData =
                data ?: GradientColorData(
                    colors = mutableListOf(
                        ColorData("black", "050", alpha = 0.0),
                        ColorData("black", "400", alpha = 0.2),
                        ColorData("black", "600", alpha = 0.6),
                        ColorData("black", "700", alpha = 0.8),
                        ColorData("black", "900"),
                    ),
                    positions = mutableListOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                )
            view.visibility = VISIBLE
            ViewUtils2.setGradientBackground(
                view,
                gradientData,
                orientation = orientation
            )
        }
    }
}
