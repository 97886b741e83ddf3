/*
 * Shows a rating badge: a rounded, outlined card whose tinted top strip holds a title and a star.
 * The init block inflates the layout and applies fixed styling once. Callers then pass RatingData
 * through setDataWithVisibility or setData, which tint the strip, set the title text and colour,
 * and show or hide the star.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.ui.atomiclib.atom.StarView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class RatingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: SnippetInteraction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<RatingData> {

    /**
     * These are nullable because findViewById returns null when the inflated layout lacks the id.
     * Every later use goes through ?., so a missing child is skipped instead of crashing.
     */
    private val topContainer: ViewGroup?
    private val titleView: StaticTextView?
    private val starView: StarView?

    init {
        // Inflating with attachToRoot true must come before the findViewById calls, because the
        // children only exist under this view after inflation.
        LayoutInflater.from(context).inflate(R.layout.rating_item, this, true)
        topContainer = findViewById(R.id.topContainer)
        titleView = findViewById(R.id.title)
        starView = findViewById(R.id.star_view)
        // Clips only the top corners of the strip to the same size_8 radius as the card's own
        // background below, so the tinted strip follows the rounded border.
        ViewUtils2.applyClipOutlineTop(resources.getDimension(R.dimen.size_8), 0, topContainer)
        titleView?.let { StaticTextViewUtils.setTextStyle(it, 43) }
        starView?.setupStar(
            100.0,
            resources.getColor(R.color.color_white),
            resources.getColor(R.color.color_white),
            resources.getColor(R.color.color_white),
            resources.getDimension(R.dimen.corner_stroke_one),
            0f
        )
        ViewUtils2.setRoundedStrokedBackgroundDefault(
            this@RatingItemView,
            resources.getColor(R.color.color_transparent),
            resources.getDimension(R.dimen.size_8),
            resources.getColor(R.color.color_white_trans_forty),
            resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        )
    }

    /**
     * Null makes the view GONE, so it takes no layout space. Non-null data first restores VISIBLE,
     * so a view that was hidden on an earlier bind shows again.
     */
    fun setDataWithVisibility(data: RatingData?){
        when(data){
            null -> visibility = GONE
            else -> {
                visibility = VISIBLE
                setData(data)
            }
        }
    }


    /**
     * A null argument returns before any view changes and keeps the previous binding; use
     * setDataWithVisibility to hide the view instead.
     */
    override fun setData(data: RatingData?) {
        data ?: return
        // The strip colour only changes when the colour resolves to non-null; otherwise the colour
        // from an earlier bind stays.
        ViewUtils2.resolveColor(context, data.color?.let { SnippetDataConverter.toColorData(it) })
            ?.let {
                topContainer?.setBackgroundColor(it)
            }
        titleView?.apply {
            text = data.rating?.text
            // Falls back to the base white token when the rating colour is missing or does not
            // resolve.
            setTextColor(
                ViewUtils2.getColor3(
                    this@RatingItemView.context,
                    data.rating?.color?.let { SnippetDataConverter.toColorData(it) }
                ) ?: ViewUtils2.resolveColorToken(this@RatingItemView.context, ColorToken.COLOR_BASE_WHITE)
            )
        }

        // The when yields null only for a null suffix_icon, and the else block yields Unit, so the
        // elvis run block runs only in the null case. With an icon present the star is VISIBLE;
        // without one it is GONE. Only the icon's presence matters here.
        when(data.rating?.suffix_icon){
            null -> null
            else -> {
                starView?.visibility = VISIBLE
            }
        } ?: run {
            starView?.visibility = GONE
        }
    }
}
