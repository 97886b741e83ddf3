/*
 * Renders an audio-instruction pill that switches between two child layouts, each built in code
 * the first time it is needed: a recorder (tap-and-hold prompt, microphone, waveform, timer) and a
 * player (play icon, two titles, trash icon). bindView picks the starting state from the
 * recorder's LiveData, or from whether the bound LocationAudioData already has a displayUrl, and
 * passes it to setBackground and updateVisibility. State 2 means the player; any other state means
 * the recorder. Once a layout is built, it observes LiveData from recorderViewModel or
 * playerInteraction through lifecycleOwner, so later state changes re-run the same two calls
 * without another bindView. Touch, long-press and tap events go to PillCallback, and clicks and
 * first impressions go to the tracking provider; audioData should be assigned before bindView,
 * because fonts and the touch mode are read from it only when a layout is first built.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.AudioInstructionsViewData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsEventHandler
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.RecorderViewModel

/**
 * Every collaborator is optional and each use goes through a null-checked call, so a missing one
 * drops only that behaviour; without lifecycleOwner no LiveData is observed at all.
 */
class AudioInstructionPillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    internal val playerInteraction: InstructionsCallback? = null,
    internal val recorderViewModel: RecorderViewModel? = null,
    val interaction: InstructionsInteractionListener? = null,
    internal val listener: PillCallback? = null,
    private val lifecycleOwner: LifecycleOwner? = null,
    private val eventHandler: InstructionsEventHandler? = null
) : FrameLayout(context, attrs, defStyle), AnimatablePillView {

    /**
     * Of these members, the code here calls isPillEnabled, onAudioDataChanged, onPillTapped,
     * onRecordingStopped and onPillReset.
     */
    interface PillCallback {
        fun onStateChanged(state: Int?)
        fun isPillEnabled(): Boolean
        fun onTitleChanged(title: String?)
        fun onAudioDataChanged(data: LocationAudioData?)
        fun onAudioPillCancelled(actionItemData: ActionItemData?)
        fun onPillTapped()
        fun onRecordingStopped()
        fun onPillReset()
    }

    /**
     * Read when a layout is built (fonts, touch mode), on every bindView and setBackground, and
     * each time the player is shown.
     */
    internal var audioData: LocationAudioData? = null
    /**
     * Player layout; it stays null until that layout has been added, and
     * handlePlayerViewVisibility uses it as the built flag.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * Recorder layout; it stays null until that layout has been added, and
     * handleRecorderViewVisibility uses it as the built flag.
     */
    private var containerLayout: ConstraintLayout? = null
    internal var subtitleView: ZTextView? = null
    internal var topTitleView: ZTextView? = null
    internal var bottomTitleView: ZTextView? = null
    internal var leftTitleView: ZTextView? = null
    internal var rightTitleView: ZTextView? = null
    internal var bottomRightTextView: ZTextView? = null
    internal var iconView: ZIconFontTextView? = null
    internal var leftIconView: ZIconFontTextView? = null
    private var rightIconView: ZIconFontTextView? = null
    /**
     * Waveform animation in the recorder layout; it starts looping as soon as the layout is built.
     */
    internal var waveformView: ZLottieAnimationView? = null
    internal val animationDuration = 500L 
    /**
     * Follows the player LiveData: true only while its latest value is 1.
     */
    internal var isPlaying = false
    /**
     * True from a long-press that isPillEnabled accepted until the next UP or CANCEL touch on the
     * recorder container.
     */
    internal var isRecording = false
    internal var lastUpdateTime: Long = 0L

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Eight equal entries, so every slot of the radii array gets the same corner radius.
     */
    private val cornerRadii = floatArrayOf(
        cornerRadius, cornerRadius, cornerRadius, cornerRadius,
        cornerRadius, cornerRadius, cornerRadius, cornerRadius
    )

    private val verticalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    private val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    private val containerPadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val strokeWidth = resources.getDimension(R.dimen.dimen_point_five)
    private val smallGap = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    private val backgroundColor = resources.getColor(R.color.sushi_grey_100)
    private val textColor = resources.getColor(R.color.sushi_grey_900)
    /**
     * Theme accent, used for the active icons and titles and passed to setBackground for the
     * player state.
     */
    private val accentColor = ThemeUtils.getThemeAttrColor(R.attr.themeColor500, context)
    /**
     * Resolved once at construction; setBackground reuses this value on every state change.
     */
    private val surfaceColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
    
    /**
     * Sizes in dp, applied with COMPLEX_UNIT_DIP to the icon-font glyphs.
     */
    private val iconTextSize = 17f
    private val largeIconTextSize = 20f

    /**
     * setBackground replaces this ripple as soon as bindView or a state observer runs.
     */
    init {
        ViewUtils2.setRippleBackground(
            this,
            ContextCompat.getColor(context, R.color.sushi_grey_700),
            ContextCompat.getColor(context, R.color.sushi_grey_700),
            horizontalPadding.toFloat()
        )

        // Fires for taps that no child consumes, such as taps on the player layout outside its top
        // title and trash icon; the recorder container has its own click listener, which takes
        // taps on it.
        setOnClickListener {
            trackPillClick()
        }
    }
    
    /**
     * Null when either audioData or its audioInstructionsData is missing; callers then fall back
     * to fixed text types.
     */
    private fun getCurrentViewData(): AudioInstructionsViewData? = audioData?.audioInstructionsData

    /**
     * Shows the bound audioData: the recorder's current state when it has one, else the player (state
     * 2) when the data already holds a recording, else the idle recorder.
     */
    fun bindView() {
        // A recorder value, when present, always wins. Example: with no recorder value and a
        // non-empty displayUrl the state is 2 and the player shows; with a null or empty
        // displayUrl it is 0 and the recorder shows.
        val state = recorderViewModel?.getRecordingState()?.value
            ?: if (!audioData?.displayUrl.isNullOrEmpty()) 2 else DEFAULT_VIEW_TYPE
        setBackground(state)
        updateVisibility(state)
    }

    // State 2 shows the player; every other state shows the recorder.
    internal fun updateVisibility(state: Int?) {
        if (state != 2) {
            handleRecorderViewVisibility()
        } else {
            handlePlayerViewVisibility()
        }
    }

    /**
     * Builds the recorder layout on first use and wires its observers and gestures, then shows it
     * and hides the player.
     */
    private fun handleRecorderViewVisibility() {
        if (containerLayout == null) {
            addView(
                getRecorderView(),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            // These lookups search the whole pill, so root resolves to the player layout if it
            // already exists and stays null otherwise.
            rootLayout = findViewById(R.id.root)
            containerLayout = findViewById(R.id.container)
            subtitleView = findViewById(R.id.subtitle)
            leftTitleView = findViewById(R.id.left_title)
            iconView = findViewById(R.id.icon)
            waveformView = findViewById(R.id.lottie_animation_view)
            rightTitleView = findViewById(R.id.right_title)
            bottomRightTextView = findViewById(R.id.bottom_right_text)
            // Registered once per build. A null state paints the default background and, since
            // null is not 2, keeps the recorder; a state of 2 swaps the pill to the player.
            lifecycleOwner?.let { owner ->
                recorderViewModel?.getRecordingState()?.let { data ->
                    observeWithOwner(data, owner) { state ->
                        setBackground(state ?: DEFAULT_VIEW_TYPE)
                        updateVisibility(state)
                    }
                }
                recorderViewModel?.getRecordingTime()?.let { data ->
                    observeWithOwner(data, owner) { value ->
                        bottomRightTextView?.text = value
                    }
                }
            }
            // A plain tap only notifies the listener; the long-press and touch listeners below
            // drive recording.
            containerLayout?.setOnClickListener {
                listener?.onPillTapped()
            }
            // Read once when the layout is built, so a later change to isEditable does not swap
            // these listeners.
            if (audioData?.isEditable == false) {
                // Returns true while the pill is disabled, which consumes every touch and blocks
                // taps. When the pill is enabled, or there is no listener, it returns false and
                // taps reach the click listener.
                containerLayout?.setOnTouchListener { _, _ ->
                    listener?.isPillEnabled() == false
                }
            } else {
                // Consumes the long-press only when the pill is enabled, and that also marks
                // recording as started; a disabled pill leaves isRecording false and the press
                // unconsumed.
                containerLayout?.setOnLongClickListener {
                    isRecording = listener?.isPillEnabled() == true
                    isRecording
                }
                // Always returns false, so the view's own click and long-press detection still
                // sees every event. It only watches for the finger lifting or the gesture being
                // cancelled after an accepted long-press, and reports that once.
                containerLayout?.setOnTouchListener { _, event ->
                    if (isRecording && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                        isRecording = false
                        listener?.onRecordingStopped()
                    }
                    false
                }
            }
        }
        // rootLayout is null here unless the player was built, so in that case the call does
        // nothing.
        rootLayout?.visibility = View.GONE
        containerLayout?.visibility = View.VISIBLE
    }

    /**
     * Same pattern as the recorder for the player layout: build once, observe, wire taps, then
     * show the player and hide the recorder.
     */
    private fun handlePlayerViewVisibility() {
        if (rootLayout == null) {
            addView(
                getPlayerView(),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            rootLayout = findViewById(R.id.root)
            // This finds the recorder layout only if the recorder was already added; otherwise
            // containerLayout stays null and the recorder is built when it is first needed.
            containerLayout = findViewById(R.id.container)
            leftIconView = findViewById(R.id.left_icon)
            rightIconView = findViewById(R.id.right_icon)
            topTitleView = findViewById(R.id.top_title)
            bottomTitleView = findViewById(R.id.bottom_title)
            // Player state 1 sets isPlaying; any other value, including null, clears it. Each
            // duration update replaces the bottom title text.
            lifecycleOwner?.let { owner ->
                playerInteraction?.getPlayerState()?.let { data ->
                    observeWithOwner(data, owner) { state ->
                        isPlaying = state == 1
                    }
                }
                playerInteraction?.getDurationText()?.let { data ->
                    observeWithOwner(data, owner) { value ->
                        bottomTitleView?.text = value
                    }
                }
            }
            // Tapping the top title toggles playback and logs play or pause.
            topTitleView?.setOnClickListener {
                togglePlayback()
            }
            // The trash icon hands the reset to the listener; the pill goes back to the recorder
            // only when a new state arrives or bindView runs again.
            rightIconView?.setOnClickListener {
                listener?.onPillReset()
            }
        }
        // Re-evaluated on every show, unlike the touch mode, so the trash icon follows the current
        // isEditable; only an explicit false hides it, and a null keeps it visible.
        rightIconView?.visibility = if (audioData?.isEditable == false) View.GONE else View.VISIBLE
        rootLayout?.visibility = View.VISIBLE
        containerLayout?.visibility = View.GONE
    }

    /**
     * Builds the player layout in code. Each child is added first, then the ConstraintSet is
     * cloned from the layout, connected and applied; re-cloning each time carries the earlier
     * children's constraints into each applyTo.
     */
    private fun getPlayerView(): ConstraintLayout = ConstraintLayout(context).apply {
        id = R.id.root
        setPadding(containerPadding)

        val constraintSet = ConstraintSet()

        val playIcon = ZIconFontTextView(context).apply {
            id = R.id.left_icon
            addView(this)
        }
        // Cloning after addView gives the set an entry for the new child; getConstraint below
        // reads that entry.
        constraintSet.clone(this)

        val playIconParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        playIcon.apply {
            gravity = Gravity.CENTER
            layoutParams = playIconParams
            text = playIcon.resources.getString(R.string.icon_font_play)
            setTextColor(accentColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, largeIconTextSize)
        }
        constraintSet.connect(playIcon.id, TOP, PARENT_ID, TOP)
        constraintSet.connect(playIcon.id, START, PARENT_ID, START)
        constraintSet.getConstraint(playIcon.id).layout.verticalBias = 0f
        constraintSet.applyTo(this)

        val trashIcon = ZIconFontTextView(context).apply {
            id = R.id.right_icon
            addView(this)
        }
        constraintSet.clone(this)

        val trashIconParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        trashIcon.apply {
            gravity = Gravity.CENTER
            // Padding order is left, top, right, bottom: the horizontal value goes on the left and
            // bottom sides, and the vertical value on the top and right.
            setPadding(horizontalPadding, verticalPadding, verticalPadding, horizontalPadding)
            ViewUtils2.setMarginsFromDimens(
                this,
                top = R.dimen.sushi_spacing_micro,
                end = R.dimen.sushi_spacing_nano
            )
            layoutParams = trashIconParams
            text = resources.getString(R.string.icon_font_trash)
            setTextColor(resources.getColor(R.color.sushi_grey_800))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconTextSize)
        }
        // With top and bottom tied to the play icon, the trash icon is centered vertically on it,
        // and the end constraint keeps it at the right edge.
        constraintSet.connect(trashIcon.id, TOP, playIcon.id, TOP)
        constraintSet.connect(trashIcon.id, BOTTOM, playIcon.id, BOTTOM)
        constraintSet.connect(trashIcon.id, END, PARENT_ID, END)
        constraintSet.applyTo(this)
        
        val bottomTitle = ZTextView(context).apply {
            id = R.id.bottom_title
            addView(this)
        }
        constraintSet.clone(this)
        val bottomTitleParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        bottomTitle.apply {
            gravity = Gravity.CENTER
            layoutParams = bottomTitleParams
            setTextColor(textColor)
            // The font comes from bottomTitleData when present; otherwise the text type is 22.
            val bottomTitleTextType = getCurrentViewData()?.bottomTitleData?.font?.let { ViewUtils2.getTextViewType(it) } ?: 22
            setTextViewType(bottomTitleTextType)
        }
        constraintSet.connect(bottomTitle.id, START, PARENT_ID, START)
        constraintSet.connect(bottomTitle.id, BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.applyTo(this)

        val topTitle = ZTextView(context).apply {
            id = R.id.top_title
            addView(this)
        }
        constraintSet.clone(this)
        val topTitleParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        topTitle.apply {
            gravity = Gravity.CENTER
            ViewUtils2.setMarginsFromDimens(this, bottom = R.dimen.sushi_spacing_micro)
            layoutParams = topTitleParams
            setTextColor(accentColor)
            val topTitleTextType = getCurrentViewData()?.topTitleData?.font?.let { ViewUtils2.getTextViewType(it) } ?: 32
            setTextViewType(topTitleTextType)
        }
        constraintSet.connect(topTitle.id, START, PARENT_ID, START)
        // The top title sits directly above the bottom title, so the two stack upward from the
        // layout's bottom-start corner.
        constraintSet.connect(topTitle.id, BOTTOM, bottomTitle.id, TOP)
        constraintSet.applyTo(this)
    }

    /**
     * Builds the recorder layout with the same add, clone, connect and apply sequence as the
     * player. Its fixed texts come from string resources, and only the subtitle font can come from
     * the bound data.
     */
    private fun getRecorderView(): ConstraintLayout = ConstraintLayout(context).apply {
        id = R.id.container
        setPadding(containerPadding)

        val constraintSet = ConstraintSet()

        val subtitle = ZTextView(context).apply {
            id = R.id.subtitle
            addView(this)
        }
        constraintSet.clone(this)

        val subtitleParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        subtitle.apply {
            layoutParams = subtitleParams
            maxWidth = resources.getDimensionPixelOffset(R.dimen.size_64)
            text = resources.getString(R.string.audio_tap_and_hold)
            maxLines = 2
            // setLines(2) fixes the height at two lines even for shorter text, which keeps the
            // icon above it in a stable position; longer text is cut with an ellipsis.
            setLines(2)
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(textColor)
            val subtitleTextType = getCurrentViewData()?.subTitleData?.font?.let { ViewUtils2.getTextViewType(it) } ?: 22
            setTextViewType(subtitleTextType)
        }
        constraintSet.connect(subtitle.id, START, PARENT_ID, START)
        constraintSet.connect(subtitle.id, BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.applyTo(this)

        val icon = ZIconFontTextView(context).apply {
            id = R.id.icon
            addView(this)
        }
        constraintSet.clone(this)

        val iconParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        icon.apply {
            gravity = Gravity.CENTER
            layoutParams = iconParams
            text = resources.getString(R.string.icon_font_microphone)
            setTextColor(accentColor)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconTextSize)
        }
        constraintSet.connect(icon.id, START, PARENT_ID, START)
        constraintSet.connect(icon.id, TOP, PARENT_ID, TOP)
        // The icon spans from the top down to the subtitle with bias 0, so it sits at the top of
        // the space above the subtitle.
        constraintSet.connect(icon.id, BOTTOM, subtitle.id, TOP)
        constraintSet.getConstraint(icon.id).layout.verticalBias = 0f
        constraintSet.applyTo(this)

        val leftTitle = ZTextView(context).apply {
            id = R.id.left_title
            addView(this)
        }
        constraintSet.clone(this)

        val leftTitleParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        leftTitle.apply {
            layoutParams = leftTitleParams
            text = resources.getString(R.string.record)
            setTextColor(accentColor)
            setTextViewType(32)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        // The left title is tied to the icon's top and bottom, which centers it beside the
        // microphone.
        constraintSet.connect(leftTitle.id, START, icon.id, END)
        constraintSet.connect(leftTitle.id, TOP, icon.id, TOP)
        constraintSet.connect(leftTitle.id, BOTTOM, icon.id, BOTTOM)
        constraintSet.applyTo(this)

        val waveformView = ZLottieAnimationView(context).apply {
            id = R.id.lottie_animation_view
            addView(this)
        }
        constraintSet.clone(this)
        waveformView.apply {
            // Loaded by asset name and looped indefinitely; playAnimation runs from creation,
            // whatever the recording state.
            setAnimation("audio_waveform.lottie")
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        constraintSet.connect(waveformView.id, END, PARENT_ID, END)
        constraintSet.connect(waveformView.id, BOTTOM, PARENT_ID, BOTTOM)
        constraintSet.applyTo(this)

        val bottomRightText = ZTextView(context).apply {
            id = R.id.bottom_right_text
            addView(this)
        }
        constraintSet.clone(this)
        bottomRightText.apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(textColor)
            setTextViewType(22)
        }
        constraintSet.connect(bottomRightText.id, END, PARENT_ID, END)
        // The timer text sits above the waveform at the right edge, and the recording-time
        // observer fills it.
        constraintSet.connect(bottomRightText.id, BOTTOM, waveformView.id, TOP)
        constraintSet.applyTo(this)

        val rightTitle = ZTextView(context).apply {
            id = R.id.right_title
            addView(this)
        }
        constraintSet.clone(this)

        val rightTitleParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rightTitle.apply {
            layoutParams = rightTitleParams
            ellipsize = TextUtils.TruncateAt.END
            text = resources.getString(R.string.release_to_save)
            setTextColor(accentColor)
            setTextViewType(32)
        }
        constraintSet.connect(rightTitle.id, END, PARENT_ID, END)
        constraintSet.connect(rightTitle.id, TOP, leftTitle.id, TOP)
        constraintSet.connect(rightTitle.id, BOTTOM, bottomRightText.id, TOP)
        // The right title spans from the left title's top down to the timer; bias 0 aligns it with
        // the left title's top edge.
        constraintSet.getConstraint(rightTitle.id).layout.verticalBias = 0f
        constraintSet.applyTo(this)
    }

    /**
     * Called with the same state as updateVisibility. State 2 passes accentColor in place of the
     * second backgroundColor and uses smallGap as the width; every other state uses strokeWidth,
     * truncated to whole pixels.
     */
    internal fun setBackground(state: Int) {
        // Each form keeps a ripple (backgroundColor) over the surface, with a stroke around it.
        if (state != 2) {
            if (audioData?.isEditable == false) {
                ViewUtils2.setRippleBackgroundWithStroke(
                    this,
                    surfaceColor,
                    FloatArray(8) { cornerRadius },
                    backgroundColor,
                    backgroundColor,
                    strokeWidth.toInt()
                )
            } else {
                ViewUtils2.setRippleBackgroundWithStroke(
                    this,
                    surfaceColor,
                    cornerRadii,
                    backgroundColor,
                    backgroundColor,
                    strokeWidth.toInt()
                )
            }
        } else {
            ViewUtils2.setRippleBackgroundWithStroke(
                this,
                surfaceColor,
                cornerRadii,
                backgroundColor,
                accentColor,
                smallGap
            )
        }
    }


    /**
     * Sends the current audioData to the listener and, if a tracking provider exists, logs a view
     * event with default fields. Unlike trackImpression, it runs on every click and neither checks
     * nor sets isTracked.
     */
    fun trackPillClick() {
        listener?.onAudioDataChanged(audioData)
        atomicProvider?.getTrackingProvider()?.let { eventTracker ->
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                eventTracker,
                audioData,
            )
        }
    }

    /**
     * Reads the player state right after toggling: 1 logs "play", 0 logs "pause", and any other
     * value or null logs nothing.
     */
    fun togglePlayback() {
        playerInteraction?.togglePlayback()
        val status = playerInteraction?.getPlayerState()?.value
        
        if (status == 1) {
            interaction?.trackEvent("play")
        } else if (status == 0) {
            interaction?.trackEvent("pause")
        }
    }

    /**
     * Logs at most once per data object. It needs audioData to be UiTrackingData with isTracked
     * false and impression tracking not disabled, and it sets isTracked before logging so repeat
     * calls are skipped. A null audioData fails the type check, so nothing is logged.
     */
    override fun trackImpression() {
        // Track impression logic
        if (audioData is UiTrackingData && audioData?.isTracked == false && audioData?.disableImpressionTracking() == false) {
            audioData?.isTracked = true
            atomicProvider?.getTrackingProvider()?.let { eventTracker ->
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    eventTracker,
                    audioData
                )
            }
        }
    }
}
