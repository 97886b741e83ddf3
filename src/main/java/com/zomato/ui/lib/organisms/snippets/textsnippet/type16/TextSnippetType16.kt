/*
 * Shows a vertical block of a title, three subtitles and a bottom divider, bound from
 * TextSnippetType16Data. The constructor inflates the layout and looks up the child views once.
 * setData then styles each text line with a fixed type and the secondary text colour, sets the
 * background and divider, and stores the data that the whole-view click listener reads on each
 * tap.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type16

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.applySeparatorConfig
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getGravityFromString
import com.zomato.ui.atomiclib.utils.setTrackedClickListenerWithData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextSnippetType16
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TextSnippetType16ClickListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType16Data> {

    @JvmField val divider: ZSeparator
    @JvmField val subtitle: ZTextView
    @JvmField val subtitle2: ZTextView
    @JvmField val subtitle3: ZTextView
    @JvmField val title: ZTextView
    @JvmField var data: TextSnippetType16Data? = null

    init {
        // Inflation must come before the findViewById calls below, since the child views exist
        // only after it attaches the layout to this view.
        inflate(context, R.layout.text_snippet_type_16, this)
        divider = findViewById(R.id.item_container_divider)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        title = findViewById(R.id.title)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        // The trailing lambda reads the data field each time it runs, so it sees the latest bound
        // item rather than the null present at construction.
        setTrackedClickListenerWithData(OnClickListener {
            // A tap reaches the listener only when the bound data has a click action.
            data?.clickAction?.let { interaction?.onTextSnippetType16Clicked(it) }
        }, this) { data }

        subtitle.compoundDrawablePadding = getDimensionOffset(R.dimen.sushi_spacing_micro)
    }

    // A null argument returns at once, leaving the previous data, texts and click action in place.
    override fun setData(data: TextSnippetType16Data?) {
        if (data == null) return
        this.data = data

        // bgColor
        val color = getColorFromData(context, data.bgColor)?.takeIf { data.shouldUseDecoration == false }
        if (color != null) {
            setBackgroundColor(color)
        } else {
            background = null
        }

        val sTitleData = ZTextData.build(
            type = 23,
            textData = data.title,
            colorData = R.attr.color_text_secondary
        )
        title.bindUrlTextWithDefaults(sTitleData)

        title.gravity = data.title?.alignment?.getGravityFromString() ?: Gravity.CENTER_HORIZONTAL

        val sSubtitle1Data = ZTextData.build(
            type = 23,
            textData = data.subtitle1,
            colorData = R.attr.color_text_secondary
        )
        subtitle.bindUrlTextWithDefaults(sSubtitle1Data)

        val sSubtitle2Data = ZTextData.build(
            type = 33,
            textData = data.subtitle2,
            colorData = R.attr.color_text_secondary
        )
        subtitle2.bindUrlTextWithDefaults(sSubtitle2Data)

        val sSubtitle3Data = ZTextData.build(
            type = 22,
            textData = data.subtitle3,
            colorData = R.attr.color_text_secondary
        )
        subtitle3.bindUrlTextWithDefaults(sSubtitle3Data)

        // Bottom Separator
        divider.visibility = data.subtitle3?.let { VISIBLE } ?: GONE

        divider.applySeparatorConfig(data.separator, defaultColorRes = R.color.sushi_grey_100)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
