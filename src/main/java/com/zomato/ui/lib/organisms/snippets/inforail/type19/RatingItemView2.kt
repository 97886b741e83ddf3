/*
 * Shows one column of the rating row in InfoRailType19View: a heading with a stroked background,
 * an optional rating snippet, a title and a subtitle. setData binds them all in one pass. The
 * separator is left public so the parent row can hide it on its last item. Heading colors fall
 * back to accent color tokens resolved at construction.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class RatingItemView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    ratingItemTag: RatingItemTag? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<RatingItemData> {

    interface RatingItemTag

    val headingView: StaticTextView?
    val ratingSnippet: RatingSnippetItem?
    val titleView: StaticTextView?
    val subtitleView: StaticTextView?
    val separator: ZSeparator?
    val surfaceAccentColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_SURFACE_ACCENT_BLUE)
    /**
     * These are fallbacks for the heading background and stroke when the data's colors cannot be
     * resolved.
     */
    val borderAccentColor = ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BORDER_ACCENT_BLUE_INTENSE)

    init {
        // The inflated layout is attached to this view, so the lookups below search its children.
        val view = View.inflate(context, R.layout.layout_info_rail_19_rating_container, this)

        // Initialize views
        headingView = view.findViewById(R.id.heading_tv)
        ratingSnippet = view.findViewById(R.id.rating_snippet)
        titleView = view.findViewById(R.id.title_view)
        subtitleView = view.findViewById(R.id.subtitle_view)
        // The parent row hides this separator on the last item, so it has to stay public.
        separator = view.findViewById(R.id.vertical_separator)
    }

    private var data: RatingItemData? = null

    override fun setData(attachment: RatingItemData?) {
        // Null input returns early and leaves the previous content bound.
        data = attachment ?: return

        var radius = 0f
        val container = attachment.headerContainer
        val border = container?.border
        val borderRadius = border?.radius
        // The radius is applied only when headerContainer, its border and the border radius are
        // all present. For example, a radius of 8 is converted from dp to px, and a missing radius
        // leaves 0.
        if (attachment != null && container != null && border != null && borderRadius != null) {
            radius = ViewUtils2.dpToPxFloat(borderRadius)
        }

        // Heading Text (Apply TextData)
        headingView?.apply {
            // The heading text comes from headerContainer.titleData, which is null when there is
            // no header container.
            StaticTextViewUtils.setTextData(this, ZTextData.build(43, container?.titleData))

            val bgColor = ViewUtils2.getColor3(context,container?.bgColor) ?: surfaceAccentColor

            // Only the lower corners of the heading are rounded.
            val cornerRadii = floatArrayOf(
                0f, 0f, // top-left
                0f, 0f, // top-right
                radius, radius, // bottom-right
                radius, radius  // bottom-left
            )

            // Only the first border color is used. A missing or empty list falls back to
            // borderAccentColor.
            val colorStrokeInt = ViewUtils2.getColor3(context, border?.colors?.let { ListUtils.getOrNull(0, it) }) ?: borderAccentColor

            // A missing width gives a stroke of 0. Otherwise the px width is truncated to an Int.
            val strokeWidthInt = border?.width?.let {
                ViewUtils2.dpToPxFloat(it).toInt()
            } ?: 0

            ViewUtils2.applyStrokedBackground(
                this,
                bgColor,
                cornerRadii,
                colorStrokeInt,
                strokeWidthInt,
                null,
                null
            )
        }

        // Rating Snippet
        val ratingSnippetItemData = attachment.ratingSnippetData
        if (ratingSnippetItemData != null) {
            ratingSnippet?.visibility = VISIBLE
            ratingSnippet?.setRatingSnippetItem(ratingSnippetItemData)
            ratingSnippet?.let {
                val subtitle = attachment.subtitleData
                // The top margin depends on the subtitle. With no subtitle the snippet gets
                // sushi_spacing_loose, and with one it gets size_22.
                val top = if (subtitle == null) {
                    R.dimen.sushi_spacing_loose
                } else {
                    R.dimen.size_22
                }

                // Only the top margin is set here, so the snippet's other margins stay as they
                // are.
                ViewUtils2.setMarginsFromResources(it, top = top)

            }
        } else {
            // Without rating snippet data the snippet is hidden, and its margin is left untouched.
            ratingSnippet?.visibility = GONE
        }

        // Title (Apply TextData)
        titleView?.apply {
            // The title and subtitle are bound on every call, even when their data is null.
            StaticTextViewUtils.setTextData(this, ZTextData.build(14, attachment.titleData))
        }

        // Subtitle (Apply TextData)
        subtitleView?.apply {
            StaticTextViewUtils.setTextData(this, ZTextData.build(13, attachment.subtitleData))
        }
    }
}
