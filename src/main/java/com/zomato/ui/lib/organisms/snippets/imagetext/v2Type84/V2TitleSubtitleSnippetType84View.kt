/*
 * A horizontal row that shows a V2TitleSubtitleSnippetDataType84 as a title with an optional tag,
 * three subtitle lines, a colored indicator and a timeline separator. The init block inflates the
 * layout into this view, then looks up each child once and keeps it in a final field. setData
 * stores the data and rebinds every child from it. The click handler on the whole row sends the
 * stored data to the listener, so a click does nothing until setData has run with non-null data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class V2TitleSubtitleSnippetType84View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG,
    defStyleRes: Int = DEFAULT_FLAG,
    val listener: Listener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2TitleSubtitleSnippetDataType84> {

    /**
     * These child views are found once in init and never reassigned, so setData only changes what
     * they show.
     */
    val title: ZTextView
    val titleTag: ZTag
    val subtitle: ZTextView
    val subtitle2: ZTextView
    val subtitle3: ZTextView
    val indicatorContainer: FrameLayout
    val indicatorText: StaticTextView
    val indicatorIcon: ZIconFontTextView
    val timelineSeparator: ZSeparator

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Holds the last non-null data passed to setData; the click handler reads it at click time, so
     * it always reports the latest bound data.
     */
    var snippetData: V2TitleSubtitleSnippetDataType84? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v2_title_subtitle_snippet_type_84, this, true)
        // By default the row fills its parent's width and is as tall as its content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        title= findViewById(R.id.title)
        titleTag= findViewById(R.id.title_tag)
        subtitle= findViewById(R.id.subtitle1)
        subtitle2= findViewById(R.id.subtitle2)
        subtitle3= findViewById(R.id.subtitle3)
        indicatorContainer= findViewById(R.id.fl_indicator)
        indicatorText= findViewById(R.id.tv_indicator)
        indicatorIcon= findViewById(R.id.iftv_indicator)
        timelineSeparator = findViewById(R.id.timeline_seperator)
        // Nothing is sent when no data has been bound yet or when no listener was passed to the
        // constructor.
        setOnClickListener {
            snippetData?.let {
                listener?.onV2TitleSubtitleSnippetType84Interacted(it)
            }
        }
    }

    override fun setData(snippetData: V2TitleSubtitleSnippetDataType84?) {
        // Null data returns early, so the views and the stored snippetData keep whatever was bound
        // before.
        if (snippetData == null) {
            return
        }
        this.snippetData = snippetData

        // Each text block pairs the incoming text with a fixed color resource: grey 900 for the
        // title, 700 for the first subtitle and 600 for the other two.
        val titleTextData = ZTextData.build(
            55,
            snippetData.titleData,
            colorResId = R.color.sushi_grey_900
        )
        ViewUtils2.bindMarkdownTextWithDefaults(title,titleTextData)
        // The tag gets a blue background resource, and setZTagDataWithVisibility is left to decide
        // whether the tag shows.
        val titleTagData = ZTagData.TagFactory.create(
            tagData = snippetData.titleTagData,
            backgroundColorRes = R.color.sushi_blue_500
        )
        titleTag.setZTagDataWithVisibility(titleTagData)

        val subtitleTextData = ZTextData.build(
            33,
            snippetData.subtitleData,
            colorResId = R.color.sushi_grey_700
        )
        ViewUtils2.bindMarkdownTextWithDefaults(subtitle,subtitleTextData)


        val subtitle2TextData = ZTextData.build(
            32,
            snippetData.subtitle2Data,
            colorResId = R.color.sushi_grey_600
        )
        ViewUtils2.bindMarkdownTextWithDefaults(subtitle2,subtitle2TextData)

        val subtitle3TextData = ZTextData.build(
            22,
            snippetData.subtitle3Data,
            colorResId = R.color.sushi_grey_600
        )
        ViewUtils2.bindMarkdownTextWithDefaults(subtitle3,subtitle3TextData)

        // When getColor returns null for the given indicatorColor, the indicator falls back to
        // white.
        val indicatorColor = ViewUtils2.getColor(context, snippetData.indicatorColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        ViewUtils2.createSolidBackground(context.resources.getDimension(R.dimen.sushi_spacing_loose), indicatorColor, indicatorContainer)
        // The indicator shrinks to a small dot when it has neither a title nor an icon
        indicatorContainer.layoutParams.height = if(snippetData.indicatorTitle==null && snippetData.indicatorIcon==null) context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) else context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
        // Width uses the same test as height, so the indicator stays square. For example, a title
        // with no icon gives the loose size on both sides, and neither gives the base size on
        // both.
        indicatorContainer.layoutParams.width = if(snippetData.indicatorTitle==null && snippetData.indicatorIcon==null) context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) else context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
        // The layout params were changed in place, so the view must be asked to lay out again to
        // pick up the new size.
        indicatorContainer.requestLayout()
        // Unlike the other texts, the indicator text is built without a color resource.
        val indicatorTextData = ZTextData.build(
            43,
            snippetData.indicatorTitle
        )
        StaticTextViewUtils.setTextData(indicatorText, indicatorTextData)

        // The icon is bound separately from the indicator text.
        ViewUtils2.setIconData(indicatorIcon, snippetData.indicatorIcon)

        // The separator color falls back to white in the same way as the indicator color.
        val timelineColor = ViewUtils2.getColor(context, snippetData.timelineColor) ?: ContextCompat.getColor(context, R.color.sushi_white)
        timelineSeparator.setSeparatorColor(timelineColor)
    }

    /**
     * Callback fired with the bound data when the row is clicked.
     */
    interface Listener {
        fun onV2TitleSubtitleSnippetType84Interacted(snippetData: V2TitleSubtitleSnippetDataType84)
    }
}
