/*
 * Renders a delivery-instructions card. The card has a header with a title, an audio or no-audio
 * subtitle, an optional left image and an optional right icon that toggles expand/collapse. Below
 * it sit a horizontal row of instruction pills (an audio pill and image-checkbox pills) and an
 * optional checkbox plus bottom button. setData binds a DeliveryInstructionsV2Data, reuses
 * container children by index, hides leftovers, then calls updateLayoutForExpansion, which picks
 * the visible bottom views from isExpanded and hasUnsavedChanges. Pill callbacks come back through
 * the implemented listener interfaces, and edits are merged into the JSON post-params string on
 * instructionData and mark the card unsaved until the bottom button is tapped. Host events leave
 * through InstructionListener, and API calls it starts toggle a touch-blocking overlay through
 * apiCallActionListener.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.getItemWidth
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorOrNull
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.atomiclib.utils.setBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.AudioRecordingViewModel
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsCallback
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsEventHandler
import com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces.InstructionsInteractionListener
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import okhttp3.Request
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Card view whose constructor takes the audio player and recorder view models, handed to every
 * AudioInstructionPillView it builds, plus optional listeners, lifecycle owner and event handler;
 * those are also passed on to the pills.
 */
class DeliveryInstructionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val audioPlayerViewModel: InstructionsCallback,
    val audioRecordingViewModel: AudioRecordingViewModel,
    val audioInteraction: InstructionsInteractionListener?,
    val interaction: InstructionListener?,
    val owner: LifecycleOwner? = null,
    private val itemInteraction: InstructionsEventHandler? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<DeliveryInstructionsV2Data>,
    ImageTextCheckBoxView.ImageTextCheckBoxListener,
    AudioInstructionPillView.PillCallback {

    companion object {
        /**
         * onPillTapped and onPillReset resize the child at this index. init adds the audio pill
         * first, so it sits here unless setData inserts another view ahead of it.
         */
        const val FIRST_CHILD_INDEX = 0
    }

    /**
     * Callbacks to the host; every call goes through the nullable interaction, so nothing happens
     * when no listener is given.
     */
    interface InstructionListener {
        fun blockRefresh(block: Boolean)
        fun trackAudioSaved(data: TrackingData?, playTime: Double?)
        fun trackAudioDeleted(data: TrackingData?)
        fun onAudioPillClick(audioData: LocationAudioData?)
        fun onAudioPillCancelled(data: ActionItemData?)
        fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, postParams: String?, listener: ActionClickEvent)
        fun onCheckboxInstructionPillClicked(data: DeliveryInstructionsV2Data?, pillData: ImageTextCheckBox3Data?, postParams: String?, actionClickEvent: ActionClickEvent)
        fun onRightIconClicked(data: DeliveryInstructionsV2Data?)
        fun onSnippetHeaderClicked(data: ActionItemData?)
        fun onCheckboxClick(data: DeliveryInstructionsV2Data?)
        fun onInstructionParamsUpdated(postParams: String?)
        fun setExpandCollapseState(data: DeliveryInstructionsV2Data?)
    }

    /**
     * Views looked up from R.layout.delivery_instructions_v2 in the second init block; any of them
     * is null if the layout lacks that id.
     */
    private val animationView: ZLottieAnimationView?
    private val titleView: ZTextView?
    private val audioSubtitleView: ZTextView?
    private val noAudioSubtitleView: ZTextView?
    private val bottomButton: ZButton?
    private val checkBox: ZCheckBox?
    internal val instructionsContainer: LinearLayout?
    internal val scrollView: HorizontalScrollView?
    private val iconSize: Int
    /**
     * Holds the left image or animation; hidden in setData when the header's left image URL is
     * blank.
     */
    private val leftContainer: FrameLayout?
    private val leftImage: ZRoundedImageView?
    private val rightIconView: ZIconFontTextView?
    private var rightIconPadding: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    /**
     * Used as the margin around each pill, the reduced bottom padding when the bottom views are
     * hidden, and the default border width and radius of the right icon.
     */
    private val microSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    /**
     * Covers the card while an API call started by the bottom button or a checkbox pill is
     * running; see apiCallActionListener.
     */
    private val snippetOverlayView: View?
    private val rightIconTextSize = resources.getDimension(R.dimen.size_5)
    /**
     * Doubles as the padding of a bordered right icon and as the text size of a borderless one.
     */
    private val borderlessIconSize = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    /**
     * Fixed width and height of the right icon when its data has a border.
     */
    private val borderIconSize = resources.getDimensionPixelSize(R.dimen.size_38)

    init {
        // Pixel size passed to TimelineExpandHelper.setLeftImage for the left image.
        iconSize = resources.getDimensionPixelSize(R.dimen.size_48)
    }

    /**
     * Last bound data; internal so callers in the module can read it. Methods here also mutate it
     * in place: isExpanded, curatedValue and deliveryInstructionPostParams.
     */
    internal var instructionData: DeliveryInstructionsV2Data? = null
    // Set once the instructions change, cleared when the bottom button is tapped
    private var hasUnsavedChanges = false
    /**
     * Right margin of each pill and the amount subtracted from the scroll view width when the
     * first pill expands.
     */
    private val sideSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    /**
     * Default padding on all four sides of the card; only the bottom changes, to microSpacing,
     * when the bottom views are hidden.
     */
    private val basePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val defaultIconColor = resources.getColor(R.color.sushi_grey_600)
    private val defaultBorderColor = resources.getColor(R.color.sushi_white)
    /**
     * Counts the views added to instructionsContainer: 4 after init (one audio pill plus pillCount
     * checkbox views), plus one for each view setData inserts. setData uses it to hide children
     * past the bound item count.
     */
    private var addedChildCount = 0
    /**
     * Number of hidden ImageTextCheckBoxView children created up front in init.
     */
    private val pillCount = 3
    /**
     * "no_url" marks that no URL has been taken yet; setData maps it to null for the subtitle, and
     * updateMetadata then adopts the server's uploadUrl instead of overwriting it. onTitleChanged
     * stores "" for a null URL, not this marker.
     */
    private var audioUrl: String? = "no_url"
    /**
     * Width and height given to each pill in setData and onPillReset; its 3.3 matches the count
     * passed to playPillAnimations.
     */
    private val pillWidth = getItemWidth(context, 3.3f)
    /**
     * Animation used by onPillTapped: bounds change and fade-in run together for 300 ms with a
     * fast-out-slow-in curve.
     */
    private val layoutTransition = TransitionSet().apply {
        addTransition(ChangeBounds())
        addTransition(Fade(Fade.IN))
        ordering = TransitionSet.ORDERING_TOGETHER
        interpolator = FastOutSlowInInterpolator()
        duration = 300
    }

    /**
     * Post-params snapshot taken in updateMetadata when server data is adopted; updatePostParams
     * compares against it to decide whether the card now holds unsaved changes.
     */
    private var lastPostParams: String? = null

    /**
     * Each access builds a new listener. The overlay shows on start and hides on both success and
     * failure, so touches are blocked only while the call runs.
     */
    private val apiCallActionListener
        get() = object : ActionClickEvent {
            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                snippetOverlayView?.visibility = View.GONE
            }

            override fun onStarted() {
                snippetOverlayView?.visibility = View.VISIBLE
            }

            override fun onSuccess(response: ApiCallActionResponse?) {
                snippetOverlayView?.visibility = View.GONE
            }
        }

    /**
     * Tracking entry for audio events: the first item whose data is LocationAudioData, then the
     * first element of its trackingDataList via safeGet. Null if there is no such item or list.
     */
    private val audioTrackingData: TrackingData?
        get() = (instructionData?.items?.firstOrNull { it.data is LocationAudioData }?.data as? LocationAudioData)?.trackingDataList?.let { safeGet(0, it) }

    init {
        // Inflates into this view itself, so the children below are found directly with
        // findViewById.
        View.inflate(context, R.layout.delivery_instructions_v2, this)
        animationView = findViewById(R.id.animation_view)
        titleView = findViewById(R.id.title)
        audioSubtitleView = findViewById(R.id.audio_subtitle)
        noAudioSubtitleView = findViewById(R.id.no_audio_subtitle)
        bottomButton = findViewById(R.id.bottom_button)
        checkBox = findViewById(R.id.checkbox)
        instructionsContainer = findViewById(R.id.instructions_container)
        scrollView = findViewById(R.id.scroll_view)
        leftContainer = findViewById(R.id.left_container)
        leftImage = findViewById(R.id.left_image)
        rightIconView = findViewById(R.id.right_icon)
        snippetOverlayView = findViewById(R.id.snippet_overlay_view)

        // Padding on all sides with clipping turned off lets pill margins and the expanded first
        // pill draw past the container edges.
        setPadding(basePadding, basePadding, basePadding, basePadding)
        clipToPadding = false
        clipChildren = false
        scrollView?.isHorizontalScrollBarEnabled = false

        // Starts the children with one hidden audio pill at index 0, so setData can reuse it for a
        // LocationAudioData item at that index instead of creating one.
        addedChildCount++
        instructionsContainer?.addView(AudioInstructionPillView(
            context,
            null,
            0,
            audioPlayerViewModel,
            audioRecordingViewModel,
            audioInteraction,
            this,
            owner,
            itemInteraction
        ).apply {
            isVisible = false
        })
        // Adds pillCount hidden checkbox views at indexes 1 to 3, ready for reuse by
        // ImageTextCheckBox3Data items at those indexes.
        repeat(pillCount) {
            addedChildCount++
            instructionsContainer?.addView(ImageTextCheckBoxView(context, listener = this).apply { isVisible = false })
        }
        // A tap anywhere on the card outside clickable children behaves like a header tap.
        setOnClickListener {
            onHeaderClicked()
        }

        // View.setOnScrollChangeListener exists only from API 23. On older devices the pill row
        // never asks the host to block refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A scroll with no horizontal change sends nothing, so the last block state stays in
            // force.
            scrollView?.setOnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
                if (scrollX > oldScrollX) {
                    // Scrolling right
                    interaction?.blockRefresh(true)
                } else if (scrollX < oldScrollX) {
                    // Scrolling left
                    interaction?.blockRefresh(false)
                }
            }
        }
        // Makes the overlay clickable so it swallows touches while it is shown
        snippetOverlayView?.setOnClickListener(null)
    }

    /**
     * Tells the host about the header's click action, then tracks the click when tracking is not
     * disabled and the extra condition holds. Expand/collapse toggles only when a right icon
     * exists; without one the tap ends after notifying.
     */
    fun onHeaderClicked() {
        interaction?.onSnippetHeaderClicked(instructionData?.headerData?.clickAction)
        val trackingData = instructionData
        // Null data skips tracking; disableClickTracking() on the data also turns it off.
        if (trackingData != null && !trackingData.disableClickTracking() && com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(instructionData?.headerData)
        }
        if (instructionData?.rightIcon == null) return
        // A null isExpanded becomes false, so the first tap on such data collapses the card and
        // does not expand it.
        instructionData?.isExpanded = instructionData?.isExpanded?.not() ?: false
        rightIconView?.let {
            // Turns the chevron to match the new state before the layout is redrawn.
            TimelineExpandHelper.rotateExpandIcon(it, instructionData?.isExpanded == true)
        }
        // Recomputes which sections show and reports the new state to the host.
        updateLayoutForExpansion()
    }

    /**
     * Decides which parts under the header show. Collapsed hides the pill row, checkbox and button
     * with full padding. Expanded shows the row, and the bottom views appear only if bottomActions
     * exists and the card has unsaved changes or the data asks for the button. The scroll view's
     * visibility is not changed here.
     */
    fun updateLayoutForExpansion() {
        // Clears any leftover API-call overlay whenever the layout is recomputed.
        snippetOverlayView?.visibility = View.GONE
        interaction?.setExpandCollapseState(instructionData)
        // Only an explicit false collapses; a null isExpanded is laid out as expanded.
        if (instructionData?.isExpanded == false) {
            setPadding(basePadding, basePadding, basePadding, basePadding)
            instructionsContainer?.visibility = View.GONE
            checkBox?.visibility = View.GONE
            bottomButton?.visibility = View.GONE
        } else {
            instructionsContainer?.visibility = View.VISIBLE
            // Example: bottomActions present, hasUnsavedChanges false, shouldShowBottomButton null
            // gives false, so the bottom views hide and the bottom padding shrinks to
            // microSpacing.
            val shouldShowBottomButton = instructionData?.bottomActions?.let {
                hasUnsavedChanges || instructionData?.shouldShowBottomButton == true
            } ?: false
            if (shouldShowBottomButton) {
                setPadding(basePadding, basePadding, basePadding, basePadding)
                bottomButton?.apply {
                    // Even inside the bottom area, each view shows only when its own data is
                    // present.
                    isVisible = instructionData?.bottomActions?.bottomButtonData != null
                }
                checkBox?.apply {
                    isVisible = instructionData?.bottomActions?.checkBoxData != null
                }
            } else {
                setPadding(basePadding, basePadding, basePadding, microSpacing)
                bottomButton?.visibility = View.GONE
                checkBox?.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the whole card and ignores null. It sets the header texts, left image and right icon,
     * then the pills, checkbox and bottom button. updateLayoutForExpansion runs last, so its
     * visibility choices override those made during binding. It ends by reporting the current post
     * params to the host.
     */
    override fun setData(data: DeliveryInstructionsV2Data?) {
        if (data == null) return
        instructionData = data

        titleView.setTextData(ZTextData.create(
            34,
            data.headerData?.title,
            color = R.color.sushi_grey_900
        ))

        audioSubtitleView?.setTextData(ZTextData.create(
            13,
            instructionData?.headerData?.audioSubtitle,
            color = R.color.sushi_grey_600
        ))

        noAudioSubtitleView?.setTextData(ZTextData.create(
            13,
            instructionData?.headerData?.noAudioSubtitle,
            color = R.color.sushi_grey_600
        ))

        // Uses the audio URL held by this view, not the new data, so a recording made earlier
        // keeps the audio subtitle after a rebind; the "no_url" marker counts as no audio.
        updateSubtitleVisibility(audioUrl.takeIf { it != "no_url" })

        leftContainer?.apply {
            TimelineExpandHelper.setLeftImage(
                context = this@DeliveryInstructionsView.context,
                imageData = instructionData?.headerData?.leftImage,
                singleAnimationView = animationView,
                imageView = leftImage,
                container = this,
                imageSize = iconSize
            )

            // A blank or missing URL hides the container even though setLeftImage was called.
            visibility = if (instructionData?.headerData?.leftImage?.url.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        val borderlessPadding = microSpacing
        val rightIconData = instructionData?.rightIcon
        // A right icon with no data is hidden; otherwise its glyph, colour, rotation, click and
        // bordered background are set.
        if (rightIconData != null) {
            rightIconView?.apply {
                visibility = View.VISIBLE
                setText(rightIconData.code)
                // Falls back to grey 600 when the data colour can't be resolved.
                setTextColor(context?.let { getColorOrNull(it, rightIconData.color) } ?: defaultIconColor)
                // Rotation is set from the stored state on every bind, so it matches what
                // TimelineExpandHelper.rotateExpandIcon would show.
                rotation = if (instructionData?.isExpanded == true) 180f else 0f
                setOnClickListener {
                    interaction?.onRightIconClicked(instructionData)
                }

                val borderRadius = borderlessPadding.toFloat()
                // The border width from data is treated as dp and converted; without it the width
                // is microSpacing in pixels.
                val borderWidth = rightIconData.border?.width?.let {
                    dpToPx(it.toInt())
                } ?: borderlessPadding
                val borderColor = getColorFromData(
                    this@DeliveryInstructionsView.context,
                    rightIconData.border?.colors?.let { safeGet(0, it) }
                ) ?: defaultBorderColor
                val bgColor = defaultBorderColor

                // Background is always white with a microSpacing corner radius; only the border
                // width and colour come from the data.
                this.setBackgroundWithBorder(bgColor, borderRadius, borderWidth, borderColor)
            }

            // With a border the icon gets a fixed borderIconSize box. Without one it wraps its
            // content. Each branch returns the padding applied just below.
            rightIconPadding = if (rightIconData.border != null) {
                rightIconView?.apply {
                    val existingParams = layoutParams
                    existingParams?.let {
                        it.height = borderIconSize
                        it.width = borderIconSize
                    }
                    // Setting layoutParams again makes the view relayout with the changed size.
                    layoutParams = existingParams

                    textSize = rightIconTextSize
                }
                borderlessIconSize
            } else {
                rightIconView?.apply {
                    val existingParams = layoutParams
                    existingParams?.let {
                        it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    layoutParams = existingParams

                    textSize = borderlessIconSize.toFloat()
                }
                borderlessPadding
            }

            rightIconView?.setPadding(rightIconPadding, rightIconPadding, rightIconPadding, rightIconPadding)
        } else {
            rightIconView?.visibility = View.GONE
        }

        // Pills are matched to children by position. A child of the right type at the same index
        // is rebound, otherwise a new view is inserted there, which shifts later children right.
        // Example: item 0 is a checkbox pill, so a new checkbox view goes in front of the audio
        // pill and addedChildCount becomes 5.
        instructionData?.items?.let { items ->
            scrollView?.visibility = View.VISIBLE
            instructionsContainer?.visibility = View.VISIBLE
            items.forEachIndexed { index, item ->
                val itemData = item.data
                var viewToReuse: View? = null
                var isViewAtIndexExists = false
                when (itemData) {
                    is LocationAudioData -> {
                        // Checked before building, because existingPill is null both when the
                        // index is empty and when a different type sits there.
                        isViewAtIndexExists = instructionsContainer?.getChildAt(index) is AudioInstructionPillView
                        val existingPill = instructionsContainer?.getChildAt(index) as? AudioInstructionPillView
                        val audioData = item.data
                        // Syncs the upload URL between this view and the data before the pill
                        // binds; see updateMetadata.
                        updateMetadata(audioData)

                        val pillView = existingPill ?: AudioInstructionPillView(
                            context = context,
                            playerInteraction = audioPlayerViewModel,
                            recorderViewModel = audioRecordingViewModel,
                            interaction = audioInteraction,
                            listener = this@DeliveryInstructionsView,
                            lifecycleOwner = owner,
                            eventHandler = itemInteraction
                        )
                        viewToReuse = pillView
                        pillView.audioData = audioData
                        pillView.bindView()
                    }
                    is ImageTextCheckBox3Data -> {
                        isViewAtIndexExists = instructionsContainer?.getChildAt(index) is ImageTextCheckBoxView
                        val pillView = instructionsContainer?.getChildAt(index) as? ImageTextCheckBoxView
                            ?: ImageTextCheckBoxView(context, listener = this@DeliveryInstructionsView)
                        viewToReuse = pillView
                        pillView.setData(item.data)
                    }
                }

                // Every bound pill gets a fresh pillWidth-square layout and is made visible, since
                // init added them hidden.
                viewToReuse?.apply {
                    val params = LinearLayout.LayoutParams(pillWidth, pillWidth)
                    params.setMargins(microSpacing, microSpacing, sideSpacing, microSpacing)
                    visibility = View.VISIBLE
                    if (!isViewAtIndexExists) {
                        addedChildCount++
                        instructionsContainer?.addView(this, index, params)
                    } else {
                        layoutParams = params
                    }
                }
            }

            // Hides children past the bound items. Example: 2 items with addedChildCount 4 hide
            // children at indexes 2 and 3. Views are hidden, never removed, so they stay available
            // for reuse.
            if (items.count() < addedChildCount) {
                for (index in 0 until (addedChildCount - items.count())) {
                    instructionsContainer?.getChildAt(items.count() + index)?.visibility = View.GONE
                }
            }
            val pillsToBeDisplayedPartially = 3.3f
            // Plays animations for the first floor(3.3) = 3 pills only.
            playPillAnimations(pillsToBeDisplayedPartially)
        } ?: run {
            scrollView?.visibility = View.GONE
            instructionsContainer?.visibility = View.GONE
        }

        checkBox?.apply {
            // The old listener is removed first so setting isChecked below doesn't fire a click
            // for the previous data.
            setOnCheckedChangeListener(null)
            instructionData?.bottomActions?.checkBoxData?.takeIf { instructionData?.bottomActions != null }?.let { checkBoxData ->
                val tintColor = checkBoxData.color?.let {
                    getColorFromData(this@DeliveryInstructionsView.context, it)
                } ?: ThemeUtils.getThemeColor(R.attr.themeColor500, this@DeliveryInstructionsView.context)
                // One state set with no conditions matches every state, so the tint applies
                // whether the box is checked or not.
                val states = arrayOf(intArrayOf())
                val colors = intArrayOf(tintColor)
                val colorStateList = ColorStateList(states, colors)
                buttonTintList = colorStateList
                // A disabled checkbox gets no listener at all, so it can't report clicks.
                isEnabled = checkBoxData.isDisabled != true
                isFocusable = checkBoxData.isDisabled != true
                isClickable = checkBoxData.isDisabled != true
                isChecked = checkBoxData.isChecked == true
                setCheckBoxData(ZCheckboxData.fromCheckBoxData(checkBoxData))
                if (isEnabled) {
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked != checkBoxData.isChecked) {
                            interaction?.onCheckboxClick(instructionData)
                            // Marks the card unsaved so updateLayoutForExpansion keeps showing the
                            // bottom views.
                            updateBottomViews()
                        }
                    }
                }
            } ?: run { visibility = View.GONE }
        }

        instructionData.let {
            bottomButton?.apply {
                instructionData?.bottomActions?.bottomButtonData?.let { button ->
                    setButtonData(button, R.dimen.sushi_spacing_micro)
                    // Tapping saves: unsaved state is cleared, the host is called with the current
                    // post params, and the overlay listener is passed along.
                    setOnClickListener {
                        hasUnsavedChanges = false
                        interaction?.onBottomButtonClicked(instructionData, instructionData?.deliveryInstructionPostParams, apiCallActionListener)
                        if (!button.disableClickTracking() && com.google.android.gms.internal.measurement.v.a != null) {
                            UIKitDataTrackerProviderImpl.trackClick(button)
                        }
                    }
                } ?: run { visibility = View.GONE }
            }
        }

        // Runs after binding so visibility is judged with the new data and the current unsaved
        // flag.
        updateLayoutForExpansion()

        interaction?.onInstructionParamsUpdated(instructionData?.deliveryInstructionPostParams)
    }

    /**
     * Marks the card as edited and shows the checkbox and button where their data exists. It does
     * not check isExpanded, so it can show them while the card is collapsed.
     */
    fun updateBottomViews() {
        setPadding(basePadding, basePadding, basePadding, basePadding)
        hasUnsavedChanges = true
        checkBox?.isVisible = instructionData?.bottomActions?.checkBoxData != null
        bottomButton?.isVisible = instructionData?.bottomActions?.bottomButtonData != null
    }

    /**
     * Only one of the two subtitles is ever visible: the audio one when a non-empty URL exists,
     * otherwise the no-audio one.
     */
    fun updateSubtitleVisibility(audioUrl: String?) {
        val visible = !audioUrl.isNullOrEmpty()
        if (visible) {
            audioSubtitleView?.visibility = View.VISIBLE
            noAudioSubtitleView?.visibility = View.GONE
        } else {
            audioSubtitleView?.visibility = View.GONE
            noAudioSubtitleView?.visibility = View.VISIBLE
        }
    }

    /**
     * Called by the audio pill with the new URL. A non-empty URL releases any refresh block. The
     * URL is stored, with null saved as "", and merged into the post params under "audio_url".
     */
    override fun onTitleChanged(audioUrl: String?) {
        this.audioUrl = audioUrl.orEmpty()
        if (!audioUrl.isNullOrEmpty()) {
            interaction?.blockRefresh(false)
        }
        updateSubtitleVisibility(audioUrl)

        updatePostParams(hashMapOf("audio_url" to audioUrl.orEmpty()))
    }

    /**
     * playTime is in milliseconds and is rounded up to whole seconds; 2300 becomes ceil(2.3) =
     * 3.0. A null time tracks nothing.
     */
    override fun onStateChanged(playTime: Int?) {
        if (playTime != null) {
            val roundedTime = ceil(playTime / 1000.0)
            interaction?.trackAudioSaved(audioTrackingData, roundedTime)
        }
    }

    override fun onRecordingStopped() {
        interaction?.trackAudioDeleted(audioTrackingData)
    }

    /**
     * Pills stay interactive only when the data has a bottom button to save their changes.
     */
    override fun isPillEnabled(): Boolean {
        return instructionData?.bottomActions?.bottomButtonData != null
    }

    /**
     * Widens the first child to the scroll view width minus sideSpacing, with the transition
     * animation. Example: width 1000 and sideSpacing 48 give 952. Refresh is blocked first, even
     * when there are no children.
     */
    override fun onPillTapped() {
        interaction?.blockRefresh(true)
        // The row can't be empty after init, since init adds four children; this guards the
        // general case.
        if (instructionsContainer != null && instructionsContainer.childCount == 0) return

        val firstItem = instructionsContainer?.getChildAt(FIRST_CHILD_INDEX)
        TransitionManager.beginDelayedTransition(instructionsContainer, layoutTransition)
        firstItem?.apply {
            val itemWidth = if (scrollView != null) {
                scrollView.width - sideSpacing
            } else {
                pillWidth
            }
            // Keeps the current measured height, so only the width animates.
            val itemHeight = firstItem.height

            val newParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
            newParams.setMargins(microSpacing, microSpacing, sideSpacing, microSpacing)
            firstItem.layoutParams = newParams
        }
    }

    /**
     * Puts the first child back to pillWidth, without a transition, keeping its current height.
     */
    override fun onPillReset() {
        if (instructionsContainer != null && instructionsContainer.childCount == 0) return

        val anyChildItem = instructionsContainer?.getChildAt(FIRST_CHILD_INDEX)
        anyChildItem?.apply {
            val itemHeight = anyChildItem.height

            val newParams = LinearLayout.LayoutParams(pillWidth, itemHeight)
            newParams.setMargins(microSpacing, microSpacing, sideSpacing, microSpacing)
            anyChildItem.layoutParams = newParams
        }
    }

    /**
     * Parses the JSON post params into a map, overwrites or adds the given keys, and stores the
     * JSON written by the app's Gson. If the result differs from the snapshot in lastPostParams,
     * the bottom views are shown as unsaved. The host is always told the new params.
     */
    fun updatePostParams(paramsToBeAddedOrEdited: HashMap<String, String>) {
        val existingParams = TimelineExpandHelper.parsePostParams(instructionData?.deliveryInstructionPostParams)
        existingParams.putAll(paramsToBeAddedOrEdited)
        // Becomes null if no Gson provider is set.
        instructionData?.deliveryInstructionPostParams = AtomicInit.atomicProvider?.gson?.toJson(existingParams)

        // An exact, case-sensitive comparison. Returning to the snapshot value leaves the current
        // bottom-view state as it is.
        if (!lastPostParams.equals(instructionData?.deliveryInstructionPostParams, ignoreCase = false)) {
            updateBottomViews()
        }

        interaction?.onInstructionParamsUpdated(instructionData?.deliveryInstructionPostParams)
    }

    /**
     * Animates children 0 to floor(playAnimUpToIndex) - 1 that implement AnimatablePillView; other
     * children and missing indexes are skipped.
     */
    fun playPillAnimations(playAnimUpToIndex: Float) {
        repeat(floor(playAnimUpToIndex).toInt()) {
            (instructionsContainer?.getChildAt(it) as? AnimatablePillView)?.playAnimation()
        }
    }

    override fun onAudioDataChanged(audioData: LocationAudioData?) {
        interaction?.onAudioPillClick(audioData)
    }

    override fun onAudioPillCancelled(data: ActionItemData?) {
        interaction?.onAudioPillCancelled(data)
    }

    /**
     * Disabled pills don't mark the card as changed, but the host is still told about the tap,
     * along with the overlay listener.
     */
    override fun onInstructionSelected(data: ImageTextCheckBox3Data) {
        if (data?.checkBoxData?.isDisabled != true) {
            updateBottomViews()
        }
        interaction?.onCheckboxInstructionPillClicked(instructionData, data, instructionData?.deliveryInstructionPostParams, apiCallActionListener)
    }

    /**
     * With a URL already recorded here and data not curated, the local URL overwrites the pill's
     * uploadUrl so a rebind keeps the recording. Otherwise curatedValue is cleared, the server's
     * URL is adopted, and the post params are saved as the unsaved-change baseline. Either way the
     * recorder gets the updated data.
     */
    private fun updateMetadata(audioData: LocationAudioData) {
        if (audioUrl != "no_url" && instructionData?.curatedValue != true) {
            audioData.uploadUrl = audioUrl
        } else {
            // Clearing curatedValue makes the next bind keep the local URL, unless the data
            // arrives curated again.
            instructionData?.curatedValue = false
            audioUrl = audioData.uploadUrl
            lastPostParams = instructionData?.deliveryInstructionPostParams
        }
        audioRecordingViewModel.setAudioData(audioData)
    }
}
