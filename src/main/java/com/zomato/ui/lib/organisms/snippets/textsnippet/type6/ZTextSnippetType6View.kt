/*
 * Shows a ZTextSnippetType6Data as a vertical stack inflated from layout_text_snippet_type_6. The
 * stack holds a title, two subtitles, a description that can be cut short with a trailing see-more
 * or see-less label, and a stroked bottom container with a button. setData keeps the data in
 * `data` and binds each child from it. The click listeners set in init read that stored value, so
 * clicks before the first non-null setData do nothing. A description click only reports to the
 * interaction and never flips isExpanded. The caller must change isExpanded and call setData again
 * to redraw.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZTextSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZTextSnippetType6Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTextSnippetType6Data> {

    /**
     * This holds the last non-null data passed to setData, and the click listeners read from it.
     */
    internal var data: ZTextSnippetType6Data? = null
    private val bottomContainer: LinearLayout
    private val bottomSubtitle: ZTextView
    private val bottomTitle: ZTextView
    private val expandableDescription: ZTextView
    private val rightButton: ZButton
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView

    /**
     * This limit is used whenever the description's maxCharLimit is null.
     */
    private val defaultCharLimit = 250

    init {
        inflate(context, R.layout.layout_text_snippet_type_6, this)

        bottomContainer = findViewById(R.id.bottom_container)
        bottomSubtitle = findViewById(R.id.bottom_container_subtitle)
        bottomTitle = findViewById(R.id.bottom_container_title)
        expandableDescription = findViewById(R.id.expandableDescription)
        rightButton = findViewById(R.id.rightButton)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)

        orientation = VERTICAL

        // The bottom container's stroked background is set once here, so it stays the same
        // whatever data is bound.
        ViewUtils2.setStrokedBackground(bottomContainer, resources.getColor(R.color.sushi_grey_050),
            resources.getDimension(R.dimen.sushi_corner_radius),
            resources.getColor(R.color.sushi_grey_200),
            resources.getDimensionPixelOffset(R.dimen.border_stroke_width),
            resources.getDimension(R.dimen.dimen_5),
            resources.getDimension(R.dimen.dimen_10))

        expandableDescription?.setOnClickListener {
            data?.let { data -> interaction?.onExpandableTextClicked(data) }
        }

        // A button click forwards only the clickAction of the stored bottom container's button. If
        // the data, container, button data or action is null, nothing is sent.
        rightButton.setOnClickListener {
            data?.bottomContainer?.rightButtonData?.clickAction?.let { action -> interaction?.onZTextSnippetType6ButtonClicked(action) }
        }
    }


    /**
     * This takes one of three paths. A null description is hidden, and text shorter than the limit
     * is bound as is. Otherwise the text is rebuilt with a tail label. The check is strict, so a
     * 250-character text with the default limit takes the tail path: it is kept whole and " See
     * more"-style tail text is appended.
     */
    fun renderExpandableDescription(data: ZTextData?, isExpanded: Boolean) {
        if (data == null) {
            expandableDescription?.visibility = View.GONE
        } else {
            if ((data.maxCharLimit ?: defaultCharLimit) > data.text.length)
                ViewUtils2.setTextData(expandableDescription, data)
            else {
                expandableDescription.visibility = View.VISIBLE
                val delimiter: String = if (isExpanded)
                    ""
                else
                    resources.getString(R.string.expandable_text_delimiter)

                val tailText: String = if (isExpanded)
                    resources.getString(R.string.see_less)
                else
                    resources.getString(R.string.see_more)

                // When collapsed, the text is cut at the limit. Example: 300 characters with limit
                // 250 gives the first 250, the delimiter, a space and the see-more string. When
                // expanded, the limit is the full length, so all 300 characters are kept, with an
                // empty delimiter and the see-less string.
                val charLimit =
                    if (isExpanded) data.text.length else data.maxCharLimit ?: defaultCharLimit

                // Empty text reaches this point only when the limit is zero or below. With any
                // positive limit, empty text takes the first branch instead.
                if (data.text.isEmpty())
                    expandableDescription.visibility = View.GONE
                else {
                    expandableDescription.visibility = View.VISIBLE
                    val expandableVersion =
                        TextUtils.concat(
                            data.text.subSequence(
                                0,
                                charLimit
                            ), delimiter, " ", tailText
                        )
                    val span = SpannableString(expandableVersion)
                    val spanColor = ThemeUtils.getColorFromAttr(R.attr.color_text_default, expandableDescription.context)
                    // The tail is appended last, so its span starts at span.length minus
                    // tailText.length. Only the tail gets the theme's color_text_default; the
                    // delimiter and the space do not.
                    span.setSpan(
                        ForegroundColorSpan(spanColor),
                        span.length - tailText.length,
                        span.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The spanned text is passed with the original data to ZTextData.withText and
                    // bound through the same setTextData call as the short case.
                    ViewUtils2.setTextData(expandableDescription, ZTextData.withText(span, data))
                }
            }
        }
    }

    override fun setData(data: ZTextSnippetType6Data?) {
        // A null value returns early without hiding anything, so the views keep showing the
        // previous data.
        if (data == null) return
        this.data = data

        ViewUtils2.setTextData(title, data.titleData)
        ViewUtils2.setTextData(subtitle1, data.subtitle1Data)
        ViewUtils2.setTextData(subtitle2, data.subtitle2Data)

        renderExpandableDescription(data.expandableDescription, data.isExpanded)

        // The bottom container is shown only when the data has one and is hidden otherwise. This
        // hides a container left over from earlier data.
        data.bottomContainer?.let { bottomData ->
            bottomContainer.visibility = View.VISIBLE

            ViewUtils2.setTextData(bottomTitle, bottomData.titleData)
            ViewUtils2.setTextData(bottomSubtitle, bottomData.subtitle1Data)

            ZButton.bindButtonData(rightButton, bottomData.rightButtonData)
        } ?: run { bottomContainer.visibility = View.GONE }

    }

    /**
     * onExpandableTextClicked receives the whole stored data, while the button callback receives
     * only the button's ActionItemData.
     */
    interface ZTextSnippetType6Interaction {
        fun onExpandableTextClicked(data: ZTextSnippetType6Data?)
        fun onZTextSnippetType6ButtonClicked(data: ActionItemData)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
