/*
 * Builds a rounded restaurant card cell whose views are looked up once in onViewInflated and then
 * filled by setBaseData from a ZV2ResCardData15. onViewInflated must run first, because it assigns
 * every lateinit view and wires the top-right toggle Lottie, its animation listener and the
 * whole-card click listener. setBaseData keeps the data in currentData, which those listeners and
 * bindMediaContainers read later, so a click always acts on the most recently bound data. Media
 * tag containers are filled by the companion's bindMediaContainers, which setBaseData calls for
 * the first media entry and which outside code can call again with positions to rebind or relayout
 * them.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.ContainerClickListener
import com.application.zomato.eduikit.container.type1.EduContainerClickListener as TopLeftLottieImageClickListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconData
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.applyGradient
import com.zomato.ui.atomiclib.utils.createRoundedDrawable
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimensionPx
import com.zomato.ui.atomiclib.utils.getScreenHeight
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorOrNull
import com.zomato.ui.atomiclib.utils.setCornerBackground
import com.zomato.ui.atomiclib.utils.setCornerRadius
import com.zomato.ui.atomiclib.utils.setGradientBackground
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setImageWithRatio
import com.zomato.ui.atomiclib.utils.setImageWithSize
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setRippleColors
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setSeparatorData
import com.zomato.ui.atomiclib.utils.setStrokeStyle
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import kotlin.math.abs

/**
 * Asynchronously inflated card cell; the constructor's interaction argument only seeds the open
 * interaction property, which every listener reads at the moment it fires.
 */
open class RescardV2Type15View
@JvmOverloads
constructor(
  ctx: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  interaction: CardInteraction? = null
) : AsyncCell(ctx, attrs, defStyleAttr) {

  // Extends RestaurantInteraction with a callback for the top-left image; the top-right toggle
  // instead casts interaction to ToggleInteraction, so callers that want toggle events must
  // implement that interface too.
  interface CardInteraction : RestaurantInteraction {
    fun onV2Res15TopLeftImageClicked(actionItemData: ActionItemData?)
  }

  // Outer card radius, shared by the shimmer placeholder and the root layout's corners.
  val cornerRadius = context.resources.getDimension(R.dimen.dimen_20)
  // Smaller radius used for the white container's corners, the top gradient strip and the rounded
  // backgrounds chosen in setBaseData.
  private val baseCornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)

  // Set by setBaseData before its null check, so binding null clears it while leaving the views
  // showing the previous content; the click and animator listeners do nothing while it is null.
  var currentData: ZV2ResCardData15? = null

  lateinit var container: ConstraintLayout
  private lateinit var root: ConstraintLayout
  private lateinit var topContainer: FrameLayout

  lateinit var topSeparator: ZSeparator
  private var bottomSeparator: ZSeparator? = null
  var railTopSeparator: ZSeparator? = null

  lateinit var topBgImage: ZRoundedImageView
  lateinit var topTitlePrefixImage: ZRoundedImageView
  lateinit var topTitle: StaticTextView
  lateinit var topSubtitle: StaticTextView
  lateinit var topSubtitle2: StaticTextView
  private lateinit var topLeftLottie: ZLottieAnimationView
  private lateinit var topRightLottie: ZLottieAnimationView
  lateinit var topImageTitle: StaticTextView
  private lateinit var imageOverlay: View
  private lateinit var topLeftTv: ZTextView

  lateinit var title: StaticTextView
  lateinit var subtitle: StaticTextView
  var subtitle1PrefixImage: ZRoundedImageView? = null
  private lateinit var subtitle2: StaticTextView
  private lateinit var subtitle3: StaticTextView
  private lateinit var subtitle4: StaticTextView
  // Nullable because the lookup in onViewInflated may find no view with this id; setTextData is
  // then called on null.
  private var subtitle5: StaticTextView? = null
  private var subtitle6: StaticTextView? = null
  lateinit var ratingSnippet: RatingSnippetItem

  open lateinit var topLeftMediaContainer: View
  lateinit var topRightMediaContainer: View

  open lateinit var topTagContainer: LinearLayout
  lateinit var topRightTagContainer: LinearLayout

  open lateinit var topLeftContainerTitle: StaticTextView
  open lateinit var topLeftContainerRightTitle: StaticTextView
  open lateinit var topLeftContainerSubtitle: StaticTextView
  lateinit var topRightContainerTitle: StaticTextView
  lateinit var topRightContainerRightTitle: StaticTextView
  lateinit var topRightContainerSubtitle: StaticTextView


  private lateinit var bottomImage: ZRoundedImageView
  private lateinit var bottomSubtitle: StaticTextView
  lateinit var rightCircleIcon: StaticIconView

  // Open and mutable, so a subclass or caller can swap it after construction; the toggle click
  // reads it on each click rather than capturing it.
  open var interaction: CardInteraction? = interaction

  private fun getShimmerBackGroundColor(): Int {
    return ContextCompat.getColor(context, R.color.sushi_grey_100)
  }

  private fun getShimmerStrokeColor(): Int {
    return ContextCompat.getColor(context, R.color.sushi_grey_600)
  }

  private fun getShimmerOffColor(): Int {
    return ContextCompat.getColor(context, R.color.color_transparent)
  }

  // Placeholder height is 60% of the screen, truncated, so a 2000 px screen gives a 1200 px
  // shimmer.
  private fun getShimmerHeight(): Int {
    val proportion = 0.6
    return (proportion * getScreenHeight()).toInt()
  }

  override fun getLayoutId(): Int {
    return 0
  }

  // Each read builds a fresh View rather than reusing one, with a full-width frame, the ghost_view
  // id, a grey rounded fill using cornerRadius and a mini-width stroke.
  override val shimmerView: View get() {
    val shimmerFrame = View(context)
    shimmerFrame.layoutParams = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      getShimmerHeight()
    )
    shimmerFrame.id = R.id.ghost_view
    val getShimmerStrokeWidth = shimmerFrame.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    shimmerFrame.background = getShimmerBackGroundColor().let {
      createRoundedDrawable(it, cornerRadius)
    }

    shimmerFrame.setStrokeStyle(
      getShimmerStrokeWidth,
      getShimmerOffColor(),
      getShimmerStrokeColor()
    )

    return shimmerFrame
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewInflated(view: View) {
    super.onViewInflated(view)
    title = view.findViewById(R.id.title)
    subtitle = view.findViewById(R.id.subtitle1)
    subtitle1PrefixImage = view.findViewById(R.id.subtitle1_prefix_image)
    subtitle2 = view.findViewById(R.id.subtitle2)
    ratingSnippet = view.findViewById(R.id.rating_snippet)
    topRightLottie = view.findViewById(R.id.top_right_lottie)
    rightCircleIcon = view.findViewById(R.id.right_circle_icon)
    container = view.findViewById(R.id.container)
    root = view.findViewById(R.id.root)
    topContainer = view.findViewById(R.id.top_container_view)
    topSeparator = view.findViewById(R.id.top_separator)
    bottomSeparator = view.findViewById(R.id.bottom_separator)
    railTopSeparator = view.findViewById(R.id.rail_top_separator)
    topTitle = view.findViewById(R.id.top_title)
    topSubtitle = view.findViewById(R.id.top_subtitle)
    topSubtitle2 = view.findViewById(R.id.top_subtitle2)
    topLeftLottie = view.findViewById(R.id.top_left_image)
    topLeftTv = view.findViewById(R.id.top_left_text)
    subtitle3 = view.findViewById(R.id.subtitle3)
    subtitle4 = view.findViewById(R.id.subtitle4)
    subtitle5 = view.findViewById(R.id.subtitle5)
    subtitle6 = view.findViewById(R.id.subtitle6)
    bottomSubtitle = view.findViewById(R.id.bottom_subtitle)
    bottomImage = view.findViewById(R.id.bottom_image)
    topBgImage = view.findViewById(R.id.image_top_container)
    topTitlePrefixImage = view.findViewById(R.id.top_title_prefix_image)
    topImageTitle = view.findViewById(R.id.image_top_title)
    imageOverlay = view.findViewById(R.id.imageOverlay)

    // These two lookups run on the cell itself, not on the inflated view; the eight lookups after
    // them are scoped to each media container because both containers reuse the same child ids,
    // and only a parent-scoped search tells them apart.
    topLeftMediaContainer = findViewById(R.id.top_left_media_container)
    topRightMediaContainer = findViewById(R.id.top_right_media_container)
    topRightTagContainer = topRightMediaContainer.findViewById(R.id.top_tag_container)
    topRightContainerTitle = topRightMediaContainer.findViewById(R.id.top_tag_container_title)
    topRightContainerRightTitle = topRightMediaContainer.findViewById(R.id.top_tag_container_right_title)
    topRightContainerSubtitle = topRightMediaContainer.findViewById(R.id.top_tag_container_subtitle)
    topTagContainer = topLeftMediaContainer.findViewById(R.id.top_tag_container)
    topLeftContainerTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_title)
    topLeftContainerRightTitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_right_title)
    topLeftContainerSubtitle = topLeftMediaContainer.findViewById(R.id.top_tag_container_subtitle)

    // adding card radius
    setCornerRadius(cornerRadius, 0, root)

    // adding card background color
    val defaultBgColors = GradientColorData(
      colors = arrayListOf(
        ColorData("black", "500"),
        ColorData("black", "500"),
        ColorData("black", "500"),
      )
    )

    // currentData is normally still null here, so the three-stop black default is painted;
    // setBaseData repaints it from the bound data.
    root.setGradientBackground(
      gradientColorData = currentData?.bgGradientColorData ?: defaultBgColors,
      orientation = GradientDrawable.Orientation.BOTTOM_TOP
    )
    setRippleColors(
      ContextCompat.getColor(context, R.color.color_transparent),
      ContextCompat.getColor(context, R.color.sushi_grey_600)
    )

    // Five black stops, from full opacity through 0.2, 0.5 and 0.8 back to 1.0, drawn bottom to
    // top over the image area.
    val overlayData = GradientColorData(
      colors = arrayListOf(
        ColorData("black", "500", null, null, null, 1.0),
        ColorData("black", "500", opacity = 0.2),
        ColorData("black", "500", opacity = 0.5),
        ColorData("black", "500", opacity = 0.8),
        ColorData("black", "500", opacity = 1.0),
      )
    )
    imageOverlay.setGradientBackground(
      gradientColorData = overlayData,
      orientation = GradientDrawable.Orientation.BOTTOM_TOP
    )

    // Eight floats give an x and a y radius for four corners; only the first corner is square and
    // the other three use baseCornerRadius.
    var cornerRadii = floatArrayOf(
      0f, 0f, baseCornerRadius, baseCornerRadius,
      baseCornerRadius, baseCornerRadius,
      baseCornerRadius, baseCornerRadius
    )
    ViewUtils2.setRoundedBackground(
      container,
      backgroundColor = ContextCompat.getColor(context, R.color.sushi_white),
      radii = cornerRadii
    )

    val getShimmerStrokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    setStrokeStyle(getShimmerStrokeWidth, null, null)

    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

    // Debounced so quick repeat taps do not toggle twice; haptic feedback uses
    // FLAG_IGNORE_GLOBAL_SETTING and so fires even when the system setting is off. Nothing happens
    // without rightToggleButton data, and if interaction does not implement ToggleInteraction a
    // null interaction is passed to the helper.
    topRightLottie.setOnClickListener(object : DebouncedOnClickListener() {
      override fun onDebouncedClick(v: View?) {
        v?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
        currentData?.rightToggleButton?.let { rightToggleButtonData ->
          val toggleInteraction = interaction as? ToggleInteraction
          ToggleButtonHelper.onToggleClicked(
            rightToggleButtonData,
            toggleInteraction,
            rightToggleButtonData.uniqueId.orEmpty()
          )
        }
      }
    })

    // Writes the animation state into currentData rather than into the view, so the value stays
    // with the bound data object: 3 on start, 2 on end, 0 on cancel, and repeats leave it
    // unchanged.
    topRightLottie.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        currentData?.currentAnimationState = 3
      }

      override fun onAnimationEnd(animation: Animator) {
        currentData?.currentAnimationState = 2
      }

      override fun onAnimationCancel(animation: Animator) {
        currentData?.currentAnimationState = 0
      }

      override fun onAnimationRepeat(animation: Animator) {}
    })

    this.setOnClickListener(ContainerClickListener(this, 5))

  }

  // Does nothing until setBaseData has stored data; otherwise hands the current data and the
  // top-right Lottie to ToggleButtonHelper, which decides whether to play.
  fun refreshTopRightLottie(playAnimation:Boolean) {
    currentData?.let { ToggleButtonHelper.toggleLottieAnimation(it, topRightLottie, playAnimation) }
  }

  // Shows the given tag container and styles it as a rounded pill with a thin stroke, then binds
  // title, right title and subtitle. Each text defaults to one line when its data gives no
  // maxLines; only the title is told to ellipsize at the end.
  private fun bindTagContainer(
    v2ImageTextTopContainer: V2ImageTextTopContainer,
    container: LinearLayout,
    tvTitle: StaticTextView,
    tvRightTitle: StaticTextView,
    tvSubTitle: StaticTextView
  ) {
    container.visibility = View.VISIBLE

    val topTitleZTextData = ZTextData.build(
      textType = 11,
      textData = v2ImageTextTopContainer.titleData,
      colorResId = R.color.sushi_grey_050,
      maxLines = v2ImageTextTopContainer.titleData?.maxLines ?: 1,
      ellipsize = TextUtils.TruncateAt.END
    )

    val rightTitleZTextData = ZTextData.build(
      textType = 11,
      textData = v2ImageTextTopContainer.rightTitleData,
      colorResId = R.color.sushi_grey_050,
      maxLines = v2ImageTextTopContainer.rightTitleData?.maxLines ?: 1
    )

    val subTitleTextData = ZTextData.build(
      textType = 1,
      textData = v2ImageTextTopContainer.subtitleData,
      colorResId = R.color.sushi_grey_050,
      maxLines = v2ImageTextTopContainer.subtitleData?.maxLines ?: 1
    )

    val f = getDimensionPx(R.dimen.sushi_spacing_mini, context).toFloat()

    // Background falls back in three steps: the data's bgColor, then black 500 at 0.3 opacity,
    // then a translucent colour resource.
    val bgColor = resolveColor(context, v2ImageTextTopContainer.bgColor)
      ?: resolveColorOrNull(context,
        ColorData("black", "500", opacity = 0.3))
      ?: ContextCompat.getColor(context, R.color.color_transluecent_icon_background)


    // All eight radii equal the mini spacing, so every corner gets the same rounding.
    val cornerRadii = floatArrayOf(f, f, f, f, f, f, f, f)
    val strokeWidth = getDimensionPx(R.dimen.sushi_spacing_pico, context)
    // Stroke colour follows the same chain: the data's borderColor, then white 500 at 0.8 opacity,
    // then grey 500.
    val strokeColor = resolveColor(context, v2ImageTextTopContainer.borderColor)
      ?: resolveColorOrNull(context,
        ColorData("white", "500", opacity = 0.8))
      ?: ContextCompat.getColor(context, R.color.sushi_grey_500)

    container.setRoundedBackground(
      bgColor,
      cornerRadii,
      strokeColor,
      strokeWidth,
      null,
      null
    )
    // Mini spacing left and right, micro spacing top and bottom.
    container.setPadding(
      getDimensionPx(R.dimen.sushi_spacing_mini, context),
      getDimensionPx(R.dimen.sushi_spacing_micro, context),
      getDimensionPx(R.dimen.sushi_spacing_mini, context),
      getDimensionPx(R.dimen.sushi_spacing_micro, context)
    )

    tvTitle.setTextData(topTitleZTextData)
    tvRightTitle.setTextData(rightTitleZTextData)
    tvSubTitle.setTextData(subTitleTextData)
  }

  // Binds every section of the card from cardData; a null argument returns early after clearing
  // currentData, so no view changes.
  fun setBaseData(cardData: ZV2ResCardData15?) {
    currentData = cardData
    if (cardData == null) return

    root.setGradientBackground(
      gradientColorData = cardData.bgGradientColorData ?: GradientColorData(
        colors = arrayListOf(ColorData("black", "500"), ColorData("black", "500"), ColorData("black", "500"))
      ),
      orientation = GradientDrawable.Orientation.BOTTOM_TOP
    )

    title.setTextData(cardData.titleData)
    subtitle.setTextData(cardData.subtitleData)
    subtitle1PrefixImage?.apply {
      setImageData(imageData = cardData.subtitle1ImageData, aspectRatio = 1f, dimenRes = R.dimen.dimen_16)
    }
    subtitle1PrefixImage?.setImageData(imageData = cardData.subtitle1ImageData, aspectRatio = 1f)
    subtitle2.setTextData(cardData.subtitle2Data)
    subtitle3.setTextData(cardData.subtitle3Data)
    subtitle4.setTextData(cardData.subtitle4Data)
    subtitle5.setTextData(cardData.subtitle5Data)
    subtitle6.setTextData(cardData.subtitle6Data)

    // With no circularIconData the icon is hidden; otherwise it gets a rounded background with an
    // optional stroke.
    cardData.circularIconData?.let { circularIconData ->
      // White is the icon's default colour when the data gives none, as on the type 3 card.
      StaticTextViewUtils.setIconData(
        rightCircleIcon,
        circularIconData,
        ContextCompat.getColor(rightCircleIcon.context, R.color.sushi_white)
      )

      val context = rightCircleIcon.context
      val bgColor = resolveColorOrNull(context, circularIconData.bgColor) ?: Color.TRANSPARENT
      // A border radius in dp is converted to pixels; without one the radius is half the icon's
      // layout height, so a 48 px tall icon gets 24 px and is drawn as a circle.
      val getRadius = circularIconData.border?.radius?.let { ViewUtils2.dpToPxFloat(it) } ?: (rightCircleIcon.layoutParams.height / 2f)
      val colorStrokeData = circularIconData.border?.colors?.firstOrNull()
      val strokeColor = resolveColorOrNull(context, colorStrokeData) ?: Color.TRANSPARENT
      // A border width is truncated to whole pixels, so 1.7 becomes 1; without one the nano
      // spacing is used.
      val strokeWidth = circularIconData.border?.width?.toInt()
        ?: getDimensionPx(R.dimen.sushi_spacing_nano, context)

      ViewUtils2.setRoundedBackgroundWithStroke(
        rightCircleIcon,
        backgroundColor = bgColor,
        cornerRadius = getRadius,
        strokeColor = strokeColor,
        strokeWidth = strokeWidth
      )
    } ?: run { rightCircleIcon.visibility = View.GONE }

    bottomSubtitle.setTextData(cardData.bottomSubtitleData)

    bottomImage.setImageData(cardData.bottomImageData, null)

    topTitle.setTextData(cardData.topTitleData)
    topSubtitle.setTextData(cardData.topSubtitleData)
    topSubtitle2.setTextData(cardData.topSubtitle2Data)


    // setting separators
    cardData.topSeparatorData?.let { topSeparatorData ->
      topSeparator.visibility = View.VISIBLE
      topSeparator.setSeparatorData(
        separatorData = topSeparatorData,
        defaultColorRes = R.color.sushi_grey_300,
      )
    } ?: run { topSeparator.visibility = View.GONE }

    // gradient of topContainer
    cardData.topGradientColorData?.let {
      // The top strip is shown only when gradient data exists; only its first corner pair is given
      // baseCornerRadius, so only that corner of the strip is rounded.
      topContainer.visibility = View.VISIBLE
      it.setCornerRadiusArray(listOf(
        baseCornerRadius,
        baseCornerRadius,
        0F,
        0F,
        0F,
        0F,
        0F,
        0F
      ))
      topContainer.setGradientBackground(
        gradientColorData = it,
        defaultBgColor = ContextCompat.getColor(context, R.color.sushi_blue_500),
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
      )
      // With the strip shown, the container keeps a square first corner and rounds the other
      // three; in the else branch all four corners use baseCornerRadius.
      ViewUtils2.setRoundedBackground(
        container,
        backgroundColor = getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
        radii = floatArrayOf(
          0f, 0f, baseCornerRadius, baseCornerRadius,
          baseCornerRadius, baseCornerRadius,
          baseCornerRadius, baseCornerRadius
        )
      )
    } ?: run {
      topContainer.visibility = View.GONE
      ViewUtils2.setRoundedBackground(baseCornerRadius, getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY), container)
    }



    // Only the first rating item is shown; a null or empty list hides the rating snippet.
    cardData.ratingSnippetItemData?.let { ratingSnippetItems ->
      ratingSnippetItems?.takeIf { it.isNotEmpty() }?.firstOrNull()?.let { ratingSnippetItem ->
        ratingSnippet.visibility = View.VISIBLE
        this.ratingSnippet.setRatingSnippetItem(ratingSnippetItem)
      } ?: run { ratingSnippet.visibility = View.GONE }
    } ?: run { ratingSnippet.visibility = View.GONE }

    ToggleButtonHelper.bindLottieToggle(topRightLottie, cardData)

    // The top-left Lottie is shown only when overlayText exists, and the animation URL may still
    // be null.
    cardData.topLeftImageData.let {
      if (it?.overlayText != null) {
        topLeftLottie.visibility = View.VISIBLE
        topLeftLottie.setAnimationFromUrl(it.animationData?.url)
        ViewUtils2.bindTextData(topLeftTv, ZTextData.build(
          textType = 32,
          textData = it.overlayText,
          colorResId = R.color.sushi_white
        ))
        topLeftTv.setCompoundDrawablePadding(getDimensionPx(R.dimen.sushi_spacing_micro,context))
      } else {
        topLeftLottie.visibility = View.GONE
        topLeftTv.visibility = View.GONE
      }
    }
    // Click wiring is decided apart from visibility, and both branches reset clickability, scale
    // animator and listener, so a rebind never keeps the previous data's click handling.
    if (cardData.topLeftImageData?.clickAction != null) {
      topLeftLottie.isClickable = true
      topLeftLottie.isFocusable = true
      topLeftLottie.stateListAnimator = AnimatorInflater.loadStateListAnimator(
        topLeftLottie.context,
        R.animator.scale_animator
      )
      topLeftLottie.setOnClickListener(TopLeftLottieImageClickListener(this, 8))
    } else {
      topLeftLottie.isClickable = false
      topLeftLottie.isFocusable = false
      topLeftLottie.stateListAnimator = null
      topLeftLottie.setOnClickListener(null)
    }

    bottomSeparator?.apply {
      setSeparatorData(
        separatorData = cardData.bottomSeparatorData,
        defaultColorToken = ColorToken.COLOR_BORDER_MODERATE
      )
    }
    railTopSeparator?.apply {
      setSeparatorData(
        separatorData = cardData.railTopSeparatorData,
        defaultColorToken = ColorToken.COLOR_BORDER_MODERATE
      )
    }

    // Passing 0 for both positions makes their difference 0, so this call always binds the first
    // media entry, or hides all four containers when there is none.
    bindMediaContainers(
      this, 0, otherObjectPosition = 0, mediaSnippetData = AndroidUtils.getOrNull(
        DEFAULT_INDEX,
        cardData.mediaSnippetDataList
      )
    )
  }


  companion object {
    /**
     * Index of the media snippet entry that setBaseData binds into the top containers.
     */
    const val DEFAULT_INDEX = 0

    @JvmStatic
    @JvmOverloads
    fun bindMediaContainers(
      rescard: RescardV2Type15View,
      position: Int?,
      shouldRelayout: Boolean = false,
      otherObjectPosition: Int? = null,
      mediaSnippetData: MediaSnippetType1Data? = null
    ) {
      val pos = position ?: 0
      val otherObjPos = otherObjectPosition ?: 0
      val diff = abs(pos - otherObjPos)
      // For example, position 3 with otherObjectPosition 2 gives a difference of 1 and binds;
      // position 5 with 2 gives 3 and changes nothing.
      if (diff <= 1) {
        mediaSnippetData?.let {
          rescard.topLeftMediaContainer.visibility = View.VISIBLE
          rescard.topRightMediaContainer.visibility = View.VISIBLE

          // With media data both containers become visible, and each tag container is hidden on
          // its own when its data is missing.
          it.topRightContainer?.let { topRightContainer ->
            rescard.bindTagContainer(
              v2ImageTextTopContainer = topRightContainer,
              container = rescard.topTagContainer,
              tvTitle = rescard.topLeftContainerTitle,
              tvRightTitle = rescard.topLeftContainerRightTitle,
              tvSubTitle = rescard.topLeftContainerSubtitle
            )
          } ?: run { rescard.topTagContainer.visibility = View.GONE }
          it.rightContainer?.let { rightContainer ->
            rescard.bindTagContainer(
              v2ImageTextTopContainer = rightContainer,
              container = rescard.topRightTagContainer,
              tvTitle = rescard.topRightContainerTitle,
              tvRightTitle = rescard.topRightContainerRightTitle,
              tvSubTitle = rescard.topRightContainerSubtitle
            )

            val cardData = rescard.currentData
            val toggularButton = cardData?.rightToggleButton

            val showMute = (it.mediaContent?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.showMute

            // The right container loses its end margin when the card has a toggle button or the
            // video config asks for a mute control (showMute == 1); otherwise it gets dimen_15,
            // for example with no toggle and showMute 0.
            if (toggularButton != null || showMute == 1) {
              rescard.topRightMediaContainer.setMargins(
                end = getDimensionPx(R.dimen.dimen_0, rescard.context))
            } else {
              rescard.topRightMediaContainer.setMargins(
                end = getDimensionPx(R.dimen.dimen_15, rescard.context))
            }
          } ?: run {
            rescard.topRightMediaContainer.visibility = View.GONE
          }
        } ?: run {
          rescard.topLeftMediaContainer.visibility = View.GONE
          rescard.topTagContainer.visibility = View.GONE
          rescard.topRightMediaContainer.visibility = View.GONE
          rescard.topRightTagContainer.visibility = View.GONE
        }

        // Relayout is requested only when the caller asks for it and the positions pass the check
        // above.
        if (shouldRelayout) {
          rescard.topTagContainer.requestLayout()
          rescard.topRightTagContainer.requestLayout()
        }
      }
    }
  }

}
