/*
 * Binds a rating block made of a star icon, a title and a subtitle, all inflated from one layout
 * into this LinearLayout. The constructor records the subtitle's original top padding and top
 * margin, so each bind can restore them before it may apply extra spacing. setRatingSnippetData
 * hides the whole view when given null data. Otherwise it resets the separator, the click listener
 * and the spacing left by any earlier bind. It enables the separator and a click on the whole
 * block only when an Interaction, a subtitle and a subtitle click action all exist.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class RatingSnippetView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    val interaction: RatingSnippetView.Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val rootView: View
    private val starIcon: ZIconFontTextView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitleSeparator: ZSeparator
    private val subtitleTopPadding: Int
    /**
     * Null when the subtitle's layout params are not MarginLayoutParams; the margin is then never
     * restored.
     */
    private val subtitleTopMargin: Int?

    init {
        // Because this view is passed as the parent, inflate returns this view itself, so
        // rootView's visibility and click listener act on the snippet as a whole.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.block_rating_view, this)
        starIcon = rootView.findViewById(R.id.ratingStarItemFont)
        titleView = rootView.findViewById(R.id.ratingStarItemTitle)
        subtitleView = rootView.findViewById(R.id.ratingSubtitle)
        subtitleSeparator = rootView.findViewById(R.id.ratingSubtitleSeparator)
        // Read once, before any bind can change it, so later binds reset to the layout's own
        // value.
        subtitleTopPadding = subtitleView.paddingTop
        subtitleTopMargin = (subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
    }

    fun setRatingSnippetData(data: BlockRatingItemData?) {
        data?.let {
            rootView.visibility = View.VISIBLE
            // The caller's icon object is changed in place: starBgColor replaces its colour when
            // present, otherwise the existing colour stays.
            val iconData = it.iconData?.also { icon ->
                icon.color = it.starBgColor ?: icon.color
            }
            ViewUtils2.setIconData(iconFont = starIcon, iconData = iconData)
            // On screens at or below 400 dpi, the star glyph is forced to dimen_14 in pixels.
            // Higher densities keep the size set by setIconData.
            if (resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_400) {
                starIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dimen_14))
            }
            ViewUtils2.bindTextSimple(
                tv = titleView,
                data = ZTextData.create(
                    type = 33,
                    textData = it.titleData,
                    textColorRes = R.color.sushi_grey_900
                )
            )
            // These resets undo the separator, the click handling and the spacing that an earlier
            // bind with a subtitle action may have set.
            subtitleSeparator.visibility = View.GONE
            rootView.setOnClickListener(null)
            rootView.isClickable = false
            subtitleView.setPadding(subtitleView.paddingLeft, subtitleTopPadding, subtitleView.paddingRight, subtitleView.paddingBottom)
            (subtitleView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                subtitleTopMargin?.let { margin -> lp.topMargin = margin }
                subtitleView.layoutParams = lp
            }
            // The separator, the block click and the extra subtitle spacing apply only when all
            // three exist: interaction, subtitleData and its clickAction.
            interaction?.let { interaction ->
                it.subtitleData?.let { subtitle ->
                    subtitle.clickAction?.let { actionData ->
                        subtitleSeparator.visibility = View.VISIBLE
                        // The tap target is the whole block, not just the subtitle, and it sends
                        // the subtitle's action to the interaction.
                        rootView.setOnClickListener {
                            interaction.onActionClick(actionData)
                        }
                        ViewUtils2.applyDimenOffsets(subtitleView, null, R.dimen.size_3_and_half, null, null)
                    }
                }
            }
            // Only text, color and font are copied from the subtitle into a fresh TextData.
            ViewUtils2.bindTextSimple(
                tv = subtitleView,
                data = ZTextData.create(
                    type = 23,
                    textData = TextData(
                        text = it.subtitleData?.text,
                        color = it.subtitleData?.color,
                        font = it.subtitleData?.font
                    ),
                    textColorRes = R.color.sushi_grey_500
                )
            )
        } ?: run {
                // With null data the snippet takes no space at all.
                rootView.visibility = View.GONE
            }
    }

    /**
     * Receives the subtitle's click action when the rating block is tapped.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData)
    }

    companion object {

        const val ZERO = 0
    }
}
