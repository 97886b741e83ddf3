/*
 * Shows one full-screen story page built from parallax image layers, a top image, a title and an
 * optional bottom button, with a progress bar until the content is ready. After the view is
 * created, setupViews stacks one layer per parallax image and wires the tap areas and the button.
 * Two flags decide when animations start: isReady is set by showContent, and shouldResume records
 * that the host asked to start before that. A start request that arrives before the fragment is
 * added is held in pendingStart and replayed at the end of setupViews.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type2.ViewClickHandler
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetClickListener
import com.application.zomato.eduikit.imagesnippet.typeProfile.TypeProfileClickDispatcher
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ZParallaxImageView
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDeviceScreenVisibleHeight
import com.zomato.ui.atomiclib.utils.setContentPadding
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.atomiclib.utils.setPaddingPx
import com.zomato.zimageloader.ZImageLoader
import com.zomato.ui.atomiclib.utils.setTextData
import kotlin.jvm.internal.Ref

class ZStoryFragmentType6 : BaseCommonsKitFragment(), StoryPage, ZStoriesViewCallbacks {

    /**
     * Read from the first story in the arguments in onCreate, and null when that page data is not
     * ZStoryType6Data.
     */
    internal var storyData: ZStoryType6Data? = null
    internal var listener: ZStoriesActivityCommunicator? = null
    internal var imageContainer: FrameLayout? = null
    internal var progressBar: ProgressBar? = null
    internal var bottomButton: ZButton? = null
    internal var topImage: ZRoundedImageView? = null
    private var titleText: ZTextView? = null
    internal var errorText: ZTextView? = null
    internal var retryButton: ZButton? = null
    internal var retryContainer: LinearLayout? = null
    private var leftTapView: View? = null
    private var rightTapView: View? = null
    /**
     * Set when onStoriesLoaded runs before the fragment is added, and cleared once setupViews
     * replays the start.
     */
    private var pendingStart: Boolean = false

    /**
     * Checked on finger up or cancel to decide whether playback, paused by a hold, must be
     * resumed.
     */
    internal var isTouchHeld = false

    private var isReady: Boolean = false

    private var shouldResume: Boolean = false

    /**
     * Filled in the same order as storyData.parallaxImage, so index i here matches entry i there
     * when shouldIgnoreParallax is looked up.
     */
    private val parallaxViews = ArrayList<ZParallaxImageView?>()

    /**
     * How far, in pixels, each layer extends past the container on every side. setupViews also
     * uses it to derive the scaling factor.
     */
    private val parallaxOverflow = dpToPx(80)

    private val longClickHandler = ZStoryType6LongClickListener(this)
    
    companion object {

        const val INVALID_INDEX = 0

        @JvmStatic
        fun showContent(fragment: ZStoryFragmentType6) {
            fragment.imageContainer?.visibility = View.VISIBLE
            fragment.progressBar?.visibility = View.GONE
            fragment.retryContainer?.visibility = View.GONE
            fragment.bottomButton?.apply {
                if (fragment.storyData?.buttonData != null) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            fragment.topImage?.visibility = View.VISIBLE
            fragment.run {
                isReady = true
                if (shouldResume) {
                    startAnimations()
                    shouldResume = false
                }
            }
        }
    }
    
    /**
     * Hands the duration to the host in milliseconds (5 seconds becomes 5000). Animations start
     * now if showContent has already run; otherwise they are deferred through shouldResume.
     */
    override fun onStoriesLoaded() {
        if (isAdded) {
            listener?.loadStoryData(storyData?.duration?.times(1000), true, storyData)
            if (isReady) {
                startAnimations()
                shouldResume = false
            } else {
                shouldResume = true
            }

            storyData?.indexTrackingData?.let {
                val actionData = it.actionData
                if (actionData is ApiCallActionData) {
                    ApiRequestHelper.triggerNetworkCall(commonsKitTag, actionData, null)
                }
            }

            // Tap tracking is sent only while the activity is neither finishing nor destroyed,
            // together with a further check on the same line.
            activity?.let { activity ->
                if (!activity.isFinishing && !activity.isDestroyed && v.a != null) {
                    UIKitDataTrackerProviderImpl.trackTapWithDefaults(
                        BaseTrackingData.fromList(storyData?.trackingDataList)
                    )
                }
            }
        } else {
            // Not attached yet, so setupViews performs this same start sequence later.
            pendingStart = true
        }
    }

    override fun onStoryPaused() {
        // no op
    }

    override fun onStoryStarted() {
        // no op
    }

    private val tapTouchListener = object : View.OnTouchListener {
        // Passes the event to the view's own handler first, so its click and long-click listeners
        // still fire. Ending a hold resumes playback and returns false. Any other finger up or
        // cancel returns true, and all other actions return false.
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            v?.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (isTouchHeld) {
                    listener?.setPaused(false)
                    isTouchHeld = false
                    return false
                }
                return true
            }
            return false
        }
    }

    override fun getKitViewModel(): CommonsBaseViewModelContract? = null

    /**
     * Clears the container and the layer list first, so a second call does not stack duplicate
     * layers. The container stays invisible behind the progress bar until showContent runs.
     */
    internal fun setupViews() {
        val parallaxPadding = parallaxOverflow
        // Worked example: an 80dp overflow of 240px, halved to 120 and divided by a 2000px visible
        // height, gives 0.06. The layer at index 2 then scales by 3 × 0.06 = 0.18, so deeper
        // layers move more.
        val parallaxScaleFactor = parallaxPadding / 2f / getDeviceScreenVisibleHeight()

        imageContainer?.removeAllViews()
        parallaxViews.clear()

        imageContainer?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE

        topImage?.setImage(storyData?.topImage, null)
        titleText?.setTextData(ZTextData.fromTextData(
            48,
            storyData?.bottomContainerData?.title
        ))

        leftTapView?.setOnTouchListener(tapTouchListener)
        leftTapView?.setOnLongClickListener(longClickHandler)
        leftTapView?.setOnClickListener(EdImageSnippetClickListener(this, 3))
        rightTapView?.setOnTouchListener(tapTouchListener)
        rightTapView?.setOnLongClickListener(longClickHandler)
        rightTapView?.setOnClickListener(TypeProfileClickDispatcher(this, 4))

        bottomButton?.apply {
            setButtonData(storyData?.buttonData, R.dimen.sushi_spacing_macro)
            setButtonType(0)
            setButtonColorData(ColorData("black", "500", null, null, 0.45))
            setContentPadding(R.dimen.size24, R.dimen.dimen_14, R.dimen.size24, R.dimen.dimen_14)
            setCornerRadius(dpToPx(48))
            setOnClickListener(ViewClickHandler(this@ZStoryFragmentType6, 3))
        }

        // Both counters are shared by every layer's load listener, so loads can be counted across
        // the whole set.
        val loadCount = Ref.IntRef()
        val listenerCount = Ref.IntRef()

        storyData?.parallaxImage?.forEachIndexed { index, it ->
            val count = index + 1
            val view = layoutInflater.inflate(R.layout.z_full_page_image_view, imageContainer, false)

            val image = view.findViewById<ZParallaxImageView>(R.id.image)
            image?.apply {
                layoutParams = layoutParams?.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            ZImageLoader.loadImageWithCallback(
                image, null, it.image?.url, 0, ParallaxImageLoadListener(listenerCount, loadCount, this), null, null
            )
            // Negative padding lets the image draw beyond the container by parallaxOverflow on
            // each side, which leaves it room to move.
            image.setPaddingPx(-parallaxPadding, -parallaxPadding, -parallaxPadding, -parallaxPadding)
            if (storyData?.parallaxImage?.let { list -> CollectionHelper.getOrNull(index, list) }?.shouldIgnoreParallax != true) {
                image?.setScalingFactor(count * parallaxScaleFactor)
            }

            imageContainer?.addView(view)
            parallaxViews.add(image)
        }

        // Replays the start that onStoriesLoaded deferred, now that the views exist.
        if (pendingStart) {
            listener?.loadStoryData(storyData?.duration?.times(1000), true, storyData)
            if (isReady) {
                startAnimations()
                shouldResume = false
            } else {
                shouldResume = true
            }
            pendingStart = false
        }
    }

    /**
     * Runs only when the tag equals "f" followed by the host's current page, for example "f2" on
     * page 2, so only that page animates. Each layer animates over the story duration, or 1500ms
     * when no duration is set. Layers with shouldIgnoreParallax, or every layer when effects are
     * disabled, are skipped, and the host is then told setPaused(true).
     */
    private fun startAnimations() {
        if ("f${listener?.getCurrentPage()}" == tag) {
            if (storyData?.isAnimationEffectDisabled != true) {
                parallaxViews.forEachIndexed { index, view ->
                    if (storyData?.parallaxImage?.let { CollectionHelper.getOrNull(index, it) }?.shouldIgnoreParallax != true) {
                        view?.animate(storyData?.duration?.times(1000) ?: 1500L)
                    }
                }
            }
            listener?.setPaused(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be the parent fragment. If it is not, listener stays null and every host
        // call is skipped.
        listener = parentFragment as? ZStoriesActivityCommunicator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the "zstory_type_data" argument. If it is missing or of another type, the
        // non-null cast throws.
        with(arguments?.getSerializable("zstory_type_data") as ZStoryTypePiggybackData) {
            storyData = CollectionHelper.getOrNull(0, stories)?.storyPageData as? ZStoryType6Data
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_story_type6, container, false)
    }

    override fun onBackPressedHandled() {
        // no op
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped on detach so that later touches or loads do not call a host that is gone.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageContainer = view.findViewById(R.id.imageContainer)
        bottomButton = view.findViewById(R.id.bottomButton)
        topImage = view.findViewById(R.id.topImage)
        errorText = view.findViewById(R.id.errorText)
        retryButton = view.findViewById(R.id.retryButton)
        retryContainer = view.findViewById(R.id.retryContainer)

        leftTapView = view.findViewById(R.id.leftTapView)
        rightTapView = view.findViewById(R.id.rightTapView)
        progressBar = view.findViewById(R.id.progress_bar)
        titleText = view.findViewById(R.id.bottom_container_title)
        // Must come after every findViewById, because setupViews works only on the views already
        // found.
        setupViews()
    }
}
