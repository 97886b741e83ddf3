/*
 * Renders an image-and-text card by inflating a fixed layout into this vertical LinearLayout,
 * looking up its child views once in init and filling them from V2ImageTextSnippetDataType2 in
 * setData. setData stores the item, then binds the bordered image area, two images, two tags,
 * rating, title and subtitles, then sets the background, the separator and clickability. Subtitles
 * take one of two forms: a structured layout when any horizontal subtitle carries a prefix image,
 * otherwise one flat spannable line built in the shared textBuilder. A scale state-list animator
 * is attached at construction, so press feedback needs no per-bind setup.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.railsnippet.type1.RailClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

class ZV2ImageTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
    var interaction: ImageTextInteraction? = null
) : LinearLayout(context, attributeSet, i), DataBindable<V2ImageTextSnippetDataType2> {

    private val titleView: ZTextView
    private val topTag: ZTag
    private val bottomTag: ZTag
    private val bottomSeparator: ZSeparator
    private val ratingSnippet: RatingSnippetItem
    private val imageView: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val imageBorder: FrameLayout
    private var data: V2ImageTextSnippetDataType2? = null
    /**
     * Delegates to the data property, so reads and writes share one backing field; writing
     * currentData replaces the stored item without rebinding any view.
     */
    internal var currentData by ::data
    /**
     * One builder reused across binds; setData clears it before each subtitle pass so text from an
     * earlier item is not carried over.
     */
    private val textBuilder = SpannableStringBuilder()

    // Vertical subtitle support
    private val verticalSubtitleView: VerticalSubtitleView
    private val verticalSubtitlesLayout: LinearLayout
    private val verticalSubtitleText: ZTextView

    init {
        // Vertical container
        orientation = VERTICAL

        // Inflating with this as the parent attaches the layout's children here, which must happen
        // before the findViewById lookups below can resolve.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_2, this)

        bottomSeparator = findViewById(R.id.bottomSeperator)
        bottomTag = findViewById(R.id.bottom_tag)
        imageContainer = findViewById(R.id.imageContainer)
        imageBorder = findViewById(R.id.image_border)
        imageView = findViewById(R.id.image_view)
        leftImage = findViewById(R.id.left_image)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        titleView = findViewById(R.id.title)
        topTag = findViewById(R.id.topTag)
        verticalSubtitleView = findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLayout = findViewById(R.id.verticalSubtitlesLL)
        verticalSubtitleText = findViewById(R.id.vertical_subtitle)

        // The scale animator is driven by this view's own state; clipChildren = false lets
        // children draw past their own bounds.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context,
            R.animator.scale_animator
        )
        clipChildren = false
    }


    override fun setData(data: V2ImageTextSnippetDataType2?) {
        // A null item returns at once, leaving the stored data and all views as they were.
        data ?: return
        this.data = data

        // Gives the image border a transparent fill with a thin grey rounded stroke on every bind.
        imageBorder?.let {
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                it,
                ContextCompat.getColor(context, R.color.color_transparent),
                ViewUtils2.dimenPixelOffset(R.dimen.sushi_corner_radius_large, context),
                ContextCompat.getColor(context, R.color.sushi_grey_300),
                ViewUtils2.dimenPixelOffset(R.dimen.dimen_point_five, context)
            )
        }

        // Main image
        imageView?.let {
            ViewUtils2.bindImageOrHide(
                it,
                this@ZV2ImageTextSnippetType2.data?.imageData,
                null
            )
        }

        // Left image (second image)
        leftImage?.let {
            ViewUtils2.bindImageOrHide(
                it,
                this@ZV2ImageTextSnippetType2.data?.imageData2,
                null
            )
        }

        // Top tag
        topTag?.let {
            it.setTagData(
                this@ZV2ImageTextSnippetType2.data?.tag1
            )
        }
        // Runs after setTagData on every bind, so the top tag's text size is reapplied each time.
        topTag?.setTextSize(9f)

        // Bottom tag
        bottomTag?.let {
            it.setTagData(
                this@ZV2ImageTextSnippetType2.data?.tag2
            )
        }

        // Rating snippet
        data?.ratingData?.let { rating ->
            ratingSnippet?.run {
                visibility = VISIBLE
                // The single rating is wrapped in a one-element list; with no rating the whole
                // snippet is GONE instead.
                setRatingData("100", listOf(rating))
            }
        } ?: run {
            ratingSnippet?.visibility = GONE
        }

        // Title
        ViewUtils2.bindTextSimple(
            tv = titleView,
            data = ZTextData.build(
                dataType = 34,
                textData = this@ZV2ImageTextSnippetType2.data?.titleData,
                textColorAttr = R.attr.color_text_default
            )
        )

        // Vertical subtitle with prefix image / vertical subtitle view
        textBuilder.clear()

        // Picks the first horizontal subtitle with a prefix image from the first vertical subtitle
        // that has one. For verticalSubtitles [A(no prefix), B(h1 none, h2 prefix)] the result is
        // h2; it serves only as a non-null flag choosing the layout branch.
        val verticalSubtitleWithPrefixImage =
            this@ZV2ImageTextSnippetType2.data
                ?.verticalSubtitles
                ?.find { verticalSubtitle ->
                    verticalSubtitle?.horizontalSubtitles?.find { subtitle ->
                        subtitle?.prefixImage != null
                    } != null
                }
                ?.horizontalSubtitles
                ?.find { subtitle -> subtitle?.prefixImage != null }

        verticalSubtitlesLayout.apply {
            when (verticalSubtitleWithPrefixImage != null) {
                // Structured branch: shows the subtitle container, hides the flat text view and
                // lets SnippetViewUtils build the rows from the full verticalSubtitles list.
                true -> {
                    visibility = VISIBLE
                    verticalSubtitleText.visibility = GONE
                    this@ZV2ImageTextSnippetType2.context.let {
                        SnippetViewUtils.addVerticalSubtitles(
                            context = it,
                            subtitleList = this@ZV2ImageTextSnippetType2.data?.verticalSubtitles ?: emptyList(),
                            parentLayout = verticalSubtitlesLayout,
                            textViewType = 21,
                            textColorAttr = R.attr.color_text_quaternary,
                            subtitlesLayout = verticalSubtitleView
                        )
                    }
                }

                // Flat branch: hides both structured views, then shows verticalSubtitleText only
                // when the item is a VerticalSubtitlesProvider with a non-empty list.
                false -> {
                    verticalSubtitleView.visibility = GONE
                    visibility = GONE
                    (this@ZV2ImageTextSnippetType2.data as? VerticalSubtitlesProvider)?.verticalSubtitles?.let {
                        it.takeIf { it.isNotEmpty() }?.run {
                            verticalSubtitleText.run {
                                context?.let { ctx ->
                                    visibility = VISIBLE
                                    SnippetViewUtils.appendVerticalSubtitles(
                                        builder = textBuilder,
                                        context = ctx,
                                        verticalSubtitle = it,
                                        separator = " "
                                    ).let {
                                        // Assigns the shared builder itself after
                                        // appendVerticalSubtitles has written the subtitles into
                                        // it, joined by a space.
                                        text = textBuilder
                                    }
                                }
                            }
                        }
                    } ?: run {
                        // Reached when the item is not a VerticalSubtitlesProvider, its list is
                        // null, or the list is empty, because takeIf then yields null for the
                        // elvis.
                        verticalSubtitleText.visibility = GONE
                    }
                }
            }
        }

        // Background color & bottom separator
        val bgColorData = this@ZV2ImageTextSnippetType2.data?.bgColor
        // With bgColor set, the resolved color is used, or transparent if getColor3 returns null;
        // with no bgColor the default background color is applied, so an earlier item's color
        // never stays.
        data?.bgColor?.let {
            setBackgroundColor(
                ViewUtils2.getColor3(context, bgColorData)
                    ?: ContextCompat.getColor(imageContainer.context, R.color.color_transparent)
            )
        } ?: run {
            setBackgroundColor(
                ContextCompat.getColor(imageContainer.context, R.color.z_color_background)
            )
        }
        bottomSeparator?.run {
            // A null shouldShowSeparator counts as false and hides the separator.
            when (data?.shouldShowSeparator == true) {
                true -> visibility = VISIBLE
                false -> visibility = GONE
            }
        }

        // Action item click
        when {
            // The card responds to clicks only when action data exists; otherwise isClickable is
            // switched off on this bind.
            this@ZV2ImageTextSnippetType2.data?.actionitemData != null -> setOnClickListener(
                RailClickListener(this@ZV2ImageTextSnippetType2, 2)
            )

            else -> isClickable = false
        }
    }

    companion object {
        const val VERSION = 0
    }
}
