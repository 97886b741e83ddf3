/*
 * Shows a full-screen celebration dialog whose content comes from an OpenCelebrationsFlowData read
 * from the fragment arguments. onViewCreated finds every view and starts loading three Lottie
 * animations from their URLs. It sizes the animations and the still image to fit the screen width,
 * parks them below the screen, and slides the image up to the vertical centre, with
 * CelebrationAnimatorListener attached to that slide. bindData fills the content card: its texts,
 * the optional top image, the optional video and the optional bottom button, whose click resolves
 * an action tagged with the service type. animateViewHeight grows the card once it has a measured
 * height, and a dialog rebuilt from saved state dismisses itself.
 */
package com.zomato.walletkit.celebrationsFlow

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.updateData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.ContainerVideoData
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1
import com.zomato.walletkit.wallet.utils.resolveAction

/**
 * The view fields are filled in onViewCreated and are null before it, which is why every use goes
 * through a safe call.
 */
class OpenCelebrationsFlowFragment : DialogFragment() {

    var defaultImageView: ZRoundedImageView? = null
    var lottieView2: ZLottieAnimationView? = null
    /**
     * Read from the arguments under SERVICE_TYPE; every resolveAction call here passes it, sending
     * null as an empty string.
     */
    var serviceType: String? = null
    /**
     * Created in onViewCreated with this fragment and set back to null in onDetach, so nothing
     * reaches the fragment through it after detach.
     */
    var callbacks: ButtonLoaderCallback? = null
    /**
     * Read from the arguments under BUNDLE_KEY_DATA; a missing key or a value of another type
     * leaves it null, and then onViewCreated starts no animation.
     */
    var data: OpenCelebrationsFlowData? = null
    var lottieView: ZLottieAnimationView? = null
    var rootView: View? = null
    var topImageView: ZRoundedImageView? = null
    var horizontalTitleView: StaticTextView? = null
    var horizontalSubtitleView: StaticTextView? = null
    var videoSnippet: CrystalVideoSnippetType1? = null
    var verticalTitleView: StaticTextView? = null
    var verticalSubtitleView: StaticTextView? = null
    var scrollView: ScrollView? = null
    var bottomButton: ZButtonWithLoader? = null
    /**
     * Nothing in this class assigns these compositions; the accessors below expose the second and
     * the third.
     */
    var lottieComposition1: LottieComposition? = null
    var lottieComposition2: LottieComposition? = null
    var lottieComposition3: LottieComposition? = null
    var lottieBgView: ZLottieAnimationView? = null
    var separator: ZSeparator? = null

    // The names the celebration click flow uses: lottie 1 is the showcase, lottie 2 the
    // transition into it, lottie 3 (the background view) the showcase that stays after it.
    val showcaseLottie1View: ZLottieAnimationView?
        get() = lottieView
    val transitionAnimationView: ZLottieAnimationView?
        get() = lottieView2
    val showcaseLottie3View: ZLottieAnimationView?
        get() = lottieBgView
    val transitionComposition: LottieComposition?
        get() = lottieComposition2
    val showcaseLottie3Composition: LottieComposition?
        get() = lottieComposition3
    // The still image shown over the showcase until the animations play.
    val showcaseOverlayView: ZRoundedImageView?
        get() = defaultImageView
    val contentContainer: ScrollView?
        get() = scrollView

    /**
     * Exposed as a plain field for Java callers; anything posted to it is removed in onDestroy.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    fun bindData(data: OpenCelebrationsFlowData?) {
        // With button data, the button is updated, raised by translationZ, wired to its click
        // action, and the card gets larger top and bottom padding; without it, the card gets base
        // spacing on both sides.
        data?.bottomButton?.let { bottomButtonData ->
            bottomButton?.let { ZButtonWithLoader.updateButtonDataAndVisibility(it, bottomButtonData) }
            bottomButton?.translationZ = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_big_rating_min_width).toFloat()
            scrollView?.let {
                ViewUtils2.setPaddingDimens(
                    it,
                    top = R.dimen.size_50,
                    bottom = R.dimen.size_75
                )
            }

            bottomButton?.let {
                // The click resolves the button's own clickAction in the fragment's current
                // context, and the bound data is handed to the listener helper as well.
                ViewUtils2.setClickListener(
                    {
                        resolveAction(
                            context = context,
                            actionItemData = bottomButtonData.clickAction,
                            serviceType = serviceType.orEmpty()
                        )
                    },
                    it,
                    data,
                )
            }

        } ?: kotlin.run {
            scrollView?.let {
                ViewUtils2.setPaddingDimens(
                    it, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base
                )
            }
        }

        // An image is loaded into topImageView and given corners sized by dimen_16 only when one
        // is given; otherwise the view is removed from layout.
        data?.mediaShowcaseView?.image?.let {
            topImageView?.let { view ->
                ViewUtils2.setImageData(
                    view,
                    it,
                    null,
                )
            }

            topImageView?.let { it1 ->
                val roundedImageMargin = resources.getDimensionPixelOffset(R.dimen.dimen_16)
                ViewUtils2.setRoundedCorners(roundedImageMargin, 0, it1)
            }
        } ?: kotlin.run {
            topImageView?.visibility = View.GONE
        }

        // The grey colour is the default handed over for the separator when its config does not
        // set one.
        separator?.let {
            ViewUtils2.setupSeparator(
                it,
                data?.mediaShowcaseView?.bottomSeparator,
                defaultColorRes = R.color.sushi_grey_200
            )
        }

        // All four texts are updated even when data or the showcase is null, so the views then
        // receive null text instead of keeping old text.
        horizontalTitleView?.updateData(
            ZTextData.create(
                12,
                data?.mediaShowcaseView?.title,
                color = R.color.sushi_grey_800
            )
        )

        horizontalSubtitleView?.updateData(
            ZTextData.create(
                26,
                data?.mediaShowcaseView?.subtitle,
                color = R.color.sushi_color_black
            )
        )

        verticalTitleView?.updateData(
            ZTextData.create(
                24,
                data?.mediaShowcaseView?.bottomTitle,
                color = R.color.sushi_color_black
            )
        )

        verticalSubtitleView?.updateData(
            ZTextData.create(
                13,
                data?.mediaShowcaseView?.bottomSubtitle,
                color = R.color.sushi_grey_600
            )
        )

        // The video appears only when the showcase has media, and data is smart-cast to non-null
        // inside this branch. Download and audio icons are always requested, and the listener
        // sends action clicks back with this fragment's serviceType.
        if(data?.mediaShowcaseView?.media!= null) {
            videoSnippet?.let { type ->
                type.setSnippetInteraction(VideoSnippetListener(type, this))
                type.visibility = View.VISIBLE
                val containerData = ContainerVideoData(
                    media = data.mediaShowcaseView?.media,
                    downloadIconData = data.mediaShowcaseView?.downloadIconData,
                    audioIconData = data.mediaShowcaseView?.audioIconData,
                    shouldShowDownloadIcon = true,
                    shouldShowAudioIcon = true,
                )
                val videoData = CrystalVideoSnippetDataType1(
                    videoData = containerData,
                    shouldShowMuteIcon = true
                )

                type.setData(videoData)
            }
        }else{
            videoSnippet?.visibility = View.GONE
        }

        // Whatever data holds, the card gets a white fill, corners of base spacing and a white
        // stroke half a dimen wide.
        scrollView?.let {
            ViewUtils2.setRoundedBackgroundWithStroke(
                it,
                resources.getColor(R.color.sushi_white),
                resources.getDimension(R.dimen.sushi_spacing_base),
                resources.getColor(R.color.sushi_white),
                resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        }

    }

    /**
     * Of the snippet callbacks, only onClickActionTriggered acts: it resolves the action in the
     * snippet view's context with the fragment's serviceType as it is at click time. The others do
     * nothing, and onVideoEnded returns false.
     */
    class VideoSnippetListener(private val type: CrystalVideoSnippetType1,
                               private val fragment: OpenCelebrationsFlowFragment):
            CrystalVideoSnippetType1.VideoSnippetInteraction  {
        override fun onVideoCarouselPositionUpdate(
            playedDuration: String?,
            isPlayCompleted: Boolean,
            currentPositionInMs: Long
        ) {
        }

        override fun trackCrystalVideoSnippetType1(
            eventName: String,
            trackingList: List<String>?
        ) {
        }

        override fun onVideoEnded(url: String): Boolean {
            return false
        }

        override fun onMuteButtonClicked(shouldMute: Boolean) {
        }

        override fun onCrystalVideoSnippetType1Clicked(actionItem: ActionItemData?) {
        }

        override fun onClickActionTriggered(rearrangedActionItem: ActionItemData?) {
            resolveAction(
                context = type.context,
                actionItemData = rearrangedActionItem,
                serviceType = fragment.serviceType.orEmpty()
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, ahead of the dialog being created, so the dialog takes the
        // full-screen theme.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
        // A recreated dialog is closed instead of being restored
        if (savedInstanceState?.getBoolean("has_page_recreated")==true)
            dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, as onCreateView requires; the root is also kept in
        // rootView.
        val view = inflater.inflate(
            R.layout.layout_celebrations_flow,
            container,
            false
        )
        rootView = view
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token clears every pending callback and message, so nothing posted to mainHandler
        // runs after destroy; the video snippet is then told of the destroy.
        mainHandler.removeCallbacksAndMessages(null)
        videoSnippet?.onLifecycleEventChanged(Lifecycle.Event.ON_DESTROY)
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the video snippet after the fragment's own pause has run.
        videoSnippet?.onLifecycleEventChanged(Lifecycle.Event.ON_PAUSE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written on every save, so onCreate dismisses any instance restored from saved state
        // instead of rebuilding it.
        outState.putBoolean("has_page_recreated", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lottieContainer= view.findViewById<FrameLayout>(R.id.anim_container)
        lottieView = view.findViewById<ZLottieAnimationView>(R.id.lottie_view)
        lottieBgView = view.findViewById<ZLottieAnimationView>(R.id.lottie_view_bg)
        val scroller = view.findViewById<LinearLayout>(R.id.gc_video_layout_vertical)
        topImageView = view.findViewById<ZRoundedImageView>(R.id.top_image)
        val titleViewGroup = view.findViewById<LinearLayout>(R.id.gc_info_text_view_horizontal)
        horizontalTitleView = view.findViewById<StaticTextView>(R.id.gc_info_title_horizontal)
        horizontalSubtitleView = view.findViewById<StaticTextView>(R.id.gc_info_subtitle_horizontal)
        videoSnippet = view.findViewById(R.id.video_view)
        verticalTitleView = view.findViewById<StaticTextView>(R.id.gc_info_title_vertical)
        verticalSubtitleView = view.findViewById<StaticTextView>(R.id.gc_info_subtitle_vertical)
        scrollView = view.findViewById(R.id.scroll_view)
        bottomButton = view.findViewById(R.id.bottom_button)
        separator = view.findViewById(R.id.separator)
        defaultImageView = view.findViewById(R.id.default_image_view)
        lottieView2 = view.findViewById(R.id.lottie_view_2)

        // Arguments are read only after the views are found; with no arguments, data and
        // serviceType keep their current values.
        arguments?.apply {
            data = getSerializable(BUNDLE_KEY_DATA) as? OpenCelebrationsFlowData
            serviceType = getString(SERVICE_TYPE)
        }
        callbacks = ButtonLoaderCallback(this)


        // Everything below runs only when data was read. The three compositions are requested at
        // once, each with its own success listener and a failure listener, and because the loads
        // are asynchronous they can finish in any order.
        data?.let { data ->

            LottieCompositionFactory.fromUrl(AtomicInitKt.context, data.mediaShowcaseLottie1?.animationData?.themedAnimationData?.url)
                .addListener(PrimaryCompositionListener(this))
                .addFailureListener(LottieLoadFailureListener())

            LottieCompositionFactory.fromUrl(AtomicInitKt.context, data.mediaShowcaseLottie2?.animationData?.themedAnimationData?.url).addListener(
                SecondaryCompositionListener(this)
            ).addFailureListener(LottieLoadFailureListener())

            LottieCompositionFactory.fromUrl(AtomicInitKt.context, data.mediaShowcaseLottie3?.animationData?.themedAnimationData?.url).addListener(
                TertiaryCompositionListener(this)
            ).addFailureListener(LottieLoadFailureListener())

            // Invisible rather than gone, so the views keep their size in layout while hidden.
            lottieBgView?.visibility = View.INVISIBLE
            lottieView2?.visibility = View.INVISIBLE
            lottieView?.visibility = View.INVISIBLE

            // A y equal to the screen height puts each view's top edge at the bottom of the
            // screen, which is where the image's slide starts.
            lottieView?.y = ViewUtils2.getScreenHeight().toFloat()
            lottieView2?.y = ViewUtils2.getScreenHeight().toFloat()
            lottieBgView?.y = ViewUtils2.getScreenHeight().toFloat()
            defaultImageView?.y = ViewUtils2.getScreenHeight().toFloat()


            // The width is the screen width minus the page side spacing, and each height is that
            // width divided by its ratio, or by 1 when the ratio is absent. For example, width
            // 1080 and spacing 32 give w = 1048, and a ratio of 2 gives a height of 524.
            val w = ViewUtils2.getScreenWidth() - ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)
            val defaultImageViewHeight = (w.toFloat() / (data.defaultImage1?.aspectRatio ?: 1f)).toInt()
            defaultImageView?.updateLayoutParams {
                width = w
                height = defaultImageViewHeight
            }
            lottieView?.updateLayoutParams {
                width = w
                height = (w.toFloat() / (data.mediaShowcaseLottie1?.animationData?.themedAnimationData?.heightRatio
                    ?: 1f)).toInt()
            }
            lottieBgView?.updateLayoutParams {
                width = w
                height = (w.toFloat() / (data.mediaShowcaseLottie3?.animationData?.themedAnimationData?.heightRatio
                    ?: 1f)).toInt()
            }
            lottieView2?.updateLayoutParams {
                width = w
                height = (w.toFloat() / (data.mediaShowcaseLottie2?.animationData?.themedAnimationData?.heightRatio
                    ?: 1f)).toInt()
            }

            ViewUtils2.setImageData(
                defaultImageView,
                data.defaultImage1,
                1f
            )

            // This reads the height set just above through updateLayoutParams, not a measured one,
            // so it is valid before layout. With screen height 2400 and image height 524, yOffset
            // = 938 and y = -1462, so the image ends at 2400 - 1462 = 938 with 938 px free below
            // it, which centres it.
            val yOffset = ((ViewUtils2.getScreenHeight() - (defaultImageView?.layoutParams?.height ?: 0))/2f)
            val y = (ViewUtils2.getScreenHeight() - yOffset) * -1

            // The slide takes 1500 ms, and CelebrationAnimatorListener receives yOffset and data
            // for what follows it.
            defaultImageView?.animate()?.yBy(y)?.setDuration(1500)?.setListener(
                CelebrationAnimatorListener(this, yOffset, data)
            )?.start()

            // The impression is sent only when a tracking provider has been set up.
            val trackingListener = if (AtomicInitKt.trackingProvider != null) UIKitDataTrackerProviderImpl else null
            trackingListener?.trackEvent(data, "impression")
        }

    }

    /**
     * Once the showcase transition ends, the content card grows from nothing to its laid-out
     * height, then goes back to wrapping its content so later binds can resize it.
     */
    fun animateViewHeight() {
        val view = scrollView ?: return
        // measuredHeight comes from an earlier layout pass; if the card has not been measured yet,
        // the animation runs from 0 to 0.
        val targetHeight = view.measuredHeight
        val animator = android.animation.ValueAnimator.ofInt(0, targetHeight)
        animator.duration = 500
        animator.addUpdateListener {
            // Each frame writes the animated value as a fixed height and requests a new layout.
            view.layoutParams?.height = it.animatedValue as Int
            view.requestLayout()
        }
        animator.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: android.animation.Animator) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: android.animation.Animator) {
                view.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.requestLayout()
            }
        })
        animator.start()
    }

    companion object {

        /**
         * Argument keys: BUNDLE_KEY_DATA holds the serializable data and SERVICE_TYPE the service
         * type string, both read in onViewCreated.
         */
        const val BUNDLE_KEY_DATA: String = "Data_Tag"
        const val SERVICE_TYPE: String = "x-service-type"

    }

}
