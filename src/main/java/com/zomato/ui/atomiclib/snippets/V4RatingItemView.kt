/*
 * Renders V4RatingData as a card-styled chip with a title and a star. Init inflates the layout,
 * styles the star and card once, and registers a click listener that forwards clickAction to
 * interaction. setData stores the data in currentData, which the click listener and tracking
 * supplier read later, and then colors the container and title. setDataWithVisibility adds hiding
 * on null input.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.StarView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.snippets.V4RatingItemInteractions.Interaction
import com.zomato.ui.atomiclib.utils.ColorTokenResolver
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class V4RatingItemView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<com.zomato.ui.atomiclib.snippets.V4RatingData> {
    companion object {
        internal const val defaultValue = 0
    }

    /**
     * Read lazily by the click listener and the tracking supplier, so both see the most recently
     * bound item; it is null until the first setData.
     */
    internal var currentData: com.zomato.ui.atomiclib.snippets.V4RatingData? = null
    /**
     * Nullable because findViewById may find nothing in the inflated layout, so each use below is
     * guarded.
     */
    private val topContainer: ViewGroup?
    private val titleView: StaticTextView?
    private val starView: StarView?

    init {
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // the lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.v4_rating_item, this, true)
        topContainer = findViewById(R.id.topContainer)
        titleView = findViewById(R.id.title)
        starView = findViewById(R.id.star_view)

        ViewUtils2.applySpacing(resources.getDimension(R.dimen.sushi_spacing_macro), 0, topContainer)
        // All star colors come from COLOR_BASE_WHITE and are set only here; setData never restyles
        // the star.
        starView?.let {
            val whiteColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE)
            it.setStarAppearance(
                100.0,
                whiteColor,
                ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_WHITE),
                ColorTokenResolver.resolveColor(context, ColorToken.COLOR_BASE_WHITE),
                resources.getDimension(R.dimen.corner_stroke_one),
                0f
            )
        }
        val bgColor = ViewUtils2.getColorFromToken(context,ColorToken.COLOR_BASE_TRANSPARENT)
        val dropletType = null
        // The card fill is transparent; the visible background comes from topContainer in setData.
        ViewUtils2.applyCardStyle(this, bgColor, resources.getDimension(R.dimen.sushi_spacing_macro), resources.getColor(R.color.color_white_trans_forty), resources.getDimensionPixelSize(R.dimen.dimen_point_five),dropletType)
        ViewUtils2.setupTracking(
            View.OnClickListener { currentData?.clickAction?.let { interaction?.onActionClick(it) } }, this
        ) { currentData }
    }

    /**
     * Null hides the view with GONE; otherwise the view is made visible first, since setData
     * ignores null and never changes visibility itself.
     */
    fun setDataWithVisibility(data: com.zomato.ui.atomiclib.snippets.V4RatingData?) {
        if (data == null) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        setData(data)
    }

    override fun setData(data: com.zomato.ui.atomiclib.snippets.V4RatingData?) {
        // Null leaves the previous data and styling in place, and currentData is not cleared.
        if(data == null) return

        currentData = data

        topContainer?.let {
            // Falls back to transparent when data.color resolves to no color.
            val bgColor = ViewUtils2.getColorFromData(context, data.color)
                ?:ViewUtils2.getColorFromToken(context,ColorToken.COLOR_BASE_TRANSPARENT)
            it.setBackgroundColor(bgColor)
        }
        titleView?.let {
            StaticTextViewUtils.setTextStyle(it, 43)
            it.text = data.title?.text
            val titleColor = ViewUtils2.getColorFromData(context, data.title?.color)
                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BASE_WHITE)
            it.setTextColor(titleColor)
            // Defaults to one line, truncated with an ending ellipsis.
            it.maxLines = data.title?.maxLines ?: 1
            it.ellipsize = TextUtils.TruncateAt.END
        }

        // Star is shown only when the title carries a suffix icon
        data.title?.suffixIcon?.let {
                    starView?.visibility = View.VISIBLE
                    // The return exits setData, so the GONE below runs only without a suffix icon;
                    // the icon value itself is never used.
                    return
        }
        starView?.visibility = View.GONE
    }
}
