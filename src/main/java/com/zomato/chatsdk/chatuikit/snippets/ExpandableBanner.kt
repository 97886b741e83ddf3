/*
 * Shows a banner with a title, a subtitle and optional expandable text, and is coloured from the
 * bound data. The init block inflates the layout, caches its child views and installs a click
 * listener that gets the banner itself, which reaches the animated parts through contentView and
 * arrowIcon. setData stores the data, binds the header, sets the arrow and the expanded section's
 * first state, and paints the background and separators. The duration lambdas turn a pixel
 * distance into milliseconds, and trackingMetaData reads back whatever text is currently bound.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.data.ExpandableBannerViewData
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.util.HashMap

/**
 * A vertical LinearLayout whose children come from chat_expandable_banner rather than from callers
 * adding views.
 */
class ExpandableBanner @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    LinearLayout(ctx, attrs, defStyleAttr, defStyleRes) {

  /**
   * Looked up once in init and reused on every setData call.
   */
  private val headerTitle: ZTextView
  private val headerSubtitle: ZTextView
  private val expandIcon: ZIconFontTextView
  private val expandedView: LinearLayout
  private val expandedContent: ZTextView
  private val topSeparator: ZSeparator
  private val middleSeparator: ZSeparator
  private val bottomSeparator: ZSeparator

  /**
   * Holds the last data passed to setData and stays null until the first call.
   */
  internal var viewData: ExpandableBannerViewData? = null

  // The toggle listener animates these: the content that opens and the arrow that turns
  val contentView: LinearLayout
    get() = expandedView
  val arrowIcon: ZIconFontTextView
    get() = expandIcon

  // Animation length from the distance in pixels: two milliseconds per dp
  val expandContentListener: (Int) -> Long = { px -> (px / resources.displayMetrics.density).toLong() * 2 }
  /**
   * Same formula as the expand duration: 300 px at density 2.0 is 150 dp, so 300 ms. Dividing and
   * then calling toLong drops the fraction, so 3 px at density 2.0 gives 1 dp and 2 ms.
   */
  val collapseContentListener: (Int) -> Long = { px -> (px / resources.displayMetrics.density).toLong() * 2 }

  companion object {
    const val DEFAULT_INDEX = 0
  }

  /**
   * The layout must be inflated before the lookups below, or findViewById would find none of the
   * child views.
   */
  init {
    inflate(context, R.layout.chat_expandable_banner, this)
    headerTitle = findViewById(R.id.header_title)
    headerSubtitle = findViewById(R.id.header_subtitle)
    expandIcon = findViewById(R.id.expandable_icon)
    expandedView = findViewById(R.id.expanded_view)
    expandedContent = findViewById(R.id.expanded_content)
    topSeparator = findViewById(R.id.top_separator)
    middleSeparator = findViewById(R.id.middle_separator)
    bottomSeparator = findViewById(R.id.bottom_separator)
    val scrollView: ScrollView = findViewById(R.id.sv)
    orientation = VERTICAL
    setOnClickListener(ExpandableBannerToggleListener(this))
  }

  /**
   * Caps the line count at 10. A null maxLines becomes 10, 15 becomes 10, and 4 stays 4.
   */
  private fun setExpandedContent(data: TextData) {
    val maxLines = data.maxLines

    val zTextData =
        ZTextData.build(
            zTextType = 12,
            textData = data,
            maxLines = Math.min(maxLines ?: 10, 10))
    ViewUtils2.bindMarkdownTextWithDefaults(
        zTextView = expandedContent, textData = zTextData, canOpenUrl = true, markdownMode = 2)
    // Applies the colour from the built ZTextData after the markdown binding.
    val textColorRes = zTextData.getTextColor(context)
    ChatUiHelper.applyTextColor(expandedContent, textColorRes)
  }

  /**
   * Builds a new map on each read from the text the views show now. The content entry keeps the
   * last bound content even while that section is gone or hidden.
   */
  val trackingMetaData: HashMap<String, String> get() {
    val trackingMetaData = HashMap<String, String>()
    trackingMetaData["title"] = headerTitle.text.toString()
    trackingMetaData["subtitle"] = headerSubtitle.text.toString()
    trackingMetaData["content"] = expandedContent.text.toString()
    return trackingMetaData
  }

  /**
   * Stores the data first so the toggle listener can read it, then rebinds every part of the view.
   */
  fun setData(bannerData: ExpandableBannerViewData) {
    viewData = bannerData

    // header
    val headerTitleData =
        ZTextData.build(
            zTextType = 24,
            textData = bannerData.headerTitle,
            textColorAttr = R.attr.color_text_default,
            maxLines = 2)
    ViewUtils2.bindTextSimple(headerTitle, headerTitleData)

    val textData =
        ZTextData.build(
            zTextType = 13,
            textData = bannerData.headerSubtitle,
            colorResId = R.color.sushi_grey_600,
            maxLines = 3)
    ViewUtils2.bindTextSimple(headerSubtitle, textData)

    // expanded content
    val expandedContent = bannerData.expandedContent
    // The arrow and the expanded text are set up only when there is content. A null isExpanded
    // counts as collapsed, so the section starts GONE with the arrow code E900.
    if (expandedContent != null) {
      expandIcon.visibility = View.VISIBLE
      val icon =
          IconData(
              code = if (bannerData.isExpanded == true) "E901" else "E900",
              color = ColorData("black", null))
      val iconData = ZIconData.createWithDefaults(icon)
      ViewUtils2.setIconTextHidden(expandIcon, iconData)
      val visibility = if (bannerData.isExpanded == true) View.VISIBLE else View.GONE
      expandedView.visibility = visibility
      setExpandedContent(expandedContent)
    } else {
      // Without content, both the arrow and the section are hidden, so a tap has nothing to
      // reveal.
      expandIcon.visibility = View.GONE
      expandedView.visibility = View.GONE
    }

    // colors
    val bgColor =
        ViewUtils2.resolveColor(context, bannerData.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_blue_050)
    setBackgroundColor(bgColor)
    // All three separators resolve the same borderColor with the same blue fallback, so they
    // always share one colour.
    val borderColor =
        ViewUtils2.resolveColor(context, bannerData.borderColor)
            ?: ContextCompat.getColor(context, R.color.sushi_blue_200)
    topSeparator.setSeparatorColor(borderColor)
    val middleSepColor =
        ViewUtils2.resolveColor(context, bannerData.borderColor)
            ?: ContextCompat.getColor(context, R.color.sushi_blue_200)
    middleSeparator.setSeparatorColor(middleSepColor)
    val bottomSepColor =
        ViewUtils2.resolveColor(context, bannerData.borderColor)
            ?: ContextCompat.getColor(context, R.color.sushi_blue_200)
    bottomSeparator.setSeparatorColor(bottomSepColor)
  }
}
