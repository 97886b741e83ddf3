package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.StarRatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Shows one rating of whatever kind the server sent (RatingSnippetItemData): stars through
 * SoloStarRatingView, a tag through ZTag, and bar, tag_v2 or plain ratings as a text pill.
 */
open class RatingSnippetItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // A RATING_DIMEN_TYPES key for the star view; null keeps the view's own default.
    var ratingSize: String? = null

    var currentData: RatingSnippetItemData? = null
        private set

    // Gets the subtitle taps of block ratings; kept so a later bind hands it on too.
    private var blockRatingInteraction: BlockRatingView.Interaction? = null

    fun setBlockRatingViewInteraction(interaction: BlockRatingView.Interaction?) {
        blockRatingInteraction = interaction
        (getChildAt(0) as? BlockRatingView)?.interaction = interaction
    }

    /**
     * Shows [rating] as the value of the star rating on display (a reset payload sets it back),
     * keeping the rest of the star data; other rating kinds have no value to change.
     */
    fun setRating(rating: Int) {
        val starView = getChildAt(0) as? SoloStarRatingView ?: return
        // A fresh copy, so the parsed data keeps its own value; the tag text is dropped so the
        // new value is what shows.
        val current = currentData?.ratingData
        val star = current as? StarRatingData
        val stars = StarRatingData(star?.subtitle, star?.icon).apply {
            setTagSize((current as? RatingData)?.tagSize)
            setValue(rating.toDouble())
        }
        starView.setRating(ZStarRatingData(stars))
    }

    fun setRatingSnippetItem(data: RatingSnippetItemData?) {
        currentData = data
        removeAllViews()
        val view = when (val rating = data?.ratingData) {
            is ZStarRatingData -> createStarView(rating)
            is StarRatingData -> createStarView(ZStarRatingData(rating))
            is TagData -> ZTag(context).apply { setTagData(rating) }
            is BlockRatingItemData -> BlockRatingView(context).apply {
                interaction = blockRatingInteraction
                setData(rating)
            }
            is BarRatingData -> createPill(rating, rating.tagText ?: valueText(rating)).apply {
                val bg = ViewUtils2.getColorFromData(context, rating.containerBackgroundColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_yellow_100)
                val border = ViewUtils2.getColorFromData(context, rating.containerBorderColor)
                    ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)
                ViewUtils2.setRoundedStrokedBackgroundDefault(
                    this,
                    bg,
                    resources.getDimension(R.dimen.sushi_corner_radius),
                    border,
                    resources.displayMetrics.density.toInt().coerceAtLeast(1)
                )
            }
            is V2TagRatingData -> createPill(rating, rating.tagText ?: rating.titleData ?: valueText(rating))
            is RatingData -> createPill(rating, rating.tagText ?: valueText(rating))
            else -> null
        }
        view?.let {
            addView(it, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    // Hides the view when there is no rating to show.
    fun setRatingSnippetItemWithVisibility(data: RatingSnippetItemData?) {
        if (data?.ratingData == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setRatingSnippetItem(data)
    }

    // Only the first rating of the list is drawn; ratingSize sizes the stars.
    fun setupRatingSnippetItem(ratingSize: String?, data: List<RatingSnippetItemData>?) {
        this.ratingSize = ratingSize
        setRatingSnippetItemWithVisibility(data?.firstOrNull())
    }

    // The names the snippets bind a rating list under; all draw it as setupRatingSnippetItem does.
    fun setRatingData(ratingSize: String?, data: List<RatingSnippetItemData>?) = setupRatingSnippetItem(ratingSize, data)

    fun setRatingSnippetData(ratingSize: String?, data: List<RatingSnippetItemData>?) = setupRatingSnippetItem(ratingSize, data)

    fun setRatingItems(ratingSize: String?, data: List<RatingSnippetItemData>?) = setupRatingSnippetItem(ratingSize, data)

    fun bindRatingSnippets(ratingSize: String?, data: List<RatingSnippetItemData>?) = setupRatingSnippetItem(ratingSize, data)

    fun bindRatings(ratingSize: String?, data: List<RatingSnippetItemData>?) = setupRatingSnippetItem(ratingSize, data)

    fun bindRatingItems(ratingSize: String?, data: List<RatingSnippetItemData>?) = setupRatingSnippetItem(ratingSize, data)

    private fun createStarView(data: ZStarRatingData): View =
        SoloStarRatingView(context).apply {
            ratingSize?.let { setDimenConfig(it) }
            setRating(data)
        }

    private fun createPill(rating: RatingData, text: TextData?): ZTextView =
        ZTextView(context).apply {
            val horizontal = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            val vertical = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
            setPadding(horizontal, vertical, horizontal, vertical)
            ViewUtils2.setTextData(this, ZTextData.create(textViewType = PILL_TEXT_TYPE, textData = text))
            // The star colour, when given, tints the text of a value-only pill.
            if (text?.color == null) {
                ViewUtils2.getColorFromData(context, rating.starColor)?.let { setTextColor(it) }
            }
        }

    private fun valueText(rating: RatingData): TextData? = rating.value?.let { TextData(it.toString()) }

    companion object {
        // Semibold, 13sp: the size the kit's tags use.
        private const val PILL_TEXT_TYPE = 43
    }
}
