/*
 * Card view that shows a network video, an image, tags, titled text rows, a rating row, a toggle
 * animation and a stepper, all filled from one ZV3VideoTextSnippetDataType45. setData stores the
 * data in snippetData and then runs in a fixed order: setUpMedia builds or releases the video view
 * model and sizes the player, setTitleSubtitleData fills the text and re-wires constraints, and
 * the stepper, rating row and truncated subtitle3 follow. Clicks and toggles are forwarded to the
 * optional interaction, using whatever snippetData holds at click time. The video view model
 * shares the window lifecycle: attaching initialises the player, while detaching pauses and
 * releases it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type45

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.interfaces.ItemViewedListener
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.setData
import com.zomato.ui.atomiclib.utils.setImage
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2.setViewPadding
import com.zomato.ui.atomiclib.utils.ViewUtils2.setViewPaddingDimen
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoActionListener
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.snippets.CurvedTextViewType1
import com.zomato.ui.lib.snippets.CurvedTextViewType2

/**
 * The interaction passed to the constructor is the only receiver of clicks, expand taps, toggle
 * taps and item-viewed events; when it is null, those events are dropped.
 */
class V3VideoTextSnippetType45View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3VideoTextSnippetType45Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV3VideoTextSnippetDataType45>, VideoActionListener {

    /**
     * This init block must stay above the findViewById properties. Property initialisers and init
     * blocks run in declaration order, so the children exist only because the layout is inflated
     * here first.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_45, this, true)
    }

    /**
     * Handed this view at construction; setData later calls its bind with the item, the created
     * stepper data and the two colour configs below.
     */
    val stepperHelper = StepperHelper(this)

    /**
     * Fallback radius in pixels, used only when the bound data carries no cornerRadius of its own.
     * That value is given in dp and converted before use.
     */
    private val cornerRadius: Float = ViewUtils2.getDimensionPx(R.dimen.sushi_corner_radius_huge, context).toFloat()
    private val paddingHorizontal: Int = ViewUtils2.getDimensionPx(R.dimen.sushi_spacing_mini, context)
    private val paddingVertical: Int = ViewUtils2.getDimensionPx(R.dimen.sushi_spacing_nano, context)
    /**
     * Subtracted from the screen width before the player height is derived from the video aspect
     * ratio.
     */
    private val horizontalInset: Int = ViewUtils2.getDimensionPx(R.dimen.sushi_spacing_loose, context)

    private val title: ZTextView? = findViewById(R.id.title)
    private val subtitle1: ZTextView? = findViewById(R.id.subtitle1)
    private val additionalInfoContainer: LinearLayout? = findViewById(R.id.additional_info_container)
    private val topRightLottie: ZLottieAnimationView? = findViewById(R.id.top_right_lottie)
    private val ratingValue: ZTextView? = findViewById(R.id.rating_value)
    private val ratingCount: ZTextView? = findViewById(R.id.rating_count)

    private val subtitle3: ZTruncatedTextView? = findViewById(R.id.subtitle3)

    private val subtitle4: ZTextView? = findViewById(R.id.subtitle4)
    private val subtitle5: ZTextView? = findViewById(R.id.subtitle5)
    private val subtitle5Image: ZRoundedImageView? = findViewById(R.id.subtitle5_image)
    private val subtitle5ImageBorder: View? = findViewById(R.id.subtitle5_image_border)
    private val curvedTextView1: CurvedTextViewType1? = findViewById(R.id.curved_tv)
    private val curvedTextView2: CurvedTextViewType2? = findViewById(R.id.curved_tv_type2)
    private val startGuideline: Guideline? = findViewById(R.id.start_guideline)

    private val image1: ZRoundedImageView? = findViewById(R.id.image1)

    /**
     * Created in code rather than found in the layout, so it exists even before setData; a later
     * init block adds it to playerContainerLayout.
     */
    val playerViewContainer = ZPlayerViewContainer(context)
    val stepperContainer: LinearLayout? = findViewById(R.id.stepper_container)

    val topTag: ZTag? = findViewById(R.id.top_tag)
    val topLeftTag: ZTag? = findViewById(R.id.top_left_tag)

    /**
     * Looked up inside the player container, not in this layout. setUpMedia unwraps it with !!
     * when a network video is bound, so a missing id there throws at bind time.
     */
    private val playerView: PlayerView? = playerViewContainer.findViewById(R.id.playerView)
    private val playerContainerLayout: FrameLayout? = findViewById(R.id.player_container_layout)


    /**
     * Passed twice to the stepper binding, as its first and third colour sets: three white
     * entries, then two themeColor500 entries and one themeColor400 entry.
     */
    val stepperColors = ZStepperV2.ColorConfig(
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        context.resources.getColor(R.color.sushi_white),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor400, context),
    )
    /**
     * Second colour set for the stepper, built from theme colours only: four themeColor500 entries
     * followed by themeColor050.
     */
    val stepperThemeColors = ZStepperV2.ColorConfig(
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor500, context),
        ThemeUtils.getThemeColor(R.attr.themeColor050, context),
    )

    /**
     * Width in pixels that subtitle3 reserves beside the stepper: the medium stepper width, plus
     * subtitle3's end margin (0 when its params carry no margins), plus four times the base
     * spacing. With sizes of 80, 8 and 12 px, this gives 80 + 8 + 48 = 136. setData truncates the
     * result to Int for setTruncatedText.
     */
    private fun getSubtitle3Padding() =
        (resources.getDimension(R.dimen.v2_stepper_width_medium) +
                ((subtitle3?.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.marginEnd ?: 0) +
                resources.getDimension(R.dimen.sushi_spacing_base) * 4)

    /**
     * Holds the last bound item. Click and toggle listeners read it when they fire, so they always
     * report the current item rather than the one present when the listener was attached.
     */
    var snippetData: ZV3VideoTextSnippetDataType45? = null

    init {
        elevation = ViewUtils2.getDimensionPx(R.dimen.elevation_small, context).toFloat()
    }

    /**
     * Set to false on every bind and on detach, and to true only when onVideoResumed runs.
     */
    var isActive = false

    /**
     * Stays null until the first bind that carries a network video. Later binds of that kind
     * release it and replace it.
     */
    private var videoViewModel: NetworkVideoVM? = null

    init {
        playerContainerLayout?.visibility = View.VISIBLE
        // The player container is added once, at construction. setData never re-adds it; it only
        // sizes it and may hide or show its parent.
        playerContainerLayout?.addView(playerViewContainer, ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * Runs after setUpMedia. The constraint changes below read the visibility that the setData
     * calls at the top of this method have just applied, so those calls must come first.
     */
    private fun setTitleSubtitleData(item: ZV3VideoTextSnippetDataType45?) {

        topTag?.setData(item?.topTagData)
        topLeftTag?.setData(item?.topLeftTagData)

        // The top tag's padding is reset on every bind, whatever the tag data contains.
        topTag?.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // Top padding is the micro spacing when the freshly bound top tag is visible, and the base
        // spacing otherwise.
        title?.setViewPadding(
            top = when {
                topTag?.visibility == View.VISIBLE -> {
                    R.dimen.sushi_spacing_micro
                }
                else -> {
                    R.dimen.sushi_spacing_base
                }
            }
        )

        title?.setData(item?.titleData)
        subtitle1?.setData(item?.subtitle1Data)
        subtitle4?.setData(item?.subtitle4Data)
        subtitle5?.setData(item?.subtitle5Data)
        // Reads cornerRadius from snippetData, which setData has already set to the same object
        // passed in as item.
        ViewUtils2.setCornerRadius(
            snippetData?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: cornerRadius,
            0,
            this
        )

        // Stepper container is aligned to the title when subtitle1 is hidden, else to subtitle3
        stepperContainer?.let { stepper ->
            subtitle3?.let { subtitle3 ->
                if (subtitle1 != null) {
                    // The current constraints are cloned, one connection is changed and the result
                    // is applied back. Other constraints in the layout stay as they are, and
                    // title!! throws if the title view is absent.
                    val set = ConstraintSet()
                    set.clone(this)
                    if (subtitle1.visibility != View.VISIBLE) {
                        set.connect(
                            stepper.id,
                            ConstraintSet.TOP,
                            title!!.id,
                            ConstraintSet.TOP
                        )
                    } else
                        set.connect(
                            stepper.id,
                            ConstraintSet.TOP,
                            subtitle3.id,
                            ConstraintSet.TOP
                        )
                    set.applyTo(this)
                }
            }
        }

        // Subtitle 5 Container
        subtitle5?.let { subtitle5 ->
            subtitle5Image?.let { subtitle5ImageView ->
                curvedTextView1?.let { subtitle5CurvedTextView ->
                    val set = ConstraintSet()
                    set.clone(this)

                    // Without a subtitle5 image, subtitle5 starts at the guideline with a negative
                    // micro margin, pulling it slightly left of the guideline. With an image, it
                    // starts after the image with a nano gap.
                    when (snippetData?.subtitle5Image) {
                        null -> {
                            set.connect(
                                subtitle5.id,
                                ConstraintSet.START,
                                startGuideline!!.id,
                                ConstraintSet.END,
                                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative)
                            )
                        }
                        else -> {
                            set.connect(
                                subtitle5.id,
                                ConstraintSet.START,
                                subtitle5ImageView.id,
                                ConstraintSet.END,
                                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                            )
                        }
                    }

                    set.applyTo(this)

                    // The image is bound after the constraints are applied; the when below decides
                    // which of the two curved text views and the border are visible.
                    subtitle5ImageView.setImageData(snippetData?.subtitle5Image, null)

                    // Exactly one curved text view shows at a time. The first shows when there is
                    // no image, and the second, the border and the smaller femto padding show when
                    // there is one.
                    when (snippetData?.subtitle5Image) {
                        null -> {
                            subtitle5CurvedTextView.visibility = View.VISIBLE
                            curvedTextView2?.visibility = View.GONE
                            subtitle5ImageBorder?.visibility = View.GONE
                            subtitle5.setViewPaddingDimen(R.dimen.sushi_spacing_loose)
                        }
                        else -> {
                            subtitle5CurvedTextView.visibility = View.GONE
                            curvedTextView2?.visibility = View.VISIBLE
                            subtitle5ImageBorder?.visibility = View.VISIBLE
                            subtitle5.setViewPaddingDimen(R.dimen.sushi_spacing_femto)
                        }
                    }
                }
            }
        }
    }

    /**
     * Media is read from snippetData rather than from item; setData makes both the same object
     * before calling this.
     */
    private fun setUpMedia(item: ZV3VideoTextSnippetDataType45) {
        val mediaData = snippetData?.media?.mediaData
        // A new view model is built on every bind that carries a network video, after the
        // previous one is released. For any other media, the previous model is only released.
        if (mediaData is NetworkVideoData) {
            videoViewModel?.release()
            videoViewModel = NetworkVideoVM(
                this,
                mediaData,
                playerView!!,
                VideoAllControlsType1Data(mediaData),
                PlaybackInfo()
            )
        } else {
            videoViewModel?.release()
        }

        // When the container exposes an interaction, the view model receives an adapter around it.
        // Otherwise an existing model gets an empty VideoViewVMInteraction, so it is never left
        // holding the previous one.
        playerViewContainer.videoViewVMInteraction?.let {
            videoViewModel?.interaction = ContainerInteractionAdapter(it)
        } ?: (videoViewModel?.let{
            it.interaction = object : VideoViewVMInteraction {}
        })

        playerViewContainer.setViewModelInteraction(videoViewModel)

        // Fill mode stretches the video to the container, whose height is computed below from the
        // aspect ratio.
        playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

        playerView?.let {
            val video = snippetData?.media?.mediaData
            if (video is NetworkVideoData) {
                videoViewModel?.setItem(
                    VideoAllControlsType1Data(
                        video
                    )
                )
                playerViewContainer.setData(VideoAllControlsType1Data(video))

                // Height is (screen width − horizontalInset) / aspect ratio, with 16/9 used when
                // the ratio is null. For example, (1080 − 96) / 1.777… = 553.5, which becomes 553
                // px.
                playerViewContainer.layoutParams?.let {
                    it.height =
                        ((ViewUtils2.getScreenWidth(AtomicUiKit.context) - horizontalInset) / (video.aspectRatio ?: 16f / 9f)).toInt()
                }
                // Reassigning the same params object makes the view request a new layout, so the
                // height change above takes effect.
                playerViewContainer.layoutParams = playerViewContainer.layoutParams
                // Playback always starts muted after a bind; onVideoResumed is the place that
                // unmutes it.
                videoViewModel?.setMuted(true)
            }
            // The player is hidden when there is no video or no view model to play it
            if (video !is NetworkVideoData || videoViewModel == null) {
                // This hides the whole container, not just the player. A later bind with a video
                // shows it again.
                playerContainerLayout?.visibility = View.GONE
            } else {
                playerContainerLayout?.visibility = View.VISIBLE
            }
        }
        // image1 is bound from item on every bind, whatever kind of media the item carries.
        image1.setImage(item.image1Data)
    }

    init {
        // This block runs after all properties are set, so every listener here can use the views
        // found above.
        setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
        ratingCount?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        ratingValue?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        setOnClickListener { interaction?.onZV3VideoTextSnippetType45Clicked(snippetData) }
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )

        // The tail click reports snippetData as it stands at tap time.
        subtitle3?.setTailClickListener { interaction?.onV3VideoTextSnippetType45Subtitle3Expanded(snippetData) }

        subtitle3?.setTailText(subtitle3.resources.getString(R.string.read_more_all_small))

        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                // Only the toggle type "collection" goes to the collection callback; any other
                // value, including null, goes to the favourite callback. Both receive
                // Int.MIN_VALUE when no position is bound.
                when (snippetData?.rightToggleButton?.toggleType) {
                    "collection" -> interaction?.onV3VideoTextSnippetType45CollectionInteracted(
                        snippetData?.metadata,
                        snippetData?.position ?: Int.MIN_VALUE
                    )
                    else -> interaction?.onV3VideoTextSnippetType45FavInteracted(
                        snippetData?.metadata,
                        snippetData?.position ?: Int.MIN_VALUE
                    )
                }
            }
        })
        // Gives the subtitle5 image border a white stroke once, at construction;
        // setTitleSubtitleData only toggles its visibility afterwards.
        subtitle5ImageBorder?.let { ViewUtils2.setStrokeBorder(
            resources.getDimension(R.dimen.size_40),
            resources.getColor(R.color.sushi_white),
            it
        ) }
    }

    /**
     * A null item is stored and then returns at once, so every view keeps its previous content.
     * Media is set up before the text because the rest of the bind does not depend on it.
     */
    override fun setData(data: ZV3VideoTextSnippetDataType45?) {
        snippetData = data

        val item = snippetData ?: return

        setUpMedia(item)
        setTitleSubtitleData(snippetData)

        // Mutates the caller's stepper data so that ZStepperData.create, on the next line, reads
        // the "medium" size. The change stays on the bound object after this call.
        item.stepperData?.size = "medium"

        ZStepperData.create(snippetData?.stepperData).let {
            stepperHelper.bind(
                item,
                it,
                interaction,
                stepperColors,
                stepperThemeColors,
                stepperColors
            )
        }

        // The rating row is hidden when both the tag text and the subtitle are blank. That
        // includes rating data that is not ZStarRatingData, because the cast then yields null and
        // both checks pass. When shown, the row displays the rating value and count, not the
        // fields that were checked.
        val rating = snippetData?.ratingSnippetItem?.ratingData as? ZStarRatingData
        if (rating?.tagText?.text.isNullOrBlank() && rating?.subtitle?.text.isNullOrBlank()) {
            additionalInfoContainer?.visibility = View.GONE
        } else {
            additionalInfoContainer?.visibility = View.VISIBLE
            ratingValue?.setData(rating?.ratingValue)
            ratingCount?.setData(rating?.ratingCount)
        }

        // The toggle lottie is rebound from item on every bind.
        ToggleButtonHelper.bindLottieToggle(topRightLottie, item)
        // Every bind resets isActive until playback is resumed again.
        isActive = false
        subtitle3?.apply {
            setData(snippetData?.subtitle3Data, 4)

            setTailColor(
                snippetData?.subtitle3Data?.getTextColor(context) ?: resources.getColor(R.color.sushi_grey_600)
            )

            // When no maximum line count is given, the text is truncated to 1 line, with the width
            // from getSubtitle3Padding reserved.
            setTruncatedText(
                snippetData?.subtitle3Data?.text.toString(),
                (snippetData?.subtitle3Data?.truncationMaxLineCount ?: 1),
                getSubtitle3Padding().toInt()
            )

            // A non-blank boldWordsName overwrites the text just set. A null name makes the
            // comparison null, not false, so the truncated text stays.
            if (snippetData?.boldWordsName?.isNullOrBlank() == false) {
                text = snippetData?.boldWordsName
            }
        }
    }

    /**
     * Pauses only; the view model stays alive so playback can resume.
     */
    override fun onVideoPaused() {
        videoViewModel?.pausePlayer()
    }

    /**
     * Resuming also unmutes the video and marks the view active.
     */
    override fun onVideoResumed() {
        isActive = true
        videoViewModel?.setMuted(false)
        videoViewModel?.resumePlayer()
    }

    /**
     * The player is initialised before the superclass attach runs. The viewed event is sent only
     * when isTracked is exactly false, so a null flag sends nothing.
     */
    override fun onAttachedToWindow() {
        videoViewModel?.initPlayer()
        super.onAttachedToWindow()
        if (snippetData?.isTracked == false) {
            interaction?.onMetdataInterfaceItemViewed(snippetData)
        }
    }

    /**
     * Detaching pauses and then releases the view model, but keeps the reference. The next attach
     * calls initPlayer on that same model.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onVideoPaused()
        isActive = false
        videoViewModel?.release()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Extends ItemViewedListener, which supplies the onMetdataInterfaceItemViewed callback used
     * when this view attaches.
     */
    interface V3VideoTextSnippetType45Interaction : ItemViewedListener {
        fun onZV3VideoTextSnippetType45Clicked(item: ZV3VideoTextSnippetDataType45?)
        fun onV3VideoTextSnippetType45Subtitle3Expanded(item: ZV3VideoTextSnippetDataType45?)
        fun onV3VideoTextSnippetType45CollectionInteracted(metadata : Any?,position: Int)
        fun onV3VideoTextSnippetType45FavInteracted(metadata : Any?,position: Int)
    }
}
