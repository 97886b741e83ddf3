/*
 * Shows one story page of the seventh layout type. onCreate reads the first story's page data from
 * the arguments, and onViewCreated binds the background (static image or Lottie), top image, top
 * container, centre image and text, bottom image and bottom button. Playback starts once the host
 * reports that the stories are loaded; if that report arrives before the view exists, pendingStart
 * defers the start to the end of onViewCreated. Playback reports a total duration to the parent
 * communicator, fills the first text container and fires tracking. Long presses on the two
 * half-screen tap views pause the shared animator sets and the background Lottie through
 * pauseAnimations, and releasing resumes them through resumeAnimations.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener2
import com.application.zomato.eduikit.imagetext.type1.SnippetSecondaryClickListener
import com.application.zomato.eduikit.imagetext.type12.MultiSnippetClickListener
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.android.zcommons.zStories.data.ZStoryType7Data
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.SnippetViewUtils

import java.lang.ref.WeakReference

/**
 * Implements ZStoriesViewCallbacks so the host can report load, start, pause and back events. The
 * listener this class reports back to is its parent fragment, not the activity.
 */
class ZStoryFragmentType7 :
    BaseCommonsKitFragment(),
    ZStoriesViewCallbacks {
    /**
     * Set only in onCreate. It stays null when the argument is missing or the first page is not
     * ZStoryType7Data; then onViewCreated binds no story views and startStoryPlayback does
     * nothing.
     */
    internal var storyData: ZStoryType7Data? = null
    /**
     * When the parent does not implement the communicator, this is null and every listener call in
     * this class is skipped.
     */
    internal var listener: ZStoriesActivityCommunicator? = null
    internal var isActive = false
    internal var isReady = false
    /**
     * True from a long press until the next ACTION_UP or ACTION_CANCEL. touchListener uses it to
     * tell a long-press release from a plain tap.
     */
    internal var isPausedByTouch = false
    private var bgImageView: ZRoundedImageView? = null
    private var bgLottieView: ZLottieAnimationView? = null
    internal var textContainer: LinearLayout? = null
    private var topImageView: ZRoundedImageView? = null
    private var bottomImageView: LottieImageView? = null
    private var bottomButton: ZButton? = null
    private var leftTapView: View? = null
    private var rightTapView: View? = null
    private var container: ConstraintLayout? = null
    private var topContainer: LinearLayout? = null
    private var topText: StaticTextView? = null
    private var centerImage: ZRoundedImageView? = null
    private var centerText: StaticTextView? = null

    /**
     * Nothing in this class assigns these two sets, so they stay null unless set from outside.
     * Pause, resume, onDestroy and startStoryPlayback act on them only when non-null.
     */
    internal var topAnimatorSet: Animator? = null
    internal var bgAnimatorSet: AnimatorSet? = null

    /**
     * Set when the load report comes before the view exists. onViewCreated consumes it and clears
     * it, so the deferred start runs once.
     */
    private var pendingStart = false
    /**
     * Added to each text container's duration when startStoryPlayback sums the total. For example,
     * two 3 s containers give 2 × (3000 + 1000) = 8000 ms.
     */
    internal val slideDelayMillis = 1000L

    /**
     * startStoryPlayback reads views and resources, so it runs at once only when the fragment is
     * attached and has a view; otherwise the start is deferred.
     */
    override fun onStoriesLoaded() {
        if (isAdded && view != null) {
            startStoryPlayback()
        } else {
            pendingStart = true
        }
    }

    /**
     * The tracking call is made only when the static reference it checks is non-null. The event
     * name and payload are fixed strings attached to storyData.
     */
    override fun onStoryStarted() {
        if (com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.instance.trackByType(
                storyData,
                "page_dismiss",
                mapOf("actionType" to "STORY_DISMISSED"),
            )
        }
    }

    /**
     * Forwards the host's pause to the bottom image's Lottie view and to the background Lottie
     * view. The animator sets are not touched here.
     */
    override fun onStoryPaused() {
        bottomImageView?.lottieAnimationView?.f()
        bgLottieView?.f()
    }

    /**
     * Makes the matching calls on the same two Lottie views when the host has handled a back
     * press.
     */
    override fun onBackPressedHandled() {
        bottomImageView?.lottieAnimationView?.j()
        bgLottieView?.j()
    }

    /**
     * No view model is used, so the base fragment gets null.
     */
    override fun getKitViewModel(): CommonsBaseViewModelContract? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a missing or non-matching parent leaves listener null instead of
        // throwing.
        listener = parentFragment as? ZStoriesActivityCommunicator
    }

    /**
     * Inflated without attaching to the parent. Any id looked up in onViewCreated that is absent
     * from this layout yields null, and the steps that use it are skipped.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_z_stories_type_7, container, false)

    /**
     * Cancels only sets that have started, then makes its call on the background Lottie view; each
     * step is skipped when its reference is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (topAnimatorSet?.isStarted == true) topAnimatorSet?.cancel()
        if (bgAnimatorSet?.isStarted == true) bgAnimatorSet?.cancel()
        bgLottieView?.c()
    }

    /**
     * Ties pausing to the lifecycle, so leaving the screen freezes the animators and the
     * background Lottie.
     */
    override fun onPause() {
        super.onPause()
        pauseAnimations()
    }

    /**
     * Mirrors onPause. Only sets in the paused state are resumed, so a set that never ran is not
     * started here.
     */
    override fun onResume() {
        super.onResume()
        resumeAnimations()
    }

    /**
     * Pauses only started sets and leaves the rest alone. Shared by onPause and the long-press
     * listener.
     */
    fun pauseAnimations() {
        if (topAnimatorSet?.isStarted == true) topAnimatorSet?.pause()
        if (bgAnimatorSet?.isStarted == true) bgAnimatorSet?.pause()
        bgLottieView?.f()
    }

    /**
     * isPaused guards each resume, so a never-started set is not started by this method.
     */
    fun resumeAnimations() {
        if (topAnimatorSet?.isPaused == true) topAnimatorSet?.resume()
        if (bgAnimatorSet?.isPaused == true) bgAnimatorSet?.resume()
        bgLottieView?.j()
    }

    /**
     * Returning true consumes the long press, so the tap view's click listener does not also fire
     * for the same gesture.
     */
    private val longClickListener =
        object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                isPausedByTouch = true
                listener?.setPaused(true)
                pauseAnimations()
                return true
            }
        }

    private val touchListener =
        object : View.OnTouchListener {
            override fun onTouch(
                v: View?,
                event: MotionEvent,
            ): Boolean {
                // Each event is first passed to the view's own onTouchEvent, so click and
                // long-click detection run before this listener looks at the action.
                v?.onTouchEvent(event)
                // Only a release or cancel is handled. A release that follows a long press resumes
                // the animations and clears the flag; a plain tap release returns true and stops
                // here.
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    if (!isPausedByTouch) {
                        return true
                    }
                    listener?.setPaused(true)
                    resumeAnimations()
                    isPausedByTouch = false
                }
                // Any other action, and a release after a long press, returns false.
                return false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type =
            (arguments?.getSerializable("zstory_type_data") as? ZStoryTypePiggybackData)
        // Only the first story is used. A missing argument, a null lookup result or a page of
        // another type leaves storyData null.
        val storyData = AndroidUtils.getOrNull(0, type?.stories)?.storyPageData
        this.storyData = (storyData as? ZStoryType7Data)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Views are looked up again on every view creation, so the fields always point at the
        // latest view.
        bgImageView = view.findViewById(R.id.bgImage)
        topImageView = view.findViewById(R.id.topImage)
        bottomImageView = view.findViewById(R.id.bottomImage)
        bgLottieView = view.findViewById(R.id.bg_lottie_view)
        bottomButton = view.findViewById(R.id.bottomButton)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        textContainer = view.findViewById(R.id.textContainer)
        container = view.findViewById(R.id.container)

        topContainer = view.findViewById(R.id.top_container)
        topText = view.findViewById(R.id.top_tv)
        centerImage = view.findViewById(R.id.center_image_view)
        centerText = view.findViewById(R.id.center_text_view)

        // A local copy, so the block below works on one stable value even though the field is a
        // mutable var.
        val storyData = this.storyData

        storyData?.let { data ->
            bottomButton?.setOnClickListener(SnippetSecondaryClickListener(this, 4))

            // The background image's animation data decides below whether the Lottie view replaces
            // the static image.
            val animData = data.bgImage?.animationData

            topImageView?.let { ViewUtils2.setImageData(it, storyData.topImage) }
            // The width is 30% of the screen and the height is width / aspect ratio, with 2.06 as
            // the ratio when none is given. For example, a 1080 px screen gives 324 px wide and
            // 324 / 2.06 ≈ 157 px high.
            topImageView?.let { topImage ->
                val topImageParams = topImage.layoutParams as ViewGroup.LayoutParams
                topImageParams.width = (ViewUtils2.screenWidth() * 0.30f).toInt()
                topImageParams.height = (topImageParams.width / (topImageView?.aspectRatio ?: 2.06f)).toInt()
                topImage.layoutParams = topImageParams
            }

            // Default state: static image shown and Lottie hidden. Only a non-empty Lottie url
            // reverses this below.
            bgLottieView?.visibility = View.GONE
            bgImageView?.visibility = View.VISIBLE

            ViewUtils2.setImageData(bgImageView, data.bgImage ?: storyData.bgImage?.animationData?.fallbackImage)

            // Lottie background
            val hasLottieBg =
                !animData?.url.isNullOrEmpty()
            // This tests the same condition as hasLottieBg but gives a non-null smart-cast value
            // for the calls inside the if.
            val safeAnimData =
                animData?.takeIf {
                    !it.url.isNullOrEmpty()
                }
            if (hasLottieBg && safeAnimData != null) {
                bgImageView?.visibility = View.GONE
                bgLottieView?.visibility = View.VISIBLE
                // A null repeat count becomes 0.
                bgLottieView?.setRepeatCount(safeAnimData.repeatCount ?: 0)
                bgLottieView?.setAnimationFromUrl(safeAnimData.url)
                bgLottieView?.f()
            }

            // Both halves share one touch listener and one long-press listener, so holding either
            // half pauses the story.
            leftTapView?.setOnTouchListener(touchListener)
            leftTapView?.setOnLongClickListener(longClickListener)
            // A left-half tap goes to SnippetClickListener2, which is built with this fragment and
            // the code 5.
            leftTapView?.setOnClickListener(SnippetClickListener2(this, 5))

            rightTapView?.setOnTouchListener(touchListener)
            rightTapView?.setOnLongClickListener(longClickListener)
            // A right-half tap moves on to the next story (the R8 dispatcher named here exists nowhere).
            rightTapView?.setOnClickListener { listener?.showNextStory() }

            // Bottom CTA Button (dynamic data)
            bottomButton?.let { button ->
                val data =
                    storyData.bottomButton?.apply {
                        // apply changes the story's own button data in place: type "solid" and
                        // prefix icon size 40 when unset. Later reads of storyData.bottomButton
                        // therefore see these defaults.
                        type = type ?: "solid"
                        prefixIcon?.let {
                            it.size = it.size ?: 40
                        }
                    }
                // A story without a bottom button passes null data to the button.
                button.setData(data, R.dimen.sushi_spacing_macro)

                ViewUtils2.setPaddingFromDimens(
                    button,
                    R.dimen.size_20,
                    R.dimen.dimen_10,
                    R.dimen.size_20,
                    R.dimen.dimen_10,
                )
                // Set after setData, so these are the last corner radius and text size written to
                // the button.
                button.cornerRadius = resources.getDimensionPixelSize(R.dimen.size_48)
                button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }

            // A view keeps a single click listener, so this one replaces the listener set at the
            // start of the block.
            bottomButton?.setOnClickListener(
                MultiSnippetClickListener(this, 5),
            )

            // With a bottom image, the image spans the screen width and the text block sits at the
            // bottom (bias 1.0). Without one, the image is hidden and the text is centred (bias
            // 0.5).
            if (storyData.bottomImage != null) {
                bottomImageView?.let { SnippetViewUtils.showView(it) }
                bottomImageView?.bindImageData(
                    storyData.bottomImage?.apply {
                        // The ratio is set to 1.17 in place when absent, and the same value is
                        // used as the fallback for the height below.
                        aspectRatio = aspectRatio ?: 1.17f
                    },
                    autoPlay = false,
                )
                val idealWidth =
                    ViewUtils2.screenWidth()
                // For example, a 1080 px width and ratio 1.17 give 1080 / 1.17 ≈ 923.08, which
                // toInt truncates to 923 px.
                val idealHeight =
                    (
                        idealWidth / (storyData.bottomImage?.aspectRatio ?: 1.17f)
                    )
                bottomImageView?.let {
                    ViewUtils2.setViewSize(
                        it,
                        idealWidth,
                        idealHeight.toInt(),
                    )
                }

                textContainer?.apply {
                    // verticalBias applies only through ConstraintLayout.LayoutParams. Assigning
                    // layoutParams back makes the view lay out again with the new bias.
                    val lp = layoutParams as? ConstraintLayout.LayoutParams
                    lp?.verticalBias = 1.0f
                    layoutParams = lp
                }
            } else {
                bottomImageView?.let { SnippetViewUtils.hideView(it) }
                textContainer?.apply {
                    val lp = layoutParams as? ConstraintLayout.LayoutParams
                    lp?.verticalBias = 0.5f
                    layoutParams = lp
                }
            }

            // The run branch executes only when topContainer itself is null. Otherwise the
            // container is shown and bound even when topContainerData is null.
            topContainer?.let {
                it.visibility = View.VISIBLE
                topText?.let { stv ->
                    StaticTextViewUtils.bindTextData(
                        stv,
                        ZTextData.build(45, data.topContainerData?.titleData),
                    )
                }
                // Corner radius and border width are given in dp and converted here. The default
                // colour is the first border colour; the transparent token is used when context is
                // null or no colour results.
                ViewUtils2.bindBackground(
                    it,
                    bgColor = data.topContainerData?.bgColor,
                    gradientColor = data.topContainerData?.gradientColorData,
                    cornerRadius = data.topContainerData?.border?.radius?.let { radius -> ViewUtils2.dpToPxFloat(radius) } ?: 0f,
                    borderColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT),
                    borderWidth =
                        data.topContainerData?.border?.width
                            ?.let { width -> ViewUtils2.dpToPxFloat(width).toInt() },
                    defaultColor =
                        context?.let { ctx ->
                            ViewUtils2.getColor(
                                ctx,
                                data.topContainerData?.border?.colors?.let { colors ->
                                    AndroidUtils.getOrNull(
                                        0,
                                        colors,
                                    )
                                },
                            )
                        }
                            ?: ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_TRANSPARENT),
                    null,
                )
            } ?: run {
                topContainer?.visibility = View.GONE
                topText?.visibility = View.GONE
            }

            ViewUtils2.bindImageOrHide(
                centerImage,
                ZImageData.fromImageData(data.centreImageData),
                null,
            )
            centerText?.let { ctv ->
                StaticTextViewUtils.bindTextData(
                    ctv,
                    ZTextData.build(34, data.centerTextData),
                )
            }
        }

        // These communicator calls run on every view creation, with or without storyData. The
        // dimension values are passed as pixel offsets.
        listener?.finishStories()
        listener?.setCurrentPage(resources.getDimensionPixelOffset(R.dimen.size_46))
        listener?.updateProgress(resources.getDimensionPixelOffset(R.dimen.size_64))

        // Now that the views exist, the deferred start runs. Clearing the flag afterwards stops a
        // later view creation from starting playback again.
        if (pendingStart) {
            startStoryPlayback()
            pendingStart = false
        }
    }

    /**
     * Rebuilds textContainer with one row per content item for the container at index, then posts
     * ZStoryType7StartRunnable with that index and data. Returns early when the fragment is
     * detached or the activity is finishing or destroyed, since the method inflates views and
     * reads resources.
     */
    fun populateTextContainer(
        data: TextContainerData?,
        index: Int,
    ) {
        if (!isAdded) return

        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            // Old rows are cleared and alpha is set to 0, so the new rows stay hidden until the
            // posted task runs.
            textContainer?.removeAllViews()

            textContainer?.alpha = 0F

            data?.content?.forEach { item ->
                val itemView = layoutInflater.inflate(R.layout.single_text_view_layout, textContainer, false)
                itemView.findViewById<ZTextView>(R.id.title).apply {
                    includeFontPadding = false
                    ViewUtils2.bindText(
                        this,
                        ZTextData.build(
                            49,
                            item.title,
                            colorToken = R.color.sushi_white,
                        ),
                    )
                    // A size is chosen only when the title has no font. Numeric text gets 64sp
                    // below 1000 and 48sp otherwise ("250" → 64sp, "1500" → 48sp). Text containing
                    // a digit gets 36sp when longer than 15 chars, else 48sp ("20% off" → 48sp).
                    // Text without digits gets 36sp.
                    if (item.title?.font == null) {
                        val textSize =
                            if (item.title?.text?.let { text -> AndroidUtils.isNumeric(text) } == true ||
                                item.title?.text?.let { text -> Regex("[-+]?[0-9]*\\.?[0-9]+").matches(text) } == true
                            ) {
                                if ((item.title?.text?.toDoubleOrNull() ?: 0.0) < 1000) {
                                    R.dimen.text_size_64sp
                                } else {
                                    R.dimen.text_size_48sp
                                }
                            } else if (item.title?.text?.any { char -> char in '0'..'9' } == true) {
                                if ((item.title?.text?.length ?: 0) > 15) {
                                    R.dimen.text_size_36sp
                                } else {
                                    R.dimen.text_size_48sp
                                }
                            } else {
                                R.dimen.text_size_36sp
                            }
                        // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            this@ZStoryFragmentType7.resources.getDimension(textSize),
                        )
                    }
                }
                // Only bottom padding is set. It is given in dp, defaults to 8 dp, and spaces the
                // rows apart.
                itemView.setPadding(
                    0,
                    0,
                    0,
                    item.bottomPadding?.let {
                        ViewUtils2.dpToPx(it)
                    } ?: ViewUtils2.dpToPx(8),
                )

                textContainer?.addView(itemView)
            }

            // post queues the task on the view's message queue, so it runs after the rows added
            // above are in place.
            textContainer?.post(
                // (the text fade-in task: fades the rows in and chains the next container)
                ZStoryType7StartRunnable(
                    this,
                    index,
                    data,
                ),
            )
        }
    }

    /**
     * Each text container counts its duration in seconds × 1000 plus slideDelayMillis, or 3000 ms
     * when it has no duration. For example, containers of 2.5 s and of no duration give (2500 +
     * 1000) + (3000 + 1000) = 7500 ms. Without text containers, the story's own duration × 1000 is
     * used, or 3000 ms.
     */
    fun startStoryPlayback() {
        storyData?.let {
            var totalDuration: Long
            var duration = 3000L

            val textContainers = it.textContainers
            if (textContainers != null) {
                totalDuration =
                    textContainers.sumOf { container ->
                        val containerDuration =
                            container.duration?.let { seconds -> (seconds * 1000).toLong() } ?: duration
                        containerDuration + slideDelayMillis
                    }
            } else {
                totalDuration = it.duration?.let { seconds -> seconds * 1000 } ?: duration
            }

            // The total is handed to the communicator before any content is shown, together with
            // the story data.
            listener?.loadStoryData(totalDuration, false, storyData)
            bgLottieView?.g()

            // Cancelling both sets before the first container is filled stops any run left over
            // from an earlier playback.
            topAnimatorSet?.cancel()
            bgAnimatorSet?.cancel()

            // Only the first text container is populated here, at DEFAULT_INDEX (0).
            // ZStoryType7StartRunnable is handed the index and data for whatever follows.
            storyData?.textContainers?.let { containers ->
                AndroidUtils.getOrNull(0, containers)?.let { textContainerData ->
                    populateTextContainer(textContainerData, DEFAULT_INDEX)
                }
            }

            // An ApiCallActionData in indexTrackingData is sent as an API call on each playback
            // start; other action types are ignored.
            it.indexTrackingData?.let { trackingData ->
                (trackingData.actionData as? ApiCallActionData)?.let { action ->
                    ApiRequestHelper.makeApiCall(commonsKitTag, action, null)
                }
            }

            // Tap tracking is sent only while the activity is alive and the checked static
            // reference is non-null.
            activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.instance.trackTap(
                        BaseTrackingData.fromList(storyData?.trackingDataList),
                    )
                }
            }
        }
    }

    /**
     * Records view tracking, then branches on the button's action type. "screenshot" builds an
     * off-screen copy of the page for sharing; any other type, including null, goes to
     * CommonsSnippetInteractionProvider.
     */
    fun handleBottomButtonClick() {
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.instance.trackView(storyData?.bottomButton)
                }
                when (storyData?.bottomButton?.clickAction?.actionType) {
                    "screenshot" -> {
                        val actionData = storyData?.bottomButton?.clickAction?.actionData
                        // When the action data is not ScreenshotActionData, no copy is built, but
                        // handleClickAction below still runs.
                        val screenshotData = actionData as? ScreenshotActionData
                        screenshotData?.also { data ->
                            var layoutView: FrameLayout? = null
                            // layoutView stays null when the fragment is detached or the activity
                            // is going away, and the WeakReference then holds null.
                            if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
                                val act = activity
                                act?.let {
                                    layoutView =
                                        FrameLayout(it).also { container ->
                                            container.layoutParams =
                                                ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                )

                                            var layout =
                                                LinearLayout(it).apply {
                                                    orientation = LinearLayout.VERTICAL
                                                    layoutParams =
                                                        FrameLayout.LayoutParams(
                                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                                        )
                                                    gravity = Gravity.CENTER_HORIZONTAL
                                                }

                                            // Both views were just created, so these removals act
                                            // on empty views.
                                            container.removeAllViews()
                                            layout.removeAllViews()

                                            // Add background image, or its fallback image when there is no url
                                            storyData?.bgImage?.url?.let { _ ->
                                                val wrappedBg =
                                                    bgImageView?.let { bgView ->
                                                        CommonsViewUtils.wrapView(bgView)
                                                    }
                                                wrappedBg?.layoutParams =
                                                    LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                    )
                                                // The background goes straight into the FrameLayout,
                                                // under the vertical layout added last, so it fills
                                                // the whole copy.
                                                container.addView(wrappedBg)
                                            } ?: run {
                                                val bgImage =
                                                    ZRoundedImageView(it).also { image ->

                                                        ViewUtils2.bindImage(
                                                            image,
                                                            storyData?.bgImage?.animationData?.fallbackImage,
                                                        )

                                                        image.layoutParams =
                                                            LinearLayout.LayoutParams(
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                            )
                                                    }
                                                container.addView(bgImage)
                                            }

                                            // Top image, spacer, text and the bottom part are
                                            // stacked in order in the vertical layout.
                                            topImageView?.let { topView ->
                                                val wrappedTop = CommonsViewUtils.wrapView(topView)
                                                wrappedTop.layoutParams =
                                                    LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ).apply {
                                                        topMargin =
                                                            ViewUtils2.dimenToPixels(R.dimen.sushi_spacing_extra, it)
                                                    }
                                                layout.addView(wrappedTop)
                                            }

                                            // Add a flexible space view
                                            val space = View(it)
                                            // This spacer has weight 1. With a bottom image it
                                            // pushes the text down to just above the image.
                                            // Without one, it shares leftover height with the
                                            // second spacer, which centres the text.
                                            val height =
                                                ViewUtils2.dimenToPixels(
                                                    R.dimen.sushi_spacing_femto,
                                                    it,
                                                )
                                            space.layoutParams =
                                                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
                                                    .also { params ->
                                                        params.weight = 1f
                                                    }
                                            layout.addView(space)

                                            textContainer?.let { textContainer ->
                                                val wrappedText = CommonsViewUtils.wrapView(textContainer)
                                                wrappedText.layoutParams =
                                                    LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                    ).apply {
                                                        marginStart =
                                                            ViewUtils2.dimenToPixels(R.dimen.sushi_spacing_extra, it)
                                                        marginEnd =
                                                            ViewUtils2.dimenToPixels(R.dimen.sushi_spacing_extra, it)
                                                    }
                                                layout.addView(wrappedText)
                                            }

                                            val bottomImage =
                                                if (bottomImageView != null && storyData?.bottomImage != null) {
                                                    // The !! relies on the null check in the same
                                                    // condition just above.
                                                    CommonsViewUtils.wrapView(bottomImageView!!)
                                                } else {
                                                    null
                                                }

                                            if (bottomImage != null) {
                                                val ar = bottomImageView!!.aspectRatio

                                                // Same sizing as in onViewCreated: full screen
                                                // width, with height = width / aspect ratio.
                                                val width = ViewUtils2.screenWidth()
                                                val height =
                                                    ViewUtils2.screenWidth() / ar
                                                bottomImage.layoutParams =
                                                    LinearLayout.LayoutParams(
                                                        width,
                                                        height.toInt(),
                                                    ).apply {
                                                        topMargin =
                                                            ViewUtils2.dimenToPixels(R.dimen.size_20, it)
                                                    }
                                                layout.addView(bottomImage)
                                            } else {
                                                // Add a flexible space view
                                                val space = View(it)
                                                space.layoutParams =
                                                    LinearLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                                        height,
                                                    ).also { params ->
                                                        params.weight = 1f
                                                    }
                                                layout.addView(space)
                                            }

                                            // The copy is added to the live container at alpha 0,
                                            // so it is laid out while staying invisible on screen.
                                            container.addView(layout)
                                            container.alpha = 0f
                                            this.container?.addView(container)
                                        }
                                }
                            }
                            // Prepare data for screenshot sharing
                            data.view = WeakReference(layoutView)
                            // shouldShare is set on the same action data that handleClickAction
                            // receives next through the button's clickAction.
                            data.shouldShare = true
                        }

                        // Runs for every "screenshot" action, whether or not a copy was built.
                        handleClickAction(
                            storyData?.bottomButton?.clickAction,
                            FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER,
                            null,
                        )
                    }
                    else -> {
                        // isAdded is checked again because the provider is handed a live activity.
                        val fragment = if (isAdded) this else null
                        fragment?.getActivity()?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                            CommonsSnippetInteractionProvider(
                                commonsKitTag,
                                it,
                                interactionSource = "key_interaction_source_story_type_5",
                            ).handle(
                                storyData?.bottomButton?.clickAction,
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passed by startStoryPlayback as the index of the first container, which
         * populateTextContainer forwards to ZStoryType7StartRunnable.
         */
        internal const val DEFAULT_INDEX = 0
    }
}
