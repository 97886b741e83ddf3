/*
 * Shows one story page of type 8: a stretched background, a top image, a rotating center image
 * with a fading caption, a stack of parallax image layers and an action button, plus left and
 * right tap zones that call the previous and next story handlers. onCreate pulls the page data
 * from the arguments, and onViewCreated finds the views and calls bindViews. bindViews starts a
 * load for each parallax layer and calls showContent once every load has either succeeded or
 * failed. startStoryTimer asks the parent's ZStoriesActivityCommunicator to run the page duration
 * or, for pages with parallax layers, runs the layer animations and pauses it. Two flags carry a
 * start request that arrives before the fragment is added or before its images are ready.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.zStories.data.ZStoryType8Data
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.snippets.ZParallaxImageView
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDeviceWidth
import com.zomato.ui.atomiclib.utils.getDimenInPx
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.zimageloader.ZImageLoader
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.lib.utils.SpringAnimatorListener

class ZStoryFragmentType8 : BaseCommonsKitFragment(), ZStoriesViewCallbacks {

    var imageContainer: FrameLayout? = null
    var bottomButton: ZButton? = null
    var topImage: ZRoundedImageView? = null
    var errorText: ZTextView? = null
    var retryButton: ZButton? = null
    var retryContainer: LinearLayout? = null
    var leftTapView: View? = null
    var rightTapView: View? = null
    var progressBar: ProgressBar? = null
    var bottomTitle: ZTextView? = null
    var centerText: StaticTextView? = null
    var rootLayout: ConstraintLayout? = null
    var centerImage: LottieImageView? = null
    var bgImage: LottieImageView? = null

    var animatorSet: AnimatorSet? = null
    var titleAnimator: Animator? = null
    var storyData: com.zomato.android.zcommons.zStories.data.ZStoryType8Data? = null

    var storyListener: ZStoriesActivityCommunicator? = null

    /**
     * Set by onStoriesLoaded when the fragment is not yet added; bindViews consumes it and clears
     * it.
     */
    var pendingStart = false
    var isTouchLocked = false
    /**
     * Set by bindViews when the page has no parallax layers, which lets the timer start at once
     * instead of waiting for image loads.
     */
    var isContentEmpty = false
    /**
     * Set by bindViews when a deferred start must wait for the parallax images; showContent runs
     * the timer and clears it, so the start happens once.
     */
    var startPending = false

    /**
     * Filled in the same index order as storyData.parallaxImage, so startStoryTimer can look up
     * each layer's shouldIgnoreParallax flag by position.
     */
    val parallaxViews = ArrayList<ZParallaxImageView?>()
    val imageOffset: Int = dpToPx(80)
    /**
     * Rotation in degrees for the center image: it starts tilted at 10 and swings to -3.
     */
    val rotationStart = 10f
    val rotationEnd = -3f
    val longClickListener = com.zomato.android.zcommons.zStories.StoryLongClickListener3(this)

    /**
     * Shared by both tap zones. The event is forwarded to the view first so click and long-click
     * detection still work. On UP or CANCEL with isTouchLocked set, the story is unpaused and the
     * lock cleared; without the lock, UP and CANCEL return true.
     */
    val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            v?.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (!isTouchLocked) {
                    return true
                }
                storyListener?.setPaused(false)
                isTouchLocked = false
            }

            return false }
    }

    /**
     * If the fragment is already attached the timer starts now; otherwise pendingStart defers the
     * start until bindViews runs from onViewCreated.
     */
    override fun onStoriesLoaded() {
        if (isAdded) {
            startStoryTimer()
        } else {
            pendingStart = true
        }
    }

    override fun getKitViewModel(): CommonsBaseViewModelContract? {
        return null
    }

    override fun onStoryStarted() {
        if (com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackEventWithDefaults(
                storyData,
                "page_dismiss",
                mapOf("actionType" to "STORY_DISMISSED")
            )
        }
    }

    /**
     * Passes -1 as the aspect ratio and keeps the Lottie still; FIT_XY then stretches the image to
     * fill the view whatever its proportions.
     */
    fun setupBackgroundImage() {
        bgImage?.bindImageData(storyData?.bgImage, defaultAspectRatio = -1f, playLottie = false)
        bgImage?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
    }

    fun bindViews() {
        centerText?.setStaticTextData(ZTextData.build(
            type = 22,
            textData = storyData?.centerText,
            alignment = "center",
            colorResId = R.attr.color_base_white
        ))

        // A size of 14 is set only when the data gives no font, so a font supplied by the data
        // keeps its own size.
        if (storyData?.centerText?.font == null) {
            context?.let {
                val textSize = getDimenInPx(R.dimen.size14, it)
                centerText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }

        setupBackgroundImage()

        val offset = imageOffset
        // Each layer scales by its position times this factor. For example, if 80dp is 240px and
        // the screen is 1080px wide, the factor is 120 / 1080 ≈ 0.111, so the third layer (index
        // 2) gets 0.333.
        val parallaxFactor = ((offset / 2f) / getScreenWidth())

        // Clears the views and the list left from an earlier bind; the container stays invisible
        // until showContent.
        imageContainer?.removeAllViews()
        parallaxViews.clear()
        imageContainer?.visibility = View.INVISIBLE
        topImage?.loadImageData(storyData?.topImage)
        topImage?.run {
            val layoutParams = this.layoutParams
            // Width is 30% of the screen and height follows the aspect ratio, with 2.06 as the
            // fallback: on a 1080px screen that gives 324 by 157.
            layoutParams.width = (getScreenWidth() * 0.3f).toInt()
            layoutParams.height = (layoutParams.width / (this@ZStoryFragmentType8.topImage?.aspectRatio ?: 2.06f)).toInt()
            this.layoutParams = layoutParams
        }

        bottomTitle?.setZTextData(ZTextData.build(
            type = 48,
            textData = storyData?.bottomContainerData?.title
        ))

        leftTapView?.setOnTouchListener(touchListener)
        leftTapView?.setOnLongClickListener(longClickListener)

        leftTapView?.setOnClickListener {
            storyListener?.onStoryPrevClicked()
        }

        rightTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickListener)

        rightTapView?.setOnClickListener {
            storyListener?.onStoryNextClicked()
        }

        bottomButton?.run {

            storyData?.buttonData?.run {
                // Fills defaults straight into storyData's button data: "solid" as the type and 40
                // as the prefix icon size when they are missing.
                this.type = this.type ?: "solid"
                this.prefixIcon?.let { it.size = it.size ?: 40 }
            }
            setButtonData(storyData?.buttonData, R.dimen.sushi_spacing_macro)
            setPaddingDimens(
                R.dimen.size_20,
                R.dimen.dimen_10,
                R.dimen.size_20,
                R.dimen.dimen_10
            )

            cornerRadius = dpToPx(48)

            // Passes the page's action and tracking data to ZCommonsDelegate, not the button's own
            // data.
            setOnClickListener {
                ZCommonsDelegate.onActionClickItem(
                    storyData?.actionItemData, it, storyData?.trackingData
                )
            }
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }


        val parallaxImageList = storyData?.parallaxImage
        if (parallaxImageList?.isNotEmpty() == true) {
            // Kept per bind call and captured by each callback, so the count covers only this set
            // of layers.
            var loadedCount = 0
            var failedCount = 0
            // Each layer is inflated without attaching to the container and added later, after its
            // size, margins and scaling are set.
            storyData?.parallaxImage?.forEachIndexed { index, imageData ->
                val view = layoutInflater.inflate(
                    R.layout.z_full_page_image_view,
                    imageContainer,
                    false
                )

                val image: ZParallaxImageView? = view.findViewById(R.id.image)
                image?.layoutParams = (image?.layoutParams?.apply {
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT

                })

                ZImageLoader.loadImageWithCallback(
                    image,
                    null,
                    imageData.image?.url,
                    0,
                    object : ZImageLoader.LoadCallback {
                        override fun onStart() {}

                        override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
                            loadedCount++
                            // Content is shown once every parallax layer has finished loading
                            if (loadedCount + failedCount == storyData?.parallaxImage?.size) {
                                showContent()
                            }
                        }

                        // A failed layer still counts toward the total, so one broken image never
                        // leaves the page hidden.
                        override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
                            failedCount++
                            if (loadedCount + failedCount == storyData?.parallaxImage?.size) {
                                showContent()
                            }
                        }
                    },
                    null,
                    null
                )

                // The negative margins make each layer 80dp larger than the container on every
                // side, which leaves room for the parallax shift without showing an edge.
                image.setMargins(
                    -imageOffset, -imageOffset, -imageOffset, -imageOffset
                    )
                val shouldIgnoreParallax =
                    storyData?.parallaxImage?.let { CollectionHelper.getSafeItem(index, it) }?.shouldIgnoreParallax == true
                // Layers flagged shouldIgnoreParallax keep no scaling factor, and startStoryTimer
                // also skips their animation.
                if (!shouldIgnoreParallax) {
                    image?.setScalingFactor((index + 1) * parallaxFactor)
                }

                imageContainer?.addView(view)
                parallaxViews.add(image)
            }
        } else {
            isContentEmpty = true
            setupBackgroundImage()
        }

        // Handles a start request that came before the fragment was added. Here the duration is
        // duration times 1000, or null when the data has none. With parallax layers, the timer
        // waits for showContent; without them, it starts at once.
        if (pendingStart) {
            storyListener?.loadStoryData(
                (storyData?.duration?.times(1000)),
                true,
                storyData
            )
            startPending = if (!isContentEmpty && !storyData?.parallaxImage.isNullOrEmpty()) {
                true
            } else {
                startStoryTimer()
                false
            }
            pendingStart = false
        }

        centerImage?.bindImageData(storyData?.centerImage?.apply {
            // Sets 0.6 as the aspect ratio in the data when it has none, which matches the 0.6
            // used for the height below.
            this.aspectRatio = this.aspectRatio ?: 0.6f
        }, playLottie = false)

        centerImage?.let {
            startRotationAnimation(it)
        }
        centerImage?.layoutParams?.apply {
            // Width is 70% of the device width and the height is width / 0.6, so a 1080px device
            // gives 756 by 1260.
            width = (getDeviceWidth(com.zomato.ui.atomiclib.init.context) * .7f).toInt()
            height = (width / 0.6f).toInt()
        }

        // The caption stays hidden until the scale-up in startRotationAnimation ends and fades it
        // in.
        centerText?.visibility = View.GONE
    }

    /**
     * Plays a 500 ms scale from 0.8 to 1 together with a 500 ms rotation from 10 to -3 degrees,
     * then fades in centerText over 500 ms. Any running set and caption fade are cancelled before
     * new ones are created, so repeated calls from bindViews and onResume do not stack.
     */
    fun startRotationAnimation(img: View) {
        this@ZStoryFragmentType8.run {
            try {
                img.rotation = rotationStart
                val scaleUp = AnimatorUtil.getScaleAnimator(img, 500, 0.8f, 1f)
                scaleUp.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        centerText?.run {
                            titleAnimator?.cancel()
                            titleAnimator = null
                            titleAnimator = AnimatorUtil.getFadeInAnimator(this, 500).apply { start() }

                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                val rotate = try {
                    ObjectAnimator.ofFloat(img, View.ROTATION, rotationStart, rotationEnd).apply {
                        duration = 500
                        addListener(SpringAnimatorListener(img))
                    }
                } catch (t: Throwable) {
                    logException(t)
                    null
                }
                animatorSet?.cancel()
                animatorSet = null
                animatorSet = AnimatorSet().apply {
                    interpolator =  AccelerateDecelerateInterpolator()
                    playTogether(
                        scaleUp,
                        rotate
                    )
                }
                animatorSet?.start()
            } catch (t: Throwable) {
                // On any failure the image and caption are reset to their final state, upright,
                // full size and visible, so the page still shows without the animation.
                logException(t)
                animatorSet?.cancel()
                animatorSet = null
                img.run {
                    scaleX = 1f
                    scaleY = 1f
                    rotation = 0f
                    visibility = View.VISIBLE
                }
                centerText?.run {
                    alpha = 1f
                    visibility = View.VISIBLE
                }
            }
        }

    }

    fun startStoryTimer() {
        // Parallax handling runs only when this fragment's tag equals "f" followed by the
        // listener's current page, so only the page on screen animates.
        if ("f" + storyListener?.getCurrentPage() == tag) {
            storyData?.let {
                val pLength = it.parallaxImage?.size ?: 0
                if (pLength > 0) {
                    if (it.isAnimationEffectDisabled != true) {
                        parallaxViews.forEachIndexed { index, view ->
                            val shouldIgnoreParallax =
                                storyData?.parallaxImage?.let { list -> CollectionHelper.getSafeItem(index, list) }?.shouldIgnoreParallax == true
                            if (!shouldIgnoreParallax) {
                                // Each layer animates for the page duration in milliseconds, or
                                // 1500 ms when none is set; for example, a duration of 6 gives
                                // 6000.
                                view?.startParallaxAnimation(storyData?.duration?.times(1000) ?: 1500L)
                            }
                        }
                    }
                    // Pages with parallax layers pause the story and return here, so loadStoryData
                    // below is not called for them.
                    storyListener?.setPaused(true)
                    return
                }
            }
        }

        storyData?.let {
            // The duration falls back to 5000 ms; the false flag differs from the true passed by
            // the deferred start in bindViews.
            storyListener?.loadStoryData(
                (it.duration?.times(1000) ?: 5000L),
                false,
                it
            )
        }
    }
    override fun onStoryPaused() {
        centerImage?.lottieAnimationView?.f()
        bgImage?.lottieAnimationView?.f()
    }

    override fun onBackPressedHandled() {
        centerImage?.lottieAnimationView?.j()
        bgImage?.lottieAnimationView?.j()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment supplies the listener; if it does not implement
        // ZStoriesActivityCommunicator the listener stays null and every listener call is skipped.
        storyListener = parentFragment as? ZStoriesActivityCommunicator
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a serialized ZStoryTypePiggybackData under "zstory_type_data"; the hard cast
        // throws if the argument is missing or has another type.
        val piggyBackData = arguments?.getSerializable("zstory_type_data") as ZStoryTypePiggybackData
        // Only the first story is read, and the safe cast leaves storyData null when its page data
        // is of another type.
        storyData = (CollectionHelper.getSafeItem(START_INDEX, piggyBackData.stories))?.storyPageData as? com.zomato.android.zcommons.zStories.data.ZStoryType8Data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_story_type8, container, false)
    }

    /**
     * Cancels both animators so their listeners do not keep running after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        animatorSet = null
        titleAnimator?.cancel()
        titleAnimator = null
    }

    override fun onDetach() {
        super.onDetach()
        storyListener = null
    }

    override fun onResume() {
        super.onResume()
        // Replays the entrance animation each time the page resumes, with the caption hidden so it
        // fades in again.
        centerImage?.let {
            startRotationAnimation(it)
        }
        centerText?.visibility = View.GONE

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
        bottomTitle = view.findViewById(R.id.bottom_container_title)
        centerText = view.findViewById(R.id.centerText)
        rootLayout = view.findViewById(R.id.root)
        centerImage = view.findViewById(R.id.centerImage)
        bgImage = view.findViewById(R.id.bg_image)
        // bindViews needs every view reference above, so it must run after all the lookups.
        bindViews()

        storyListener?.run {
                finishStories()
                setCurrentPage(resources.getDimensionPixelOffset(R.dimen.size_46))
                updateProgress(resources.getDimensionPixelOffset(R.dimen.size_64))

            }
        }

    /**
     * Reveals the layers and top image, hides the loader and retry views, and shows the bottom
     * button only when the page has button data. It then runs a timer start deferred by bindViews,
     * if there is one.
     */
    private fun showContent() {
        imageContainer?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
        retryContainer?.visibility = View.GONE
        if(storyData?.buttonData != null) bottomButton?.visibility = View.VISIBLE
        else bottomButton?.visibility = View.GONE
        topImage?.visibility = View.VISIBLE
        isContentEmpty = true
        if (startPending) {
            startStoryTimer()
            startPending = false
        }
    }

    companion object {
        /**
         * The index of the story read from the arguments in onCreate.
         */
        const val START_INDEX = 0

        /** The parallax layers have settled: shows the story content, as the image callbacks do. */
        fun showContent(fragment: ZStoryFragmentType8) = fragment.showContent()
    }

}
