/*
 * Renders a card for an ImageTextSnippetDataType29 item, split into a media area, a top title and
 * rating, a middle section for dish text and info, and a bottom row of texts with an add-to-cart
 * button. The init block inflates the layout, looks up every child view, styles the card once, and
 * wires the card and button clicks to the optional Type29Listener. setData stores the item and
 * rebinds each section in turn. Both click handlers read the stored item, so a click before any
 * successful setData does nothing. The item's inActive flag and click actions then choose the
 * card's elevation, image filter and borders.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageFilter
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemMarker
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.SnippetViewUtils

class ImageTextSnippetType29View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val listener: Type29Listener? = null,
) : CardView(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType29>, RvItemMarker {

    /**
     * Amount handed to the "grayscale" ImageFilter, which is applied to the main image only while
     * the item is inactive.
     */
    private val grayscaleAmount = 0f
    /**
     * Elevation restored only when the item has both a card click action and a button click
     * action. The other two states in setData set it to zero.
     */
    private val DEFAULT_ELEVATION = 4f

    private val addToCartButton: ZButton
    private val dataContainer: LinearLayout
    private val subtitle3View: ZTextView
    private val bottomSubtitle3View: ZTextView
    private val imageView: ZRoundedImageView
    private val iconImageView: ZRoundedImageView
    private val dishTitleView: ZTextView
    private val infoListContainer: LinearLayout
    private val nutrientsContainer: LinearLayout
    private val infoHeaderContainer: LinearLayout
    private val infoHeaderView: ZTextView
    private val dishSubtitleView: ZTextView
    private val bottomSubtitleView: ZTextView
    private val primaryBottomContainer: ImageBottomContainerView
    private val secondaryBottomContainer: ImageBottomContainerView
    private val topEndImageView: ZRoundedImageView
    private val topTrailingTag: ZTag

    private val ratingBar: RatingSnippetItem
    private val subtitle2View: ZTextView
    private val subtitle4View: ZTextView
    private val timerTagView: ZImageTagView
    private val titleView: ZTextView
    private val bottomLeftItemContainer: LinearLayout

    private val gradientView: View

    /**
     * Written only by setData with non-null data and read by both click listeners, so it always
     * holds the last item that was bound.
     */
    internal var snippetData: ImageTextSnippetDataType29? = null

    /**
     * Callbacks for a tap on the whole card, which gets the full item, and for a tap on the
     * add-to-cart button, which gets only the end button's click action.
     */
    interface Type29Listener {
        fun onType29ItemClicked(snippetData: ImageTextSnippetDataType29)
        fun onType29ButtonClicked(actionData: ActionItemData?)
    }

    init {
        // inflate attaches the layout to this card, and it must run before the findViewById calls
        // below, or they would find no children.
        inflate(getContext(), R.layout.layout_image_text_snippet_type_29, this)
        addToCartButton = findViewById(R.id.addToCart)
        findViewById<LinearLayout>(R.id.bottomContainer)
        dataContainer = findViewById(R.id.dataContainer)
        primaryBottomContainer = findViewById(R.id.bottomContainer1)
        secondaryBottomContainer = findViewById(R.id.bottomContainer2)
        nutrientsContainer = findViewById(R.id.dishNutrients)
        dishSubtitleView = findViewById(R.id.dishSubtitle)
        bottomSubtitleView = findViewById(R.id.bottom_subtitle)
        dishTitleView = findViewById(R.id.dishTitle)
        imageView = findViewById(R.id.imageContainer)
        iconImageView = findViewById(R.id.imageIcon)
        bottomLeftItemContainer = findViewById(R.id.image_bottom_left_item_container)
        infoListContainer = findViewById(R.id.infoList)
        infoHeaderView = findViewById(R.id.info_header)
        infoHeaderContainer = findViewById(R.id.info_header_container)
        ratingBar = findViewById(R.id.ratingBar)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle4View = findViewById(R.id.subtitle4)
        bottomSubtitle3View = findViewById(R.id.bottom_subtitle3)
        timerTagView = findViewById(R.id.timerTag)
        titleView = findViewById(R.id.title)
        topEndImageView = findViewById(R.id.topEndImageIcon)
        findViewById<LinearLayout>(R.id.bottom_start_container)
        topTrailingTag = findViewById(R.id.top_trailing_tag)
        gradientView = findViewById<View>(R.id.gradient_view)

        setCardBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY))
        // The card radius comes from a dimension resource converted to pixels, and the same value
        // is reused for the image outline below.
        radius = ViewUtils2.dimenToPx(R.dimen.size_20, context).toFloat()
        elevation = DEFAULT_ELEVATION
        // Turning off child, padding and outline clipping lets children draw past the card's
        // rounded bounds instead of being cut at its edges.
        clipChildren = false
        clipToPadding = false
        clipToOutline = false
        ViewUtils2.getCornerRadii(
            CornerRadiusData(true, true, true, true, true),
            radius
        )

        ViewUtils2.setRoundedOutline(radius, DEFAULT_COUNT, imageView)

        // Forwards the stored item on a card tap. Nothing is sent while snippetData is still null
        // or no listener was given.
        setOnClickListener {
            snippetData?.let { data ->
                listener?.onType29ItemClicked(data)
            }
        }

        // The button reads the end button's click action at tap time, so it always uses the most
        // recent item, and it does nothing when that action is null.
        addToCartButton.setOnClickListener {
            snippetData?.bottomContainer?.endButtonData?.clickAction?.let {
                listener?.onType29ButtonClicked(it)
            }
        }

        // The aspect ratio is set once here, and setData never changes it.
        imageView.aspectRatio = 1.52f

        // Gives the nutrients box a transparent fill with a thin grey stroke, using
        // sushi_spacing_macro as the corner radius and sushi_spacing_pico as the stroke width.
        ViewUtils2.setStrokedBackground(
            nutrientsContainer,
            resources.getColor(R.color.color_transparent),
            ViewUtils2.dimenToPx(R.dimen.sushi_spacing_macro, context).toFloat(),
            resources.getColor(R.color.sushi_grey_200),
            ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context),
        )

    }

    /**
     * A null item returns at once and leaves the previous binding and stored item in place. The
     * item is stored first, so click handlers see it even while the rest of the binding runs.
     */
    override fun setData(snippetData: ImageTextSnippetDataType29?) {
        if (snippetData == null) return
        this.snippetData = snippetData

        // The gradient stays visible unless the flag is exactly true, so a missing mediaContainer
        // or a null flag keeps it visible.
        val shouldHideGradient = snippetData.mediaContainer?.shouldHideGradient == true
        gradientView.visibility = if (shouldHideGradient) GONE else VISIBLE

        val imageData = ZImageData.fromImageData(snippetData.mediaContainer?.imageData)
        ViewUtils2.setZImageData(imageView, imageData, null)

        val bottomLeftImageData = snippetData.mediaContainer?.bottomLeftImage

        // Sizes the bottom-left icon, passing sushi_spacing_page_side for both dimensions, before
        // its image is bound.
        SnippetViewUtils.setImageSize(
            iconImageView,
            bottomLeftImageData,
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side
        )
        ViewUtils2.setImageData(iconImageView, bottomLeftImageData, null)

        val topEndImageData = snippetData.mediaContainer?.topTrailingImage

        // The top-end icon follows the same sizing pattern, using sushi_spacing_extra for both
        // dimensions.
        SnippetViewUtils.setImageSize(
            topEndImageView,
            topEndImageData,
            R.dimen.sushi_spacing_extra,
            R.dimen.sushi_spacing_extra
        )
        ViewUtils2.setImageData(topEndImageView, topEndImageData, null)

        // Fills missing colors in place on the data object: the fill defaults to grey 100, the
        // text to grey 900, and the border to the fill color. The text color is set only when
        // tagText exists. Because the item itself is changed, binding it again sees these values
        // as already present.
        snippetData.mediaContainer?.bottomTrailingTag?.apply {
            tagColorData = tagColorData ?: ColorData("grey", "100")
            tagText?.color = tagText?.color ?: ColorData("grey", "900")
            borderColor = borderColor ?: tagColorData

        }

        // Applies the same defaults to bottomTag. timerTagSet holds that tag, or null when there
        // is no bottomTag.
        val timerTagSet = snippetData.mediaContainer?.bottomTag?.apply {
            tagColorData = tagColorData ?: ColorData("grey", "100")
            tagText?.color = tagText?.color ?: ColorData("grey", "900")
            borderColor = borderColor ?: tagColorData

        }

        // Both tags share timerTagView, and bottomTrailingTag wins when present. It is bound with
        // a dimen_12 image and text type 32, and it keeps whatever background the view already
        // has. Only the bottomTag branch gets a shaped background.
        if (snippetData.mediaContainer?.bottomTrailingTag != null) {
            timerTagView.bindCentered(snippetData.mediaContainer?.bottomTrailingTag)

            ViewUtils2.setImageData(
                timerTagView.image,
                snippetData.mediaContainer?.bottomTrailingTag?.image,
                1f,
                R.dimen.dimen_12,
            )
            timerTagView.textView.apply {
                setTextViewType(32)
                setTextColor(
                    ContextCompat.getColor(
                        timerTagView.context, R.color.sushi_grey_900
                    )
                )
            }

            timerTagView.visibility = VISIBLE
        } else {
            if (timerTagSet != null) {
                // When only bottomTag exists, it uses a smaller dimen_11 image and text type 21.
                // The text color is forced to grey 900 whatever the tag data says.
                timerTagView.bindCentered(timerTagSet)

                ViewUtils2.setImageData(
                    timerTagView.image,
                    snippetData.mediaContainer?.bottomTag?.image,
                    1f,
                    R.dimen.dimen_11,
                )
                timerTagView.textView.apply {
                    setTextViewType(21)
                    setTextColor(
                        ContextCompat.getColor(
                            timerTagView.context, R.color.sushi_grey_900
                        )
                    )
                }
                timerTagView.visibility = VISIBLE
            } else {
                timerTagView.visibility = GONE
            }

            // Only the left corners of the bottom tag are rounded
            val topRadius = resources.getDimension(R.dimen.dimen_0)
            val bottomRadius = resources.getDimension(R.dimen.dimen_4)
            // The eight entries are x/y radius pairs, one pair per corner. The first and last
            // pairs get bottomRadius and the middle four entries get topRadius, so the variable
            // names describe the values, not the corner positions.
            val rounded = floatArrayOf(
                bottomRadius, bottomRadius,
                topRadius, topRadius,
                topRadius, topRadius,
                bottomRadius, bottomRadius
            )

            // The fill and stroke fall back to grey 500 only when the tag's color data is null.
            if (snippetData.mediaContainer?.bottomTag != null) {
                val backgroundFillColor = if (snippetData.mediaContainer?.bottomTag?.tagColorData != null) {
                    ViewUtils2.resolveColor(context, snippetData.mediaContainer?.bottomTag?.tagColorData)
                } else ContextCompat.getColor(context, R.color.sushi_grey_500)

                val backgroundStrokeColor = if (snippetData.mediaContainer?.bottomTag?.borderColor != null) {
                    ViewUtils2.resolveColor(context, snippetData.mediaContainer?.bottomTag?.borderColor)
                } else ContextCompat.getColor(context, R.color.sushi_grey_500)

                // Sets the end padding to dimen_0 so the tag text ends against the shaped
                // background's edge.
                ViewUtils2.setViewPadding(timerTagView, end = resources.getDimensionPixelOffset(R.dimen.dimen_0))

                // resolveColor may return null. In that case the view's background is cleared
                // instead of drawing a half-styled shape.
                if (backgroundFillColor != null && backgroundStrokeColor != null) {
                    ViewUtils2.setRoundedStrokeBackground(
                        timerTagView,
                        backgroundFillColor,
                        rounded,
                        backgroundStrokeColor,
                        resources.getDimensionPixelSize(R.dimen.dimen_point_five),
                        null,
                        null
                    )
                } else timerTagView.background = null
            } else timerTagView.visibility = GONE
        }

        // Picks one of two layouts for the image's bottom items. Up to two items with a null or
        // VERTICAL orientation fill the two stacked ImageBottomContainerViews. Anything else goes
        // into a single horizontal container, and an empty or missing list hides all three.
        val bottomContainer = snippetData.mediaContainer?.imageTagBottomContainer

        if (!bottomContainer?.items.isNullOrEmpty()) {
            // The elvis operator binds tighter than <=, so this reads as (size ?: 0) <= 2. For
            // example, two items with HORIZONTAL orientation fail the orientation test and take
            // the row path, while one item with a null orientation takes the stacked path.
            if (bottomContainer?.items?.size ?: 0 <= 2 &&
                (bottomContainer?.orientation == null
                        || bottomContainer.orientation?.name == "VERTICAL")
            ) {
                primaryBottomContainer.visibility = VISIBLE
                bottomLeftItemContainer.visibility = GONE
                primaryBottomContainer.setData(bottomContainer?.items?.let { ListUtils.getItemAt(0, it) })

                // A second item, if present, shows the secondary container. With only one item the
                // secondary container is hidden so stale data from an earlier item does not
                // remain.
                bottomContainer?.items?.let { ListUtils.getItemAt(1, it) }?.let { item ->
                    secondaryBottomContainer.visibility = VISIBLE
                    secondaryBottomContainer.setData(item)
                } ?: run {
                    secondaryBottomContainer.visibility = GONE
                }
            } else {
                secondaryBottomContainer.visibility = GONE
                primaryBottomContainer.visibility = GONE
                // Limits the row to half the screen after removing base spacing on both sides. For
                // example, with a 1080 px screen and 16 px spacing, (1080 - 32) / 2 = 524 px.
                val maxWidth = (ViewUtils2.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base).times(
                    2)).div(2)
                bottomLeftItemContainer.layoutParams = bottomLeftItemContainer.layoutParams.apply {
                    width = maxWidth
                }
                ImageBottomContainerView.setBottomLeftItems(bottomLeftItemContainer,
                    snippetData.mediaContainer?.imageTagBottomContainer,
                    maxWidth)
            }
        } else {
            primaryBottomContainer.visibility = GONE
            secondaryBottomContainer.visibility = GONE
            bottomLeftItemContainer.visibility = GONE
        }

        // Built before the null check so the search path can reuse its text and color. It uses
        // text type 31 and grey 600 unless the title data overrides them.
        val defaultTitle = ZTextData.build(
            31,
            snippetData.topContainer?.titleData,
            colorResId = R.color.sushi_grey_600
        )
        // With a search query, the title is bound as a spannable with the query highlighted. If
        // highlighting yields null or empty text, it falls back to the plain binding.
        // searchApplied stops the plain binding from running a second time after the query branch
        // has handled the title.
        if (snippetData.topContainer?.titleData != null) {
            var searchApplied = false
            snippetData.searchedQuery?.let { query ->
                searchApplied = true
                val defaultColor = resources.getColor(R.color.sushi_black)
                val resultSpannable = SnippetViewUtils.getHighlightedText(
                    defaultColor = defaultColor,
                    textHtml = defaultTitle.text.toString(),
                    query = query
                )
                if ((resultSpannable?.length ?: 0) > 0) {
                    // Sets type 21 first, then overrides it with the data's own type when one is
                    // present, so the view never keeps a type from an earlier item.
                    titleView.setTextViewType(21)
                    defaultTitle.textViewType?.let { titleView.setTextViewType(it) }
                    titleView.setText(resultSpannable, TextView.BufferType.SPANNABLE)
                    titleView.setTextColor(defaultTitle.getTextColor(context))
                    titleView.visibility = VISIBLE
                } else {
                    ViewUtils2.setTextData(textView = titleView, textData = defaultTitle)
                }
            }
            if (!searchApplied) {
                ViewUtils2.setTextData(textView = titleView, textData = defaultTitle)
            }
        } else titleView.visibility = GONE

        // listOfNotNull wraps the single rating into the list form that setRatingData takes.
        if (snippetData.topContainer?.ratingSnippetItemData != null) {
            ratingBar.visibility = VISIBLE
            ratingBar.setRatingData(
                null,
                listOfNotNull(snippetData.topContainer?.ratingSnippetItemData)
            )
        } else ratingBar.visibility = GONE

        // Uses the same highlight-or-plain flow as the top title, with text type 44. The highlight
        // default color is the title's resolved color, with black as the fallback.
        if (snippetData.middleContainer?.titleData != null) {
            val title1 = ZTextData.build(
                44,
                snippetData.middleContainer?.titleData,
                colorAttrResId = R.attr.color_text_default,
            )
            var searchApplied = false
            snippetData.searchedQuery?.let { query ->
                searchApplied = true
                val defaultColor = title1.getTextColor(context, resources.getColor(R.color.sushi_black))
                val resultSpannable = SnippetViewUtils.getHighlightedText(
                    defaultColor = defaultColor,
                    textHtml = title1.text.toString(),
                    query = query
                )
                if ((resultSpannable?.length ?: 0) > 0) {
                    dishTitleView.setTextViewType(44)
                    title1.textViewType?.let { dishTitleView.setTextViewType(it) }
                    dishTitleView.setText(resultSpannable, TextView.BufferType.SPANNABLE)
                    // On the highlight path, the dish title is capped at the data's maxLines,
                    // defaulting to 1, and ellipsized at the end. The plain path leaves line
                    // limits to setTextData.
                    dishTitleView.maxLines = snippetData.middleContainer?.titleData?.maxLines ?: 1
                    dishTitleView.ellipsize = TextUtils.TruncateAt.END
                    dishTitleView.visibility = VISIBLE
                } else {
                    ViewUtils2.setTextData(textView = dishTitleView, textData = title1)
                }
            }

            if (!searchApplied) {
                ViewUtils2.setTextData(textView = dishTitleView, textData = title1)
            }
        } else dishTitleView.visibility = GONE

        // setLines fixes the height to maxLines whether or not the text fills them. For example,
        // maxLines 2 with a one-line subtitle still reserves two lines, which keeps cards in a row
        // the same height.
        val maxLines = snippetData.middleContainer?.subtitleData?.maxLines ?: 1
        dishSubtitleView.setLines(maxLines)

        if (snippetData.middleContainer?.subtitleData != null) {
            val subtitle = ZTextData.build(
                21,
                snippetData.middleContainer?.subtitleData,
                colorResId = R.color.sushi_grey_500,
                maxLines = maxLines,
            )
            ViewUtils2.setTextData(textView = dishSubtitleView, textData = subtitle)
        } else {
            // The ...Exists flags choose INVISIBLE, which keeps the space, over GONE, which
            // collapses it. This lets a card without this text line up with cards that have it.
            // The info header, info list and subtitle3 follow the same rule.
            dishSubtitleView.visibility = if (snippetData.middleContainer?.subtitleExists == true) INVISIBLE else GONE
        }

        val maxLines1 = snippetData.middleContainer?.subtitle2Data?.maxLines ?: 1
        bottomSubtitleView.setLines(maxLines1)

        if (snippetData.middleContainer?.subtitle2Data != null) {
            val seller = ZTextData.build(
                21,
                snippetData.middleContainer?.subtitle2Data,
                colorResId = R.color.sushi_grey_500,
                maxLines = maxLines1,
            )
            ViewUtils2.setTextData(textView = bottomSubtitleView, textData = seller)
            // Sets the gap between the seller text and any compound drawable it carries.
            bottomSubtitleView.compoundDrawablePadding = ViewUtils2.dimenToPx(R.dimen.sushi_spacing_micro, context)

        } else {
            bottomSubtitleView.visibility = GONE
        }

        if (snippetData.middleContainer?.infoContainer != null) {
            ViewUtils2.bindTextData(
                textView = infoHeaderView,
                textData = ZTextData.build(
                    31,
                    textData = snippetData.middleContainer?.infoContainer?.tagText,
                    colorResId = R.color.sushi_grey_900
                ),
            )
            // When the info tag has no resolvable color, the header falls back to a transparent
            // background with the same rounded corners.
            val backgroundColor = ViewUtils2.resolveColor(
                context,
                snippetData.middleContainer?.infoContainer?.tagColorData
            ) ?: resources.getColor(R.color.color_transparent)

            ViewUtils2.setRoundedBackgroundColor(
                infoHeaderContainer,
                backgroundColor,
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro).toFloat()
            )
            infoHeaderContainer.visibility = VISIBLE
        } else {
            infoHeaderContainer.visibility = if (snippetData.middleContainer?.infoContainerExists == true) INVISIBLE else GONE
        }

        // The loop runs over the children already in the layout, not over the items. A child with
        // no matching item is hidden, and items beyond the child count are never shown. For
        // example, 3 children and 2 items leave the third child GONE.
        if (snippetData.middleContainer?.infoItems != null) {
            val containerLayout = infoListContainer
            for (i in 0..<containerLayout.childCount) {

                val childView = containerLayout.getChildAt(i)
                val infoItem = snippetData.middleContainer?.infoItems?.let { ListUtils.getItemAt(i, it) }
                if (infoItem != null) {
                    val title1 = ZTextData.build(
                        32,
                        textData = infoItem.titleData,
                        colorResId = R.color.sushi_grey_900

                    )

                    val subtitle = ZTextData.build(
                        21,
                        textData = infoItem.subtitle1Data,
                        colorResId = R.color.sushi_grey_500
                    )
                    // Each child of infoList must contain views with the ids title and subtitle,
                    // which receive type 32 and type 21 text.
                    ViewUtils2.setTextData(
                        textView = childView?.findViewById(R.id.title),
                        textData = title1
                    )
                    ViewUtils2.setTextData(
                        textView = childView?.findViewById(R.id.subtitle),
                        textData = subtitle
                    )
                    childView?.visibility = VISIBLE
                } else {

                    childView?.visibility = GONE
                }
            }

            // The weight sum equals the item count, for example 2f for two items, so visible
            // children with weight 1 split the row evenly.
            containerLayout.weightSum = snippetData.middleContainer?.infoItems?.size?.toFloat() ?: 0f
            infoListContainer.visibility = VISIBLE
        } else {
            infoListContainer.visibility = if (snippetData.middleContainer?.infoItemsExists == true) INVISIBLE else GONE
        }

        // Only VISIBLE counts here. If both the header and the list are INVISIBLE, placeholder
        // space is lost because the whole nutrients box collapses to GONE.
        nutrientsContainer.visibility =
            if (infoHeaderContainer.visibility == VISIBLE || infoListContainer.visibility == VISIBLE)
                VISIBLE else GONE

        // The bottom title, subtitle and blue subtitle4 are bound on every call with no null
        // check. How a null text shows is left to setTextData.
        val title = ZTextData.build(
            34,
            textData = snippetData.bottomContainer?.titleData,
            colorAttrResId = R.attr.color_text_default
        )
        ViewUtils2.setTextData(textView = subtitle2View, textData = title)

        val subtitle = ZTextData.build(
            13,
            textData = snippetData.bottomContainer?.subtitle1Data,
            colorResId = R.color.sushi_grey_500
        )
        ViewUtils2.setTextData(textView = subtitle3View, textData = subtitle)

        val subtitle4 = ZTextData.build(
            21,
            textData = snippetData.bottomContainer?.subtitle2Data,
            colorResId = R.color.sushi_blue_500
        )
        ViewUtils2.setTextData(textView = subtitle4View, textData = subtitle4)

        if (snippetData.bottomContainer?.subtitle3Data != null) {
            val subtitle3 = ZTextData.build(
                20,
                textData = snippetData.bottomContainer?.subtitle3Data,
                colorResId = R.color.sushi_grey_500
            )
            ViewUtils2.setTextData(textView = bottomSubtitle3View, textData = subtitle3)
        } else {
            bottomSubtitle3View.visibility = if (snippetData.bottomContainer?.subtitle3Exists == true) INVISIBLE  else GONE
        }

        val tagData =
            snippetData.bottomContainer?.endButtonData

        // Binds the end button's data into the add-to-cart button before the state branches below
        // adjust its text size or rebind it.
        ZButton.setButtonData(addToCartButton, tagData)

        // The top trailing tag shows or hides itself according to the ZTagData built from the
        // media container's tag.
        val zTagData = ZTagData.create(snippetData.mediaContainer?.topTrailingTag)
        topTrailingTag.setZTagDataWithVisibility(zTagData)

        // Three states follow. An inactive item gets a flat card, a smaller button text size, the
        // grayscale filter and a stroked data container. An item with both click actions gets
        // elevation and no filter. Any other item is flat and unfiltered. Each branch resets
        // elevation, filter and background because the view may be rebound with different data.
        val isOutOfStock = snippetData.inActive == true
        if (isOutOfStock) {
            elevation = 0f
            addToCartButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.sushi_textsize_050)
            )
            ViewUtils2.applyImageFilter(imageView, ImageFilter("grayscale", grayscaleAmount))
            ViewUtils2.setStrokedBackground(
                dataContainer,
                resources.getColor(R.color.color_transparent),
                ViewUtils2.dimenToPx(R.dimen.sushi_large_capsule_tag_corner_radius, context).toFloat(),
                resources.getColor(R.color.sushi_grey_200),
                ViewUtils2.dimenToPx(R.dimen.sushi_spacing_pico, context),
            )
        } else if (snippetData.clickAction != null &&
            snippetData.bottomContainer?.endButtonData?.clickAction != null
        ) {
            elevation = DEFAULT_ELEVATION
            ViewUtils2.applyImageFilter(imageView, null)

            dataContainer.background = null

            // Rebinds the button data with dimen_0 for items that are not inactive. The smaller
            // text size set in the inactive branch is not reset here.
            addToCartButton.bindButtonData(snippetData.bottomContainer?.endButtonData,
                R.dimen.dimen_0)

        } else {
            elevation = 0f
            ViewUtils2.applyImageFilter(imageView, null)
            dataContainer.background = null

            addToCartButton.bindButtonData(snippetData.bottomContainer?.endButtonData,
                R.dimen.dimen_0)
        }
    }

    companion object {
        /**
         * Passed to setRoundedOutline when the image outline is set up in init.
         */
        const val DEFAULT_COUNT = 0
    }
}
