/*
 * Renders a card from an ImageTextSnippetDataType39. The init block inflates the layout, caches
 * the child views, styles the card and wires the root and bottom-right button clicks to the
 * optional Type39Interaction. setData stores the item in data and then sets the content and
 * visibility of each section for every bind: the main image or left icon, tags, subtitles,
 * stepper, top-left tag, rating, calorie card and right button. The click listeners read data, so
 * they report the item from the latest setData call, or null. viewWidth 1 takes the full-size
 * branches, while any other value gives a smaller calorie card, two tag rows and a layout listener
 * on the title.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import android.animation.AnimatorInflater
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.bindImage
import com.zomato.ui.atomiclib.utils.bindText
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.bindZTextData
import com.zomato.ui.atomiclib.utils.dimenToPx
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackground
import com.zomato.ui.atomiclib.utils.setBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.setIconPadding
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.lib.molecules.TextImageTagData
import com.zomato.ui.lib.organisms.snippets.helper.CalorieInfoCardView
import com.zomato.ui.lib.organisms.snippets.helper.SnippetLayoutHelper
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import okhttp3.Request
import java.lang.ref.WeakReference
import com.zomato.ui.atomiclib.utils.setTextData

/**
 * interaction defaults to null, so clicks and impressions go nowhere until one is passed;
 * viewWidth defaults to 1, the full-size branch.
 */
class ImageTextSnippetType39View
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Type39Interaction? = null,
    val viewWidth: Int = 1,
) : CardView(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType39> {

  // region Views
  private val rootContainerView: ConstraintLayout
  private val stepper: ZStepper
  private val space: Space
  private val title: StaticTextView
  private val subtitle: ZTextView
  private val subtitle2: ZTextView
  private val image: ZRoundedImageView
  private val imageGradient: View
  private val subtitle3: ZTextView
  private val subtitle4: ZTextView
  private val subtitle4SuffixIcon: ZIconFontTextView
  private val subtitle5: ZTextView
  private val rightImageIcon: ZIconFontTextView
  private val tagLayout: FlexboxLayout
  private val imageTag: LinearLayout
  private val imageTagText: ZTextView
  private val leftImageIcon: ZRoundedImageView
  private val overlayImageIcon: ZRoundedImageView
  private val ratingSnippet: RatingSnippetItem

  // Holds the last item passed to setData, null included; the click listeners and
  // setRightButtonLoading read it, the latter to restore the button text.
  internal var data: ImageTextSnippetDataType39? = null

  private val bottomContainer: View
  private val bottomRightButton: ZButton
  private val progressBar: ZProgressBar

  // endregion

  val helper: ZResCardBaseHelper

  // The card is looked up by id on each call instead of being cached, and the safe calls skip the
  // work if it is absent. viewWidth 1 gives MEDIUM; any other width, e.g. 2, gives SMALL.
  private fun setImageTagData(data: TextImageTagData?) {
    val container = findViewById<CalorieInfoCardView>(R.id.calorie_info_card_layout)
    container?.setData(data)
    container?.type =
        if (viewWidth == 1) CalorieInfoCardView.Size.MEDIUM
        else CalorieInfoCardView.Size.SMALL
  }

  // While loading, the layout width is pinned to the button's current width before the text is
  // cleared, so a 120px button keeps 120px around the spinner instead of shrinking to an empty
  // wrap_content. Ending the load restores WRAP_CONTENT and the text from data. With no
  // rightButton data only the spinner is hidden.
  fun setRightButtonLoading(isLoading: Boolean) {
    val rightButtonData = data?.rightButton
    if (rightButtonData != null) {
      val rightButton = bottomRightButton
      if (isLoading) {
        rightButton.layoutParams.width = rightButton.width
        rightButton.text = ""
        progressBar.visibility = View.VISIBLE
      } else {
        rightButton.layoutParams.width = LayoutParams.WRAP_CONTENT
        rightButton.text = data?.rightButton?.text
        progressBar.visibility = View.GONE
      }
    } else {
      progressBar.visibility = View.GONE
    }
  }

  // Links the interaction's API-call lifecycle to the button: onStarted shows the spinner, and
  // both onSuccess and onFailure put the text back. It keeps a strong reference to the view for as
  // long as the caller holds it.
  class LoadingStateCallback(private val view: ImageTextSnippetType39View) : ActionClickEvent {
    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
      view.setRightButtonLoading(false)
    }

    override fun onStarted() {
      view.setRightButtonLoading(true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
      view.setRightButtonLoading(false)
    }
  }

  // data is assigned before the null check, so a null item clears what later clicks report but
  // leaves the views showing the previous content.
  override fun setData(item: ImageTextSnippetDataType39?) {
    data = item
    if (item == null) return

    // Card View Customization
    val bgColor = item.bgColor
    // A missing bgColor counts as white, the same as an explicit "white" type; the flag only goes
    // to helper.setData.
    val isRyDefaultWhite = bgColor == null || bgColor.type == "white"
    val secondaryClick = item.secondaryClickAction
    // An item radius is converted through dimenToPx. Otherwise the macro-spacing default is
    // applied again, so a reused card does not keep an earlier item's radius.
    if (item.cornerRadius != null) {
      radius = dimenToPx(item.cornerRadius!!.toInt()).toFloat()
    } else {
      radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
    }
    helper.setData(item, isRyDefaultWhite, secondaryClick)

    // An image with a non-empty url takes the large-image path: leftImageIcon is hidden and
    // leftImageData is drawn as an overlay on the image. Otherwise the same leftImageData goes to
    // the standalone leftImageIcon, and the image and gradient are hidden.
    if (item.imageData != null && !item.imageData.url.isNullOrEmpty()) {
      leftImageIcon.visibility = View.GONE
      image.bindImage(item.imageData, 1.68f)
      image.visibility = View.VISIBLE
      // Loaded like the standalone icon below (no placeholder); hidden without a url.
      overlayImageIcon.loadImage(
          ZImageData.fromImageData(
              imageData = item.leftImageData,
              bgColorResId = R.color.color_transparent))
      // The gradient is shown only when something sits on the image. For example, no leftImageData
      // and tags = [] hides it, and either one being present shows it.
      imageGradient.visibility =
          if (item.leftImageData == null && item.tags.isNullOrEmpty()) View.GONE else View.VISIBLE
    } else {
      overlayImageIcon.visibility = View.GONE
      leftImageIcon.loadImage(
          ZImageData.fromImageData(
              imageData = item.leftImageData,
              bgColorResId = R.color.color_transparent))
      image.visibility = View.GONE
      imageGradient.visibility = View.GONE
    }

    // Tags
    if (item.tags != null) {
      // Any non-null list, even an empty one, makes the tag layout and the right icon visible.
      tagLayout.visibility = View.VISIBLE
      rightImageIcon.visibility = View.VISIBLE
      // The kit's tag filler: a full-width card (viewWidth 1) keeps one row of four, a narrower one
      // two rows of two (GUESS for the width-based addTags).
      SnippetLayoutHelper.populateTags(
          tagsLayout = tagLayout, tags = item.tags!!, maxRows = if (viewWidth == 1) 1 else 2,
          layoutRes = R.layout.snippet_39_healthy_meal_tag)
    } else {
      // Removing the children keeps a reused card from showing the previous item's tags.
      tagLayout.removeAllViews()
      tagLayout.visibility = View.GONE
      rightImageIcon.visibility = View.GONE
    }

    // Subtitle
    if (item.subtitle == null) {
      subtitle.visibility = View.GONE
    } else {
      // A blank subtitle text hides the subtitle rather than keeping the previous bind's state.
      subtitle.visibility = View.GONE
      item.subtitle?.text?.takeIf { it.isNotBlank() }?.let {
        subtitle.visibility = View.VISIBLE

        // The span covers every character, 0 until length. EXCLUSIVE_EXCLUSIVE keeps it from
        // spreading to text inserted at either end.
        val spannableString = SpannableString(it)
        spannableString.setSpan(StrikethroughSpan(), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        subtitle.text = spannableString
      }
    }

    // Subtitle2
    subtitle2.bindText(ZTextData.create(33, item.subtitle2))
    val subtitle3Data = ZTextData.create(23, item.subtitle3)
    subtitle3.bindZTextData(subtitle3Data)
    subtitle4.setTextData(item.subtitle4)

    // Stepper
    item.stepper.also { stepperData ->
      if (stepperData == null) {
        stepper.visibility = View.GONE
        // Without a stepper the bottom container gets base spacing above and below. Its left and
        // right padding are carried over unchanged.
        bottomContainer.setPadding(
            bottomContainer.paddingLeft,
            dpToPx(R.dimen.sushi_spacing_base, context),
            bottomContainer.paddingRight,
            dpToPx(R.dimen.sushi_spacing_base, context))
      } else {
        stepper.visibility = View.VISIBLE
        // Without a size the stepper keeps its own default (1).
        stepper.setZStepperSizeType(stepperData.sizeType ?: 1)
        // With the stepper shown, the vertical padding shrinks to mini spacing.
        bottomContainer.setPadding(
            bottomContainer.paddingLeft,
            dpToPx(R.dimen.sushi_spacing_mini, context),
            bottomContainer.paddingRight,
            dpToPx(R.dimen.sushi_spacing_mini, context))
      }
    }
    // A new interface is set on each bind, even when the stepper is hidden, and it captures this
    // item. Only onIncrement reaches the interaction, as an item click; decrement and max-reached
    // do nothing.
    stepper.setStepperInterface(
        object : ZStepper.StepperInterface {
          override fun onDecrement() {}

          override fun onIncrement() {
            interaction?.onType39ItemClicked(item)
          }

          override fun onMaxReached() {}
        },
    )

    // Top Left Tag
    item.topLeftTagData.also {
      // A tag whose text is null or empty counts as absent. A shown tag is shifted left by mini
      // spacing, and the else branch resets translationX to 0 so a reused card does not stay
      // offset.
      val data = if (it?.tagText?.text.isNullOrEmpty()) null else it
      if (data != null) {
        imageTag.translationX = -resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat()
        imageTag.visibility = View.VISIBLE
        imageTagText?.text = data.tagText?.text.orEmpty()
        // If resolveColor returns null for tagColorData, the background falls back to sushi_black.
        val cornerRadius = dpToPx(R.dimen.sushi_spacing_micro, context).toFloat()
        // Only the right-hand corners of the tag are rounded
        imageTagText.setBackground(
            context.resolveColor(data.tagColorData) ?: context.resources.getColor(R.color.sushi_black),
            floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f),
            0,
            0,
            null,
            null)
      } else {
        imageTag.translationX = 0f
        imageTag.visibility = View.GONE
      }
    }

    // Rating Snippet
    item.ratingSnippetItemData?.also { rsData ->
      if (rsData.isNullOrEmpty().not()) {
        ratingSnippet.visibility = View.VISIBLE
        ratingSnippet.setupRatingSnippetItem(null, rsData)
      } else {
        // Rating data that is present but empty hides the snippet the same way missing data does
        // in the run branch.
        ratingSnippet.visibility = View.GONE
      }
    } ?: run { ratingSnippet.visibility = View.GONE }

    // Runs on every bind and passes imageTag as it is, null included, so the calorie card follows
    // the current item.
    setImageTagData(item.imageTag)

    // Bottom btn padding
    val luTagsCount = data?.tags?.size ?: 0
    // Any tag removes the padding. For example, 3 tags give 0, and no tags give the size_20
    // dimension in pixels.
    val bottomBtnPadding = if (luTagsCount > 0) 0 else resources.getDimensionPixelSize(R.dimen.size_20)

    // Title
    if (viewWidth != 1) {
      // Only cards with viewWidth other than 1 register a global layout listener, built with this
      // view and the padding above. One is added on each bind of such a card.
      title.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, bottomBtnPadding))
    }

    // View Impression
    interaction?.onType39ViewImpression(WeakReference<View>(rootContainerView), item)

    // The suffix icon's code is shown as text in an icon-font view; without a suffix icon that
    // view is hidden.
    if (item.subtitle4?.suffixIcon != null) {
      subtitle4SuffixIcon.visibility = View.VISIBLE
      subtitle4SuffixIcon.text = item.subtitle4?.suffixIcon?.code
    } else {
      subtitle4SuffixIcon.visibility = View.GONE
    }

    subtitle5.setTextData(item.subtitle5)
    // Clears any spinner left over from a previous item before the button's own data is bound.
    setRightButtonLoading(false)
    ZButton.setData(bottomRightButton, item.rightButton)
  }

  companion object {
    /**
     * Inflates one tag from snippet_39_healthy_meal_tag with attachToRoot false, so tagsLayout
     * only supplies layout params and the caller adds the view. Its colors are set to
     * sushi_red_400 and themeColor400.
     */
    fun createTag(
        tag: TagData,
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
    ): ZTag {
      val tagData =
          ZTagData.create(data = tag, tagColorTextStyle = R.color.sushi_red_400, textColorStyle = R.attr.themeColor400)
      return (inflater.inflate(R.layout.snippet_39_healthy_meal_tag, tagsLayout, false) as ZTag).also { it.setZTagDataWithVisibility(tagData) }
    }
  }

  // Outgoing events: item clicks from the root view and from stepper increments, right-button
  // clicks together with a loading callback, and one impression for each setData with a non-null
  // item, carrying a weak reference to the root container.
  interface Type39Interaction {
    fun onType39ItemClicked(item: ImageTextSnippetDataType39?)

    fun onType39RightButtonClicked(item: ImageTextSnippetDataType39?, loadingStateCallback: ActionClickEvent?)

    fun onType39ViewImpression(view: WeakReference<View>, item: ImageTextSnippetDataType39?)
  }

  // Inflation has to come first, because every findViewById below searches the children it adds.
  init {
    inflate(context, R.layout.layout_image_text_snippet_type_39, this)
    image = findViewById(R.id.image)
    imageGradient = findViewById(R.id.imageGradient)
    imageTag = findViewById(R.id.image_tag)
    imageTagText = findViewById(R.id.image_tag_text)
    leftImageIcon = findViewById(R.id.leftImageIcon)
    overlayImageIcon = findViewById(R.id.overlayImageIcon)
    ratingSnippet = findViewById(R.id.ratingSnippet)
    rightImageIcon = findViewById(R.id.rightImageIcon)
    rootContainerView = findViewById(R.id.rootContainerView)
    space = findViewById(R.id.space)
    stepper = findViewById(R.id.stepper)
    subtitle = findViewById(R.id.subtitle)
    subtitle2 = findViewById(R.id.subtitle2)
    subtitle3 = findViewById(R.id.subtitle3)
    subtitle4 = findViewById(R.id.subtitle4)
    subtitle4SuffixIcon = findViewById(R.id.subtitle4_suffix_icon)
    subtitle5 = findViewById(R.id.subtitle5)
    tagLayout = findViewById(R.id.tagLayout)
    title = findViewById(R.id.title)
    bottomContainer = findViewById(R.id.bottom_container)
    bottomRightButton = findViewById(R.id.bottom_right_button)
    progressBar = findViewById(R.id.pb_btn)
    // The spinner is drawn in white so it shows on the button while the text is cleared.
    progressBar.setProgressColor(ColorData("white"))

    // Card View Customization
    setCardBackgroundColor(context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY))
    // This is the default radius; setData replaces it for each item. The stroke call below reads
    // the value it has at this point.
    radius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
    elevation = context.resources.getDimension(R.dimen.sushi_spacing_micro)
    // The card's outline at its corner radius (GUESS: hairline width for the 3-argument form).
    ViewUtils.setBackgroundWithStroke(this, ContextCompat.getColor(context, R.color.color_transparent), radius,
        ContextCompat.getColor(context, R.color.sushi_grey_600), resources.getDimensionPixelSize(R.dimen.dimen_point_five))
    clipChildren = true
    clipToPadding = true
    setRoundedCorners(dpToPx(R.dimen.sushi_spacing_macro, context), 0, image)
    // The helper is built only after the views exist; setData forwards the item and the white and
    // secondary-click values to it.
    helper = ZResCardBaseHelper(this)
    stepper.isClickable = false

    // Bindings and click listeners
    rootView.setOnClickListener { interaction?.onType39ItemClicked(data) }
    // The press-state scale animation goes on the same view that receives the item click.
    rootView.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

    setIconPadding(
        padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
        color = ContextCompat.getColor(context, R.color.sushi_white),
        view = rightImageIcon)
    setIconPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro), ContextCompat.getColor(context, R.color.sushi_white), rootContainerView)
    subtitle3.compoundDrawablePadding = dpToPx(R.dimen.sushi_spacing_micro, context)

    // Each click creates a new LoadingStateCallback tied to this card, so the interaction drives
    // the spinner for that request. data is null if nothing has been bound yet or null was bound
    // last.
    bottomRightButton.setOnClickListener {
      interaction?.onType39RightButtonClicked(data, LoadingStateCallback(this))
    }
  }
}
