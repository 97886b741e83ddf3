/*
 * Renders one image-and-text card from a V2ImageTextSnippetDataType1: a 1.5-ratio image with an
 * optional bottom gradient, title and subtitles, several tag slots, ratings, bottom containers and
 * two lottie toggles. The views come from an inflated layout and are looked up once, when the view
 * is built. setData is the entry point: it stores the data in snippetData, shows or hides each
 * block from that data, and ends with a fixed sequence of helper calls. The click and animator
 * listeners set up in init read snippetData when they fire, so they always act on the most
 * recently bound data. Toggle payloads go through updateToggle, which changes the model and then
 * calls updateToggleState to move the lottie.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.application.edition.commons.bottomsheet.form.BottomSheetFormListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.BorderDrawable
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.setImportance
import com.zomato.sushilib.utils.widgets.ButtonOverrides
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.snippets.ZMultiTagView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

/**
 * A ConstraintLayout that binds itself through DataBindable; interaction is optional, and it is
 * passed to the toggle helpers only when it also implements ToggleInteraction.
 */
class ZV2ImageTextSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: V2ImageTextInteraction? = null) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType1> {

    /**
     * The data from the last non-null setData call; listeners read it lazily, so it must be set
     * before any toggle or animation callback can change model state.
     */
    var snippetData: V2ImageTextSnippetDataType1? = null
    /**
     * A delegated alias, so reading or writing currentData reads or writes snippetData itself.
     */
    var currentData by ::snippetData
    /**
     * A single builder reused for the spannable vertical subtitles; setData clears it first,
     * otherwise each rebind would append to the previous text.
     */
    val spannableBuilder = SpannableStringBuilder()

    init {
        // The layout must be inflated before the property initializers below call findViewById,
        // because initializers and init blocks run in declaration order; moving this block below
        // them would make the non-null view lookups fail.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_1, this)
    }

    val bottomLeftTag: ZTag = findViewById(R.id.bottomLeftTag)
    val bottomRightTag: ZTag = findViewById(R.id.bottomRightTag)
    val bottomLeftImage: ZRoundedImageView = findViewById(R.id.bottom_left_image)
    val imageContainer: ZRoundedImageView = findViewById(R.id.imageContainer)
    val imageDummyContainer: FrameLayout = findViewById(R.id.imageDummyContainer)
    val imageTagText: ZTextView = findViewById(R.id.image_tag_text)
    val multiTagView: ZMultiTagView = findViewById(R.id.multitag_view)
    val ratingSnippet: RatingSnippetItem = findViewById(R.id.ratingSnippet)
    val rightAction: ZButton = findViewById(R.id.rightAction)
    val subtitle1: ZTextView = findViewById(R.id.subtitle1)
    val tagLayout: LinearLayout = findViewById(R.id.tag_layout)
    val tagTriangleView: View = findViewById(R.id.tag_triangle_view)
    val title: ZTextView = findViewById(R.id.title)
    // Renderers read the title under this name.
    val titleTextView: ZTextView get() = title
    val topLeftImage: ZRoundedImageView = findViewById(R.id.topLeftImage)
    val topLeftTag: ZTag = findViewById(R.id.topLeftTag)
    val verticalSubtitles: ZTextView = findViewById(R.id.verticalSubtitiles)
    val verticalSubtitleView: VerticalSubtitleView = findViewById(R.id.verticalSubtitleView)
    val verticalSubtitlesLL: LinearLayout = findViewById(R.id.verticalSubtitlesLL)
    val bottomContainer1: ImageBottomContainerView = findViewById(R.id.bottomContainer1)
    val bottomContainer2: ImageBottomContainerView = findViewById(R.id.bottomContainer2)
    val bottomRatingSnippet: RatingSnippetItem = findViewById(R.id.bottomRatingSnippet)
    val bottomGradientView: View = findViewById(R.id.bottom_gradient_view)
    val tag1View: ZImageTagView = findViewById(R.id.tag1View)
    val tag1Container: FrameLayout = findViewById(R.id.tag1container)
    val truncatedSubtitle: ZTruncatedTextView = findViewById(R.id.truncatedSubtitle)
    val rightLottie: ZLottieAnimationView = findViewById(R.id.right_lottie)
    val rightLottieText: ZTextView = findViewById(R.id.right_lottie_text)
    val rightLottieContainer: LinearLayout = findViewById(R.id.right_lottie_container)
    val imageBottomText: StaticTextView = findViewById(R.id.image_bottom_text)
    val imageBottomSubText: StaticTextView = findViewById(R.id.image_bottom_subtext)
    val imageBottomTextSuffixImage: ZRoundedImageView =
        findViewById(R.id.image_bottom_text_suffix_image)
    val imageBottomSubtextSuffixImage: ZRoundedImageView =
        findViewById(R.id.image_bottom_subtext_suffix_image)
    val imageBottomTextContainer: View = findViewById(R.id.image_bottom_text_container)
    /**
     * This is the only view declared nullable, so every use of it goes through a safe call and is
     * skipped when the lookup returns null.
     */
    val topRightLottie: ZLottieAnimationView? = findViewById(R.id.top_right_lottie)
    val imageSubtitle1: ZRoundedImageView = findViewById(R.id.image_subtitle1)
    val tagText: StaticTextView = findViewById(R.id.tag_text)

    init {
        // The debounced listener reads snippetData when tapped, not when set, and returns early
        // when the bound data has no top-right toggle button.
        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View?) {
                val data = snippetData
                val toggleData = data?.getTopRightToggleButton() ?: return
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The interaction is passed only if it is a ToggleInteraction, otherwise null; a
                // missing uniqueId becomes an empty string.
                ToggleButtonHelper.onToggleClicked(
                    toggleData,
                    if (interaction is ToggleInteraction) interaction as ToggleInteraction else null,
                    toggleData.uniqueId.orEmpty()
                )
            }
        })
        // Records the lottie's progress in the bound data: start writes 3, end writes 2 and cancel
        // writes 0; nothing is written while no data is bound.
        topRightLottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                snippetData?.let { it.setCurrentAnimationState(2) }
            }

            override fun onAnimationCancel(animator: Animator) {
                snippetData?.let { it.setCurrentAnimationState(0) }
            }

            override fun onAnimationStart(animator: Animator) {
                snippetData?.let { it.setCurrentAnimationState(3) }
            }
        })
        // Wrap-content on both axes is the default set here; a parent that assigns its own params
        // replaces it.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keep this ratio in step with the 1.5 passed to loadImage in setData.
        imageContainer.setAspectRatio(1.5f)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // Together with clipToPadding = false below, this lets children draw outside the card's
        // bounds, which the tag layout needs after it is shifted left.
        clipChildren = false
        val cornerRadius = ViewUtils.getDimensionPixel(R.dimen.v2_type1_corner_radius, context).toFloat()
        val backgroundColor = ContextCompat.getColor(context, R.color.tag_background_transparency)
        // The first and last radius pairs are zero and the middle four values carry the card
        // corner radius, so only some corners of the image tag text are rounded.
        val cornerRadii = floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f)
        val strokeColor = ContextCompat.getColor(context, R.color.tag_background_transparency)
        val strokeWidth = ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_femto, context)
        ViewUtils.setCornerRadiiBackground(imageTagText, backgroundColor, cornerRadii, strokeColor, strokeWidth, null, null)
        // Moves the tag layout left by sushi_spacing_mini so that it overhangs the card edge.
        tagLayout.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
        subtitle1.compoundDrawablePadding = ViewUtils.getDimensionPixel(R.dimen.size_3, context)
        // The top-left tag gets sushi_spacing_mini on both sides and sushi_spacing_nano on top and
        // bottom; the two bottom tags below use nano/pico pairs instead.
        topLeftTag.setPadding(
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_mini, topLeftTag.context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, topLeftTag.context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_mini, topLeftTag.context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, topLeftTag.context))
        bottomRightTag.setPadding(
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_pico, context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_pico, context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, context))
        bottomLeftTag.setPadding(
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_pico, context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_pico, context),
            ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, context))
        // Same state writes as the top-right lottie (3 on start, 2 on end, 0 on cancel), into the
        // same bound data object.
        rightLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                snippetData?.let { it.setCurrentAnimationState(2) }
            }

            override fun onAnimationCancel(animator: Animator) {
                snippetData?.let { it.setCurrentAnimationState(0) }
            }

            override fun onAnimationStart(animator: Animator) {
                snippetData?.let { it.setCurrentAnimationState(3) }
            }
        })
        clipToPadding = false
        setImportance(this, 934890)
    }

    /**
     * The offset is given in dp and is converted to pixels before use; with no bottom-left image,
     * or no offset on it, 0 is applied, which also clears an offset left by earlier data.
     */
    private fun setImageLeadingOffset(data: V2ImageTextSnippetDataType1) {
        val imageLeadingOffset = ViewUtils.dpToPx(data.getBottomLeftImage()?.imageLeadingOffset ?: 0)
        ViewUtils.setMargins(bottomLeftImage, imageLeadingOffset)
    }

    /**
     * The subtitle's prefix image is sized with dimen_14 for both dimensions and then loaded into
     * its own image view next to subtitle1.
     */
    private fun setSubtitle1Image(data: V2ImageTextSnippetDataType1) {
        val prefixImage = data.getSubtitleData()?.prefixImage
        val target = imageSubtitle1
        SnippetViewUtils.setImageDimensions(target, prefixImage, R.dimen.dimen_14, R.dimen.dimen_14)
        ViewUtils.loadImage(target, data.getSubtitleData()?.prefixImage, null)
    }

    /**
     * Shows the top rating row only for a non-empty list and drops null entries before binding it.
     * An empty list, or no list at all, hides the row. The bottom rating row is handled separately
     * and depends only on whether its data is present.
     */
    private fun setUpRatingView(data: V2ImageTextSnippetDataType1?) {
        val ratingContainer = ratingSnippet
        data?.getRatingData()?.let { ratingData ->
            val items = if (ratingData.isEmpty()) null else ratingData
            if (items != null) {
                ratingContainer.visibility = View.VISIBLE
                ratingContainer.setRatingData(null, items.filterNotNull())
                // Leaving the let with Unit keeps the elvis fallback from running, so the visible
                // state is kept.
                return@let
            }

            // Reached only for an empty rating list; the run block below handles the case where
            // there is no list.
            ratingContainer.visibility = View.GONE

        } ?: run {
            ratingContainer.visibility = View.GONE
        }

        val bottomRatingContainer = bottomRatingSnippet
        data?.getBottomRatingData()?.let { bottomRatingData ->
            bottomRatingContainer.visibility = View.VISIBLE
            bottomRatingContainer.setRatingSnippetItem(bottomRatingData)
        } ?: run {
            bottomRatingContainer.visibility = View.GONE
        }
    }

    /**
     * Reapplies margins, background, image corner radius, elevation and the image outline from
     * snippetData; setData calls it near its end, so these values override ones set earlier in the
     * same bind.
     */
    fun applySnippetDecoration() {
        // Every side gets sushi_spacing_base or zero, so a view bound again also loses margins
        // that earlier data gave it.
        val margin = if (snippetData?.getShouldAddMargin() == true) {
            R.dimen.sushi_spacing_base
        } else {
            R.dimen.dimen_0
        }
        ViewUtils.setMarginDimens(
            this, margin, margin, margin, margin
        )
        // Only an explicit false takes this branch; a null flag falls through and clears the
        // background.
        if (snippetData?.getShouldUseDecoration() == false) {
            // The corner radius is in dp; without one the rounded background has radius 0. An
            // unresolved bgColor falls back to transparent.
            val radius = snippetData?.getCornerRadius()?.let { ViewUtils.dpToPx(it) } ?: 0
            ViewUtils.setRoundedBackground(
                radius, ViewUtils.resolveColor(
                    context, snippetData?.getBgColor()
                ) ?: context.resources.getColor(R.color.color_transparent), this
            )
        } else {
            background = null
        }
        val cornerRadiusData = snippetData?.getImageCornerRadiusData()
        // Example: an image corner radius of 8 gives dpToPx(8); a null value uses
        // v2_type1_corner_radius, the same dimension used for the tag text in init.
        val cornerRadius = if (cornerRadiusData != null) {
            ViewUtils.dpToPx(cornerRadiusData).toFloat()
        } else {
            context.resources.getDimension(R.dimen.v2_type1_corner_radius)
        }
        imageContainer.setCornerRadius(cornerRadius)
        // Only true removes the elevation; false or null lifts the image by sushi_spacing_pico.
        if (snippetData?.getShouldRemoveElevation() == true) {
            imageContainer.translationZ = 0f
        } else {
            imageContainer.translationZ = context.resources.getDimension(R.dimen.sushi_spacing_pico)
        }
        val backgroundColor = ContextCompat.getColor(context, R.color.sushi_white)
        val strokeColor = ViewUtils.resolveColor(
            context, snippetData?.getStrokeColor()
        ) ?: ContextCompat.getColor(context, R.color.sushi_grey_200)
        val strokeWidth = context.resources.getDimension(R.dimen.dimen_point_five).toInt()
        // The dummy container behind the image gets a white fill and a stroke with the same corner
        // radius as the image, so its outline follows the image's corners; the stroke colour
        // defaults to grey_200.
        ViewUtils.setStrokeBackground(
            imageDummyContainer, backgroundColor, cornerRadius, strokeColor, strokeWidth, null
        )
    }

    /**
     * Shows the right lottie block only for a right toggle whose toggleType is "notify_me". The
     * animation is loaded from the toggle's URL, the view is bound to the data, and its label
     * comes from the selected or unselected state title.
     */
    fun setupRightToggle() {
        val rightToggleButton = snippetData?.getRightToggleButton()
        val lottieTextView = rightLottieText
        val lottieContainer = rightLottieContainer
        val animationView = rightLottie
        // The right lottie toggle is only shown for the "notify_me" toggle type
        if (rightToggleButton?.toggleType == "notify_me") {
            lottieContainer.visibility = View.VISIBLE
            animationView.visibility = View.VISIBLE
            lottieTextView.visibility = View.VISIBLE
            animationView.setAnimationFromUrl(snippetData?.getRightToggleButton()?.animationData?.url)
            ToggleButtonHelper.bindLottieToggle(animationView, snippetData)

            if (snippetData?.getRightToggleButton()?.isSelected == true) {
                // The selected label takes its colour from the data, with green_500 as the
                // default.
                val textData = ZTextData.Companion.create(
                    42,
                    snippetData?.getRightToggleButton()?.selectedState?.title,
                    defaultTextColor = R.color.sushi_green_500
                )
                ViewUtils.setTextData(
                    rightLottieText,
                    textData
                )
            } else {
                // The unselected label falls back to themeColor500, with red_500 also given as a
                // default colour.
                val textData = ZTextData.Companion.create(
                    42,
                    snippetData?.getRightToggleButton()?.unselectedState?.title,
                    defaultTextColorAttr = R.attr.themeColor500,
                    defaultTextColor = R.color.sushi_red_500
                )
                ViewUtils.setTextData(
                    rightLottieText,
                    textData
                )
            }
        } else {
            lottieContainer.visibility = View.GONE
            animationView.visibility = View.GONE
            lottieTextView.visibility = View.GONE
        }
        // This runs whatever the toggle type: a selected toggle leaves the container without a
        // click listener, and any other case, including a missing toggle, attaches a new one.
        if (snippetData?.getRightToggleButton()?.isSelected == true) {
            lottieContainer.setOnClickListener(null)
        } else {
            lottieContainer.setOnClickListener(
                RightToggleClickListener(this)
            )
        }
    }

    /**
     * Sets the prefix icon size to dimen_12 on the data before binding it, so the tag view reads
     * the new size. The text style comes from the tag font, or 31 when no font is given. The
     * padding is sushi_spacing_micro at the start, nano on top and bottom and mini at the end.
     */
    fun setupImageTag(
        data: TagData,
        tagView: ZImageTagView
    ) {
        data.tagText?.prefixIcon?.apply {
            setSize(ViewUtils.getDimensionPixel(R.dimen.dimen_12, context))
        }
        tagView.setImageTagData(data)
        val data_type = data.tagText?.font?.let { ViewUtils.getTextViewType(it) } ?: 31
        tagView.setTextViewType(data_type)
        tagView.setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        )
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        tagView.text.compoundDrawablePadding = padding
    }

    /**
     * Payload path (the renderer's toggle payloads): the toggle of toggleType ("notify_me" is the
     * right one, as in updateToggleState) takes isSelected, then its view follows, animated.
     */
    fun updateToggle(toggleType: String, isSelected: Boolean) {
        // Any type other than "notify_me" selects the top-right toggle; when no data is bound,
        // nothing is changed and the view update below still runs.
        val toggle = if (toggleType == "notify_me") snippetData?.rightToggleButton else snippetData?.topRightToggleButton
        toggle?.isSelected = isSelected
        // Always animates, whatever isSelected was before.
        updateToggleState(toggleType, true)
    }

    /**
     * The animate flag is not read here. For "notify_me" the right lottie is driven from the
     * data's right toggle state and the container's click listener is then cleared, even when no
     * data is bound; it is set again only by the next setupRightToggle call. Any other type drives
     * the top-right lottie through a RightToggleStateAdapter.
     */
    fun updateToggleState(
        toggleType: String,
        animate: Boolean,
    ) {
        if (toggleType == "notify_me") {
            snippetData?.let {
                // The lottie plays towards the toggle's state (the helper always animates).
                ToggleButtonHelper.toggleLottieAnimation(
                    it,
                    rightLottie, it.rightToggleButton?.isSelected == true
                )
            }
            rightLottieContainer.setOnClickListener(null)
        } else {
            snippetData?.let {
                ToggleButtonHelper.toggleLottieAnimation(
                    RightToggleStateAdapter(this),
                    topRightLottie, it.topRightToggleButton?.isSelected == true
                )
            }
        }
    }

    /**
     * A null argument returns at once and leaves the previous content and snippetData in place.
     */
    override fun setData(data: V2ImageTextSnippetDataType1?) {
        if (data == null) {
            return
        }
        spannableBuilder.clear()
        // Stored before any view work, because the helpers called at the end of this method and
        // every listener read snippetData, not the argument.
        snippetData = data
        ViewUtils.loadImage(
            imageContainer, data.getImageData(),
            1.5f
        )
        val bottomGradient = bottomGradientView
        // Hidden first, so it stays hidden unless a gradient is present.
        bottomGradient.visibility = View.GONE
        val bgGradient = data.getBgGradient()
        val imageContainer = imageContainer
        // The gradient height depends on the image height, so wait for a layout pass when needed
        val gradientResult = bgGradient?.let {
            val gradient = it
            // If the image has not been laid out, or a layout is pending, its height is not yet
            // final, so the gradient is sized in a one-time layout listener that removes itself on
            // its first call.
            if (!imageContainer.isLaidOut || imageContainer.isLayoutRequested) {
                imageContainer.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                        oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        // The gradient covers the bottom 30% of the image; for example, a
                        // 300px-tall image gives a 90px gradient, drawn bottom to top.
                        SnippetViewUtils.setHeight(
                            bottomGradientView, (imageContainer.height * 0.3f).toInt()
                        )
                        bottomGradientView.visibility = View.VISIBLE
                        bottomGradientView.setBackground(
                            gradient.getLinearGradientColorDrawable(
                                getContext(), orientation = GradientDrawable.Orientation.BOTTOM_TOP
                            )
                        )
                    }
                })
            } else {
                SnippetViewUtils.setHeight(
                    bottomGradient, (imageContainer.height * 0.3f).toInt()
                )
                bottomGradient.visibility = View.VISIBLE
                bottomGradient.setBackground(
                    gradient.getLinearGradientColorDrawable(
                        getContext(), orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    )
                )
            }
            // Gives the let a non-null result, so the reset below runs only when the data has no
            // gradient.
            Unit
        }
        if (gradientResult == null) {
            bottomGradient.setBackground(null)
            bottomGradient.visibility = View.GONE
        }
        // Text style 24 for the title; the alignment handling below then sets its gravity and
        // padding.
        val titleData = ZTextData.Companion.create(
            24, data.getTitleData()
        )
        ViewUtils.setTextData(
            title, titleData
        )

        val titleAlignment = data.getTitleData()?.alignment
        // With an alignment, gravity follows it and sushi_spacing_femto padding is applied on all
        // sides, but only when the title's params are ConstraintLayout params; otherwise the
        // result is null.
        val titleLayoutParams = titleAlignment?.let { alignment ->
            title.gravity = ViewUtils.getGravity(alignment)
            (title.layoutParams as? LayoutParams)?.also {
                title.setPadding(
                    ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_femto, context), ViewUtils.getDimensionPixel(
                        R.dimen.sushi_spacing_femto, context
                    ), ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_femto, context), ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_femto, context)
                )
            }
        }
        // Reached when no alignment came or when the params are of another type; in that second
        // case the gravity set above is replaced by START and no padding change is made.
        if (titleLayoutParams == null) {
            title.gravity = Gravity.START
            val layoutParamsLP = title.layoutParams
            if (layoutParamsLP is LayoutParams) {
                title.setPadding(0, 0, ViewUtils.getDimensionPixel(R.dimen.dimen_12, context), 0)
            }
        }

        val subtitleTextData = ZTextData.Companion.create(
            21,
            data.getSubtitleData()
        )
        ViewUtils.setTextData(
            subtitle1,
            subtitleTextData
        )
        // The icon-font prefix is applied only when the prefix icon has a size; that size is in dp
        // and becomes the start icon size, and the drawable is then tinted with the text data's
        // icon colour.
        data.getSubtitleData()?.prefixIcon?.size?.let { size ->
            val iconData = data.getSubtitleData()?.prefixIcon
            // The kit's icon-font prefix, sized by a one-off overrides holder.
            ButtonOverrides.setIconText(subtitle1, object : ButtonOverrides {
                override val startIconSize: Int? = ViewUtils.dpToPx(size)
                override val endIconSize: Int? = null
            }, iconData?.code)
            val iconColor = subtitleTextData.getIconColor(subtitle1.context)
            subtitle1.setCompoundDrawableColor(iconColor)
        }

        val subTitleAlignment = ViewUtils.getGravity(data.getSubtitleData()?.alignment)
        subtitle1.gravity = subTitleAlignment

        snippetData?.getTruncatedSubtitle()?.apply {
            // Shown only when both the text and maxTruncationLineLimit are present; if either is
            // missing, res is null and the view is hidden below.
            val res = text?.let {
                truncatedSubtitle.visibility = View.VISIBLE

                maxTruncationLineLimit?.let { linesCount ->
                    val maxWidth = (ViewUtils.getScreenWidth(context) * 0.2 +
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 4).toInt()
                    truncatedSubtitle.setTruncatedText(
                        it,
                        linesCount,
                        maxWidth
                    )
                    Unit
                }
            }

            if (res == null) {
                truncatedSubtitle.visibility = View.GONE
            }
        } ?: run {
            truncatedSubtitle.visibility = View.GONE
        }

        snippetData?.let {
            // Real tag data shows the container and binds it. With only dummy tag data, the tag is
            // bound but made INVISIBLE so it still takes up space. With neither, both views are
            // gone.
            it.getTag1Data()?.let { data ->
                tag1Container.visibility = View.VISIBLE
                setupImageTag(data, tag1View)
            } ?: run {
                it.getDummyTag1Data()?.let { data ->
                    setupImageTag(data, tag1View)
                    tag1View.visibility = View.INVISIBLE
                    tag1Container.visibility = View.VISIBLE
                } ?: run {
                    tag1View.visibility = View.GONE
                    tag1Container.visibility = View.GONE
                }
            }
        }

        // Binds the top-left tag, then replaces its background with a stroked one. The fill falls
        // back to tag_background_transparency when tagColorData doesn't resolve, and so does the
        // stroke when borderColor doesn't resolve. The radius is sushi_spacing_micro and the width
        // is sushi_spacing_pico.
        val topLeftTagData = data.getTopLeftTag()
        topLeftTag.setZTagData(topLeftTagData)

        val backgroundColor = ViewUtils.resolveColor(
            topLeftTag.context,
            topLeftTagData?.tagColorData
        ) ?: ContextCompat.getColor(
            topLeftTag.context,
            R.color.tag_background_transparency
        )

        val cornerRadius = ViewUtils.getDimensionPixel(
            R.dimen.sushi_spacing_micro,
            topLeftTag.context
        ).toFloat()

        val strokeColor = ViewUtils.resolveColor(
            topLeftTag.context,
            data.getTopLeftTag()?.borderColor
        ) ?: ContextCompat.getColor(
            topLeftTag.context,
            R.color.tag_background_transparency
        )

        val strokeWidth = ViewUtils.getDimensionPixel(
            R.dimen.sushi_spacing_pico,
            topLeftTag.context
        )

        ViewUtils.setStrokeBackground(
            topLeftTag,
            backgroundColor,
            cornerRadius,
            strokeColor,
            strokeWidth,
            null
        )

        var allSubtitles = snippetData?.getVerticalSubtitles()
        var hasPrimaryUrl: Boolean

        // True when any horizontal subtitle in any vertical subtitle entry carries a prefix image;
        // null entries and null lists count as empty.
        hasPrimaryUrl = allSubtitles
            ?.flatMap { listingData -> listingData?.horizontalSubtitles ?: emptyList() }
            ?.any { textData -> textData?.prefixImage != null } == true

        // Only a null list counts as empty here; an empty list is handled inside the spannable
        // branch.
        val isEmpty = allSubtitles == null
        val hasPrimarySubtitle = hasPrimaryUrl == true && !isEmpty

        // Subtitles with no prefix image, and which the helper accepts as spannable, are written
        // as one text into verticalSubtitles. Otherwise they are laid out by the layout and view
        // helpers, and the text view is hidden. For example, one prefix image anywhere forces the
        // view-based path.
        if (!hasPrimarySubtitle && SnippetViewUtils.canShowAsSpannable(allSubtitles)) {
            verticalSubtitleView.visibility = View.GONE
            verticalSubtitlesLL.visibility = View.GONE
            // A null list or an empty list hides the text view, so all three subtitle views end up
            // gone.
            allSubtitles?.apply {
                if (!isEmpty()) {
                    verticalSubtitles.context?.let { context ->
                        verticalSubtitles.visibility = View.VISIBLE

                        val horizontalSubtitleExists = this@apply.flatMap { it?.horizontalSubtitles ?: emptyList() }
                                .any { it?.suffixIcon != null } == true

                        // The kit's writer sets text only, so the centring flag has no say
                        // (horizontalSubtitleExists is kept for it).
                        SnippetViewUtils.appendVerticalSubtitles(
                            spannableBuilder,
                            context,
                            this@apply,
                            separator = " ",
                            textSize = verticalSubtitles.textSize
                        )
                        // The view is given the shared builder itself, filled by the append call
                        // just above.
                        verticalSubtitles.text = spannableBuilder
                    }
                } else {
                    verticalSubtitles.visibility = View.GONE
                }
            } ?: run {
                verticalSubtitles.visibility = View.GONE
            }
        } else {
            verticalSubtitles.visibility = View.GONE
            // A null list leaves verticalSubtitlesLL and verticalSubtitleView as they were, since
            // only the text view is hidden in this branch.
            allSubtitles?.apply {
                // Lines sushi_spacing_micro apart; VerticalSubtitleView lays out the pieces of
                // each line itself, so the old icon size and weight sum have no say there.
                SnippetViewUtils.setupVerticalSubtitles(
                    context = context,
                    verticalSubtitles = this,
                    verticalSubtitlesLayout = verticalSubtitlesLL,
                    textSize = 21,
                    textColor = R.attr.color_text_tertiary,
                    paddingBetweenLines = R.dimen.sushi_spacing_micro,
                    verticalSubtitleView = verticalSubtitleView
                )
            }
        }

        // The multi-tag row is shown only for a non-empty tag list; a null holder or an empty list
        // hides it.
        data.getMultiTagData()?.takeIf {
            !it.getTagDataList().isNullOrEmpty()
        }?.let {
            multiTagView.setMultiTagData(it)
            multiTagView.visibility = View.VISIBLE
        } ?: run {
            multiTagView.visibility = View.GONE
        }

        // Bottom containers appear only when their item list is non-empty and the multi-tag list
        // is null or empty, so the two never show together. Item 0 fills the first container and
        // item 1 the second; each item is set to fold at the start before it is bound.
        snippetData?.getImageTagBottomContainer()?.takeIf {
            !it.getItems().isNullOrEmpty() && data.getMultiTagData()?.getTagDataList().isNullOrEmpty()
        }?.apply {
            ListUtils.getItemOrNull(0, data.getImageTagBottomContainer()?.getItems())?.let { item ->
                bottomContainer1.visibility = View.VISIBLE
                item.shouldFoldAtStart = true
                bottomContainer1.setData(item)
            } ?: run {
                bottomContainer1.visibility = View.GONE
            }
            ListUtils.getItemOrNull(1, data.getImageTagBottomContainer()?.getItems())?.let { item ->
                bottomContainer2.visibility = View.VISIBLE
                item.shouldFoldAtStart = true
                bottomContainer2.setData(item)
            } ?: run {
                bottomContainer2.visibility = View.GONE
            }

            // The last visible container gets the dimen_14 bottom margin: with two items,
            // container 2 gets it and container 1 gets zero; with one, container 1 gets it. If
            // neither is visible, the margins are left unchanged.
            val hasContainer2 = bottomContainer2.visibility == View.VISIBLE
            if (hasContainer2) {
                ViewUtils.setMarginsByDimen(bottomContainer1, bottom = R.dimen.dimen_0)
                ViewUtils.setMarginsByDimen(bottomContainer2, bottom = R.dimen.dimen_14)
            } else if (bottomContainer1.visibility == View.VISIBLE) {
                ViewUtils.setMarginsByDimen(bottomContainer1, bottom = R.dimen.dimen_14)
                ViewUtils.setMarginsByDimen(bottomContainer2, bottom = R.dimen.dimen_0)
            }
        } ?: run {
            bottomContainer1.visibility = View.GONE
            bottomContainer2.visibility = View.GONE
        }

        ToggleButtonHelper.setupToggleButton(
            rightAction,
            data.getRightToggleButton(),
            if (interaction is ToggleInteraction) interaction as ToggleInteraction else null
        )

        // The top-right lottie is bound through a RightToggleStateAdapter over this view rather
        // than directly to the data.
        ToggleButtonHelper.bindLottieToggle(
            topRightLottie,
            RightToggleStateAdapter(this))
        // An unresolvable bgColor and a missing one both end as transparent.
        // applySnippetDecoration, called at the end, sets the background again afterwards.
        if (data.getBgColor() != null) {
            val result = ViewUtils.resolveColor(imageContainer.context, data.getBgColor())
            setBackgroundColor(result ?: ContextCompat.getColor(imageContainer.context, R.color.color_transparent))
        } else {
            setBackgroundColor(ContextCompat.getColor(imageContainer.context, R.color.color_transparent))
        }
        if (data.getClickAction() != null) {
            // Without a click action the card is only made non-clickable.
            val listener = BottomSheetFormListener(this, 6)
            setOnClickListener(listener)
        } else {
            setClickable(false)
        }
        setUpRatingView(data)
        // A top tag shows the tag layout and writes its text in style 23, with white as the
        // default colour; no top tag hides the whole layout.
        snippetData?.getTopTag()?.apply {
            tagLayout.visibility = View.VISIBLE
            val textData = ZTextData.Companion.create(
                23, tagText,
                defaultTextColor = R.color.sushi_white
            )
            ViewUtils.setTextData(
                imageTagText, textData
            )
        } ?: run {
            tagLayout.visibility = View.GONE
        }
        // With gradient colours, the tag text gets a gradient background with sushi_spacing_micro
        // radius in the middle four values and zero in the outer pairs, and the triangle view is
        // tinted with the first gradient colour.
        val topTagGradientResult = snippetData?.getTopTag()?.gradientColorData?.let { gradientColorData ->
            imageTagText.visibility = View.VISIBLE
            val cornerRadiusBottomLeftRight = context.resources.getDimension(
                R.dimen.dimen_0
            )
            val cornerRadiusTopLeftRight = context.resources.getDimension(
                R.dimen.sushi_spacing_micro
            )
            SnippetViewUtils.setGradientBackground(
                imageTagText, gradientColorData, floatArrayOf(
                    cornerRadiusBottomLeftRight,
                    cornerRadiusBottomLeftRight,
                    cornerRadiusTopLeftRight,
                    cornerRadiusTopLeftRight,
                    cornerRadiusTopLeftRight,
                    cornerRadiusTopLeftRight,
                    cornerRadiusBottomLeftRight,
                    cornerRadiusBottomLeftRight
                )
            )
            val colorRes = ViewUtils.resolveColor(
                context,
                gradientColorData.colors?.firstOrNull()
            )

            // The result is null when the first colour doesn't resolve, or when the triangle has
            // no background; either case also runs the block below.
            if (colorRes != null) {
                tagTriangleView.background?.setTint(colorRes)
            } else {
                null
            }
        }
        // Without a usable gradient result, non-empty tag text gets a solid background with the
        // same radii, coloured by tagColorData or white; empty text hides the tag text view.
        if (topTagGradientResult == null) {
            val text = snippetData?.getTopTag()?.tagText?.text
            if (!text.isNullOrEmpty()) {
                imageTagText.visibility = View.VISIBLE
                val cornerRadiusBottomLeftRight = context.resources.getDimension(
                    R.dimen.dimen_0
                )
                val cornerRadiusTopLeftRight = context.resources.getDimension(
                    R.dimen.sushi_spacing_micro
                )

                val colorRes = getResources().getColor(
                    R.color.sushi_white
                )
                ViewUtils.setCornerRadiiBackground(
                    imageTagText,
                    ViewUtils.resolveColor(
                        context,
                        snippetData?.getTopTag()?.tagColorData
                    ) ?: colorRes,
                    floatArrayOf(
                        cornerRadiusBottomLeftRight,
                        cornerRadiusBottomLeftRight,
                        cornerRadiusTopLeftRight,
                        cornerRadiusTopLeftRight,
                        cornerRadiusTopLeftRight,
                        cornerRadiusTopLeftRight,
                        cornerRadiusBottomLeftRight,
                        cornerRadiusBottomLeftRight
                    )
                )
            } else {
                imageTagText.visibility = View.GONE
            }
        }
        // The bottom-left image needs a non-empty URL and a null multi-tag holder; unlike the
        // bottom containers, a holder with an empty list still hides the image. It uses ratio 2.5
        // with dimen_13 for sizing.
        if (!snippetData?.getBottomLeftImage()?.url
                .isNullOrEmpty() && snippetData?.getMultiTagData() == null
        ) {
            SnippetViewUtils.setImageWithRatio(
                bottomLeftImage,
                snippetData?.getBottomLeftImage(),
                2.5f,
                R.dimen.dimen_13
            )
            ViewUtils.loadZImage(
                bottomLeftImage,
                ZImageData.Companion.fromImageData(
                    snippetData?.getBottomLeftImage()
                ), 2.5f
            )
        } else {
            bottomLeftImage.visibility = View.GONE
        }

        // Same 2.5 ratio and dimen_13 sizing as the bottom-left image, but gated only on a
        // non-empty URL.
        if (!snippetData?.getTopLeftImage()?.url
                .isNullOrEmpty()
        ) {
            SnippetViewUtils.setImageWithRatio(
                topLeftImage,
                snippetData?.getTopLeftImage(),
                2.5f,
                R.dimen.dimen_13
            )
            ViewUtils.loadZImage(
                topLeftImage,
                ZImageData.Companion.fromImageData(
                    snippetData?.getTopLeftImage()
                ), 2.5f
            )
        } else {
            topLeftImage.visibility = View.GONE
        }
        bottomRightTag.setZTagData(
            snippetData?.getBottomRightTag(), R.color.sushi_white, R.color.sushi_black
        )
        // Alpha is 1 minus the tag's transparency; for example, 0.25 gives 0.75, and a missing tag
        // or value gives full opacity.
        bottomRightTag.setAlpha(
            1f - (snippetData?.getBottomRightTag()?.transparency ?: 0f)
        )
        bottomLeftTag.setZTagData(
            snippetData?.getBottomLeftTag(), R.color.sushi_white, R.color.sushi_black
        )
        bottomLeftTag.setAlpha(
            1f - (snippetData?.getBottomLeftTag()?.transparency ?: 0f)
        )
        // A missing count becomes Double.MAX_VALUE, so it takes the wider-grid branch. Counts up
        // to 2.0 use a dimen_12 radius and larger top margins; for example, 2.5 or null uses
        // dimen_10 and tighter spacing.
        val numberOfItems = data.getNoOfItemsHorizontal() ?: Double.MAX_VALUE
        if (numberOfItems <= 2.0) {
            imageContainer.setCornerRadius(context.resources.getDimension(R.dimen.dimen_12))

            // Each of these casts assumes ConstraintLayout params and throws if the layout gives a
            // view another type.
            title.layoutParams.let {
                (it as LayoutParams)
                    .topMargin = ViewUtils.getDimensionPixel(
                    R.dimen.sushi_spacing_macro, context
                )
            }

            subtitle1.layoutParams.let {
                (it as LayoutParams)
                    .topMargin = ViewUtils.getDimensionPixel(
                    R.dimen.sushi_spacing_micro, context
                )
            }

            verticalSubtitles.layoutParams.let {
                (it as LayoutParams)
                    .topMargin = ViewUtils.getDimensionPixel(
                    R.dimen.sushi_spacing_micro, context
                )
            }


            verticalSubtitlesLL.layoutParams.let { (it as LayoutParams).topMargin = 0 }
            verticalSubtitleView.layoutParams.let { (it as LayoutParams).topMargin = 0 }

            verticalSubtitlesLL.setPadding(0, ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_micro, context), 0, 0)

            ViewUtils.setClipRadius(
                bottomGradientView,
                context.resources.getDimension(R.dimen.dimen_12),
                null
            )
        } else {
            imageContainer.setCornerRadius(context.resources.getDimension(R.dimen.dimen_10))
            ViewUtils.setClipRadius(
                bottomGradientView,
                context.resources.getDimension(R.dimen.dimen_10),
                null
            )

            title.layoutParams.let { (it as LayoutParams)
                .topMargin = ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_macro, context) }

            subtitle1.layoutParams.let { (it as LayoutParams)
                .topMargin = ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_femto, context) }

            verticalSubtitles.layoutParams.let { (it as LayoutParams)
                .topMargin = ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, context) }

            // Both subtitle layouts are pulled up by a negative nano margin, and the padding below
            // pushes the line container's content back down.
            verticalSubtitlesLL.layoutParams.let { (it as LayoutParams)
                .topMargin = ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano_negative, context) }

            verticalSubtitleView.layoutParams.let { (it as LayoutParams)
                .topMargin = ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano_negative, context) }

            verticalSubtitlesLL.setPadding(
                0, ViewUtils.getDimensionPixel(R.dimen.sushi_spacing_nano, context), 0, 0
            )
        }

        // The image bottom text uses style 12, white by default, with the data's maxLines or a
        // single line.
        val textData1 = ZTextData.Companion.create(
            12,
            data.getImageBottomSubtitle(),
            defaultTextColor = R.color.sushi_white,
            defaultMaxLines = data.getImageBottomSubtitle()?.maxLines ?: 1
        )

        StaticTextViewUtils.setStaticTextData(
            imageBottomText,
            textData1,
        )
        // Each suffix image uses ratio 1.0 with dimen_10 and is hidden when the text has no suffix
        // image.
        data.getImageBottomSubtitle()?.suffixImage?.let { suffixImage ->
            SnippetViewUtils.setImageWithRatio(
                imageBottomTextSuffixImage,
                suffixImage,
                1.0f,
                R.dimen.dimen_10
            )
            ViewUtils.loadImage(
                imageBottomTextSuffixImage,
                suffixImage,
                null
            )
            Unit
        } ?: run {
            imageBottomTextSuffixImage.visibility = View.GONE
        }
        // Text style 21 for subtitle4, shown in the second text view under the image and given the
        // same white default and one-line limit.
        val snippetTextData = ZTextData.Companion.create(
            21, data.getSubtitle4(),
            defaultTextColor = R.color.sushi_white,
            defaultMaxLines = data.getSubtitle4()?.maxLines ?: 1
        )
        StaticTextViewUtils.setStaticTextData(
            imageBottomSubText,
            snippetTextData,
        )
        data.getSubtitle4()?.suffixImage?.let { suffixImage ->
            SnippetViewUtils.setImageWithRatio(
                imageBottomSubtextSuffixImage,
                suffixImage, 1.0f,
                R.dimen.dimen_10
            )
            ViewUtils.loadImage(
                imageBottomSubtextSuffixImage,
                suffixImage,
                null
            )
            Unit
        } ?: run {
            imageBottomSubtextSuffixImage.visibility = View.GONE
        }
        // A bottom tag container title shows tagText with a drawn border background; no container
        // or no title hides it.
        data.getBottomTagContainer()?.title?.apply {
            val bottomTagContainerTextData = ZTextData.Companion.create(
                30, this,
                defaultTextColorAttr = R.attr.color_base_white
            )
            StaticTextViewUtils.setStaticTextData(
                tagText,
                bottomTagContainerTextData,
            )
            // The corner radius is in dp, with sushi_spacing_micro as the fallback; the radius
            // array below keeps the outer pairs at zero.
            val cornerRadius = data.getBottomTagContainer()?.cornerRadius
                ?.let { ViewUtils.dpToPx(it) } ?: ViewUtils.getDimensionPixel(
                R.dimen.sushi_spacing_micro, context)

            // Default fill is slate 800 at alpha (0.82 × 255).toInt() = 209.
            val backgroundColor = ViewUtils.resolveColor(
                context, data.getBottomTagContainer()?.bgColor
            ) ?: ColorUtils.setAlphaComponent(
                ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_SLATE_800),
                (0.82 * 255.0f).toInt()
            )

            val cornerRadiusTopLeftRight = cornerRadius.toFloat()

            val radiusArray = floatArrayOf(
                0f,
                0f,
                cornerRadiusTopLeftRight, cornerRadiusTopLeftRight, cornerRadiusTopLeftRight,
                cornerRadiusTopLeftRight, 0f,
                0f
            )

            // Default stroke is white at alpha (0.4 × 255).toInt() = 102; the width is borderWidth
            // in dp, or dimen_point_five.
            val strokeColor = ViewUtils.resolveColor(
                context, data.getBottomTagContainer()?.borderColor
            ) ?: ColorUtils.setAlphaComponent(
                ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE),
                (0.4 * 255.0f).toInt()
            )

            val strokeWidth = data.getBottomTagContainer()?.borderWidth
                ?.let { ViewUtils.floatDpToPx(it) }
                ?: ViewUtils.getDimensionPixel(
                    R.dimen.dimen_point_five, context)

            val stroke = Border.Config(false)
            val bottomTagDrawable = BorderDrawable(
                backgroundColor, strokeColor, strokeWidth.toFloat(), radiusArray, stroke
            )

            tagText.background = bottomTagDrawable
            tagText.visibility = View.VISIBLE
        } ?: run {
            tagText.visibility = View.GONE
        }

        // Uses the same image corner radius data as applySnippetDecoration, with dimen_10 as the
        // fallback instead of v2_type1_corner_radius.
        val topRadius = data.getImageCornerRadiusData()?.let {
            ViewUtils.dpToPx(it).toFloat()
        } ?: context.resources.getDimension(
            R.dimen.dimen_10
        )

        data.getImageBottomGradient()?.also {
            // Only the last four values carry the radius, matching the bottom of the image under
            // the text container.
            val borderRadius = floatArrayOf(
                0f, 0f,
                0f, 0f, topRadius, topRadius, topRadius,
                topRadius
            )
            // With a gradient, the text container gets it drawn top to bottom plus
            // sushi_spacing_micro spacing above and below; without one, its background is cleared
            // and the spacing drops to femto.
            SnippetViewUtils.setGradientBackground(
                imageBottomTextContainer, it,
                borderRadius,
                GradientDrawable.Orientation.TOP_BOTTOM
            )
            ViewUtils.setSpacingByDimen(
                imageBottomTextContainer,
                top = R.dimen.sushi_spacing_micro,
                bottom = R.dimen.sushi_spacing_micro
            )
        } ?: run {
            imageBottomTextContainer.background = null
            ViewUtils.setSpacingByDimen(
                imageBottomTextContainer,
                top = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
        }
        imageBottomText.gravity = ViewUtils.getGravity(data.getImageBottomSubtitle()?.alignment)
        // These final calls read snippetData, which was set at the start. applySnippetDecoration's
        // image corner radius and background are the ones left in place, because it runs after the
        // earlier settings.
        setImageLeadingOffset(data)
        applySnippetDecoration()
        setupRightToggle()
        setSubtitle1Image(data)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
