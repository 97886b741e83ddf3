/*
 * A full-width FrameLayout card that binds a V3ImageTextSnippetDataType71 into a title, a
 * subtitle, a button, a top image with an optional Lottie animation, and a background image. The
 * container gets a rounded, stroked background. One corner radius, taken from the data or a
 * page-spacing default, is shared by the background-image clip and the container background.
 * Button clicks go to the optional Interaction, and the Lottie view is driven from the attach and
 * detach callbacks.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type71

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.SnippetViewUtils

class V3ImageTextSnippetViewType71 @JvmOverloads constructor(
  ctx: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  val interaction: Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType71> {
  private val searchText: String = "search_text"
  private val titleView: ZTextView
  private val buttonView: ZButton
  private val subtitleView: ZTextView
  private val topImageView: ZRoundedImageView
  private val topLottieView: ZLottieAnimationView
  private val bgImageView: ZRoundedImageView

  /**
   * The fallback corner radius in pixels, used when the data gives no cornerRadius.
   */
  val radius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side).toFloat()
  /**
   * Read both by setData and, at click time, by the button listener.
   */
  private var snippetData: V3ImageTextSnippetDataType71? = null

  init {
    inflate(ctx, R.layout.layout_v3_image_text_snippet_type_71, this)
    titleView = findViewById(R.id.title)
    buttonView = findViewById(R.id.buttonView)
    subtitleView = findViewById(R.id.subtitle1)
    topImageView = findViewById(R.id.top_image)
    topLottieView = findViewById(R.id.top_lottie)
    bgImageView = findViewById(R.id.bg_image)
    // Sets full-width, content-height params at construction. A parent that adds this view with
    // its own params replaces them.
    layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Both lambdas read snippetData when they run rather than capturing a value, so this listener,
    // set once, follows later setData calls. Nothing is forwarded when interaction or the button's
    // clickAction is null.
    ViewUtils2.setTrackedClickListenerWithData({ snippetData?.buttonData }, buttonView) {
      snippetData?.buttonData?.clickAction?.let { interaction?.onV3Type71ButtonClick(it) }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    topLottieView.g()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    topLottieView.c()
  }

  override fun setData(data: V3ImageTextSnippetDataType71?) {
    this.snippetData = data
    // On null, the views keep what was bound before.
    if (data == null) {
      return
    }

    // title
    ViewUtils2.bindMarkdownTextWithDefaults(
      titleView,
      ZTextData.build(14, data.titleData, color = R.color.sushi_grey_700)
    )

    // subtitle
    ViewUtils2.bindMarkdownTextWithDefaults(
      subtitleView,
      ZTextData.build(12, data.subtitleData, color = R.color.sushi_grey_500)
    )

    // button
    ZButton.bindButtonData(buttonView, data.buttonData)

    // top media
    val topImageData = data.topImageData
    // The size_150 dimension is passed for both the width and the height.
    ViewUtils2.sizeImageFromData(topImageView, topImageData, R.dimen.size_150, R.dimen.size_150)
    ViewUtils2.bindImageOrHide(topImageView, data.topImageData, null)
    SnippetViewUtils.updateAnimationViewSize(topLottieView, topImageData?.animationData, 1f, resources.getDimensionPixelSize(R.dimen.size_150))
    val topMediaUrl = topImageData?.animationData?.url
    // The animation is shown only when a URL exists. Otherwise the view is GONE, so it takes no
    // space next to the top image.
    if (topMediaUrl != null) {
      topLottieView.setAnimationFromUrl(topMediaUrl)
      topLottieView.visibility = VISIBLE
    } else {
      topLottieView.visibility = GONE
    }

    // background media
    val bgImageData = data.bgImageData
    ViewUtils2.bindImageOrHide(bgImageView, bgImageData, null)

    // let runs even for null here. For example, cornerRadius 12 becomes dpToPx(12), while null
    // falls back to radius.
    val cornerRadiusSize = data.cornerRadius.let { if (it != null) ViewUtils2.dpToPx(it).toFloat() else radius }
    // Only the top corners of the background image are clipped, using the same radius as the
    // container.
    ViewUtils2.applyClipOutlineTop(cornerRadiusSize, 0, bgImageView)

    // container background color and stroke
    val backgroundColor = ViewUtils2.getColor(context, data.bgColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
    // Eight entries give one x and y pair for each of the four corners, so every corner rounds
    // equally.
    val cornerRadiusFloatArray = floatArrayOf(
      cornerRadiusSize,
      cornerRadiusSize,
      cornerRadiusSize,
      cornerRadiusSize,
      cornerRadiusSize,
      cornerRadiusSize,
      cornerRadiusSize,
      cornerRadiusSize
    )
    // A border color that getColor returns null for falls back to transparent, which makes the
    // stroke invisible.
    val strokeColor = ViewUtils2.getColor(context, data.borderColor) ?: ContextCompat.getColor(context, R.color.color_transparent)
    // The stroke width is a fixed dimension and ignores the data.
    val strokeWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    // The background is applied to this card itself, not to a child.
    ViewUtils2.applyStrokedBackground(this, backgroundColor, cornerRadiusFloatArray, strokeColor, strokeWidth, null, null)
  }

  companion object {
    private const val DEFAULT_VALUE = 0
  }

  /**
   * Implemented by the host to receive the button's click action.
   */
  interface Interaction {
    fun onV3Type71ButtonClick(actionItemData: ActionItemData)
  }
}
