/*
 * A story page that fades a sequence of text blocks over a static or Lottie background, with left
 * and right tap zones and a bottom action button. onCreate picks the story at startIndex from the
 * arguments, and onViewCreated binds the views and listeners. startStory runs directly, or is
 * deferred through pendingLoad; it reports the total duration to the parent and shows the first
 * block. That block's fade-in carries TextSequenceListener and AnimationCancelListener, which
 * drive the later blocks through the shared textAnimator, nextTextAnimator and isCancelled fields.
 * Lifecycle and touch callbacks pause and resume those animators.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ZStoryFragmentType5 : BaseCommonsKitFragment(), ZStoriesViewCallbacks {

    /**
     * This is null when the arguments lack the expected data or hold another page type. Binding in
     * onViewCreated and the body of startStory are then skipped.
     */
    var storyData: ZStoryType5Data? = null
    /**
     * Set when onStoriesLoaded arrives before the fragment is added. onViewCreated then starts the
     * story and clears it.
     */
    var pendingLoad = false
    var nextTextAnimator: Animator? = null
    var textAnimator: Animator? = null
    var isPausedByTouch: Boolean = false
    var isTrackingPaused: Boolean = false
    /**
     * Shared with both animator listeners. A cancel sets it so the matching end callback does not
     * chain to the next block, and that callback then clears it.
     */
    var isCancelled = false
    /**
     * Each fade-in and fade-out uses half of this, 500 ms. startStory adds the full value once per
     * text block.
     */
    val transitionDuration: Long = 1000L

    var bgImageView: ZRoundedImageView? = null
    var topImageView: ZRoundedImageView? = null
    var bgLottieView: ZLottieAnimationView? = null
    var bottomButton: ZButton? = null
    var textContainer: LinearLayout? = null
    var leftTapView: View? = null
    var rightTapView: View? = null

    /**
     * Null if the parent fragment does not implement the communicator, and every call through it
     * then does nothing.
     */
    var storyListener: ZStoriesActivityCommunicator? = null

    val longPressListener = LongPressListener(this@ZStoryFragmentType5)
    val touchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            // The event is passed on to the view's own handling so its click and long-click
            // listeners still fire.
            view?.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // When there is no touch pause to undo, the release is reported as consumed.
                if (!isPausedByTouch) {
                    return true
                }
                // Releasing a long press resumes the story
                storyListener?.setPaused(true)
                resumeAnimations()
                isPausedByTouch = false
            }
            return false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        storyListener = (parentFragment as? ZStoriesActivityCommunicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments

        // The serialized data lists every story, and only the entry at startIndex is read.
        val storyPiggybackData = arguments?.getSerializable("zstory_type_data") as? ZStoryTypePiggybackData
        storyData = storyPiggybackData?.stories?.getOrNull(startIndex)?.storyPageData as? ZStoryType5Data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_z_stories_type_5, container, false)
    }

    override fun onPause() {
        super.onPause()
        pauseAnimations()
    }

    override fun onResume() {
        super.onResume()
        resumeAnimations()
    }

    fun pauseAnimations() {
        // Only started animators are paused and only paused ones are resumed, so idle or finished
        // animators are left alone.
        textAnimator?.takeIf { it.isStarted }?.pause()
        nextTextAnimator?.takeIf { it.isStarted }?.pause()
        bgLottieView?.f()
    }

    fun resumeAnimations() {
        textAnimator?.takeIf { it.isPaused }?.resume()
        nextTextAnimator?.takeIf { it.isPaused }?.resume()
        bgLottieView?.j()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bgImageView = view.findViewById(R.id.bgImage)
        topImageView = view.findViewById(R.id.topImage)
        bgLottieView = view.findViewById(R.id.bg_lottie_view)
        bottomButton = view.findViewById(R.id.bottomButton)
        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        textContainer = view.findViewById(R.id.textContainer)

        storyData?.let {

            bottomButton?.setOnClickListener {
                handleBottomButtonClick()
            }

            val backgroundImage = it.bgImage
            var lottieData = backgroundImage?.animationData
            // An empty Lottie URL counts as no animation, so the static background image stays
            // visible.
            if (lottieData?.url.isNullOrEmpty()) {
                lottieData = null
            }
            topImageView?.let { imageView ->
                ViewUtils.setImageData(imageView, storyData?.topImage, null)
            }

            // The static image is the default. The branch below swaps visibility only when a
            // Lottie URL is present.
            bgLottieView?.visibility = View.GONE
            bgImageView?.visibility = View.VISIBLE
            ViewUtils.loadImage(bgImageView, it.bgImage ?: storyData?.bgImage?.animationData?.fallbackImage)

            if (lottieData != null) {
                bgImageView?.visibility = View.GONE
                bgLottieView?.visibility = View.VISIBLE
                // A missing repeat count means the animation plays once.
                bgLottieView?.repeatCount = lottieData.repeatCount ?: 0
                bgLottieView?.setAnimationFromUrl(lottieData.url)
                bgLottieView?.f()
            }

            leftTapView?.setOnTouchListener(touchListener)
            leftTapView?.setOnLongClickListener(longPressListener)
            leftTapView?.setOnClickListener {
                storyListener?.onLeftTapped()
            }

            rightTapView?.setOnTouchListener(touchListener)
            rightTapView?.setOnLongClickListener(longPressListener)
            rightTapView?.setOnClickListener {
                storyListener?.onRightTapped()
            }

            bottomButton?.apply {
                bindButtonData(storyData?.bottomButton, R.dimen.sushi_spacing_macro)
                setButtonType(0)
                setButtonColorData(ColorData("white", "500", null, null, 0.88))
                ViewUtils.setPaddingDimens(this, R.dimen.size24, R.dimen.dimen_14, R.dimen.size24, R.dimen.dimen_14)
                cornerRadius = resources.getDimensionPixelSize(R.dimen.size_48)
            }

            bottomButton?.setOnClickListener {
                handleBottomButtonClick()
            }
        }
        // Handles a load signal that came before the fragment was added.
        if (pendingLoad) {
            startStory()
            pendingLoad = false
        }
    }

    fun showTextContainer(containerData: TextContainerData?, index: Int) {
        // Returns early when the fragment is detached or its activity is finishing or destroyed,
        // since inflation and resources need a live host.
        val safeContext = (if(isAdded) this else null) ?: return
        safeContext.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        textContainer?.apply {
            // Old blocks are removed and the container is made transparent so the fade-in below
            // starts from invisible.
            removeAllViews()
            alpha = 0.0F
        }
        containerData?.content?.takeIf { it.isNotEmpty() }?.forEach { data ->
            val textView = safeContext.layoutInflater.inflate(
                R.layout.single_text_view_layout,
                textContainer,
                false
            )
            val title = textView.findViewById<ZTextView>(R.id.title).apply {
                ViewUtils.setTextData(this, ZTextData.Companion.build(49, data.title, color = R.color.sushi_white))
            }
            // When the title data has no font, a fixed 38sp size from resources is applied.
            if (data.title?.font == null) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    safeContext.resources.getDimension(R.dimen.text_size_38sp)
                )
            }

            // Items without bottomPadding get 8 dp of space below them.
            val bottomPadding = data.bottomPadding?.let { ViewUtils.dpToPx(it) } ?: ViewUtils.dpToPxInt(8)
            textView.setPadding(0, 0, 0, bottomPadding)

            textContainer?.addView(textView)
        }

        // Posting defers the fade-in until the newly added views have been laid out.
        textContainer?.post {
            val textRevealAnimator =
                AnimatorUtil.getFadeInAnimator(textContainer!!, transitionDuration / 2)
            // TextSequenceListener schedules the next block when this fade-in ends.
            // AnimationCancelListener turns that into a no-op if the fade-in is cancelled.
            textRevealAnimator.addListener(TextSequenceListener(this, index, containerData))
            textRevealAnimator.addListener(AnimationCancelListener(this))
            textRevealAnimator.start()
            // Kept so that pause, resume and a restart in startStory can reach the running reveal.
            textAnimator = textRevealAnimator
        }
    }

    override fun getKitViewModel(): CommonsBaseViewModelContract? {
        return null
    }

    override fun onStoryStarted() {

    }

    override fun onStoriesLoaded() {
        // isAdded decides between starting now and deferring through pendingLoad.
        if (isAdded) {
            startStory()
        } else {
            pendingLoad = true
        }
    }

    override fun onStoryPaused() {

    }

    override fun onBackPressedHandled() {

    }

    fun startStory() {
        val storyData = storyData ?: return
        // Each text container shows for its own duration plus one transition
        var totalDuration = 0L
        storyData.textContainers?.forEach { textContainerData: TextContainerData ->
            val duration = textContainerData.duration?.times(1000)?.toLong() ?: 3000L
            // For example, durations 2 and null give (2000 + 1000) + (3000 + 1000) = 7000 ms. No
            // blocks gives 0.
            totalDuration += duration + transitionDuration
        }
        // The parent receives the summed duration and the story data before any text is shown.
        storyListener?.loadStoryData(totalDuration, false, storyData)
        bgLottieView?.g()
        // Cancelling the previous reveal fires AnimationCancelListener, so its end callback does
        // not schedule a block from the earlier run.
        textAnimator?.cancel()
        nextTextAnimator?.cancel()

        // Only the block at startIndex is shown here, and later blocks follow through the listener
        // chain.
        storyData.textContainers?.getOrNull(startIndex)?.let {
            showTextContainer(it, startIndex)
        }
        (storyData.indexTrackingData?.actionData as? ApiCallActionData)?.let {
            ApiRequestHelper.makeApiCall(commonsKitTag, it, null)
        }
        // Tap tracking is skipped once the activity is finishing or destroyed.
        activity.takeIf { it?.isFinishing == false && it.isDestroyed == false }
            ?: return
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackTapWithDefaults(BaseTrackingData.getBaseTrackingDataObject(storyData.trackingDataList))
        }
    }

    fun handleBottomButtonClick() {
        // Clicks are ignored once the activity is gone, which keeps requireActivity below from
        // running without a host.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(storyData?.bottomButton)
        }
        // The button's click action is handled with this story type as the interaction source.
        CommonsSnippetInteractionProvider(
            commonsKitTag,
            requireActivity(),
            "key_interaction_source_story_type_5"
        ).handleActionClick(storyData?.bottomButton?.clickAction)
    }

    companion object {
        /**
         * Used both to pick the story entry from the arguments and to pick the first text block to
         * show.
         */
        const val startIndex = 0
    }
}
