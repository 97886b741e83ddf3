/*
 * Renders a vertical card with a title, a subtitle, a button, a rating row and a top-right icon
 * from a ZTextSnippetType11Data. The constructor inflates the layout and finds each child view
 * once. setData then fills those views and keeps the data, so that a tap on the top-right icon can
 * pass the rating's action item to Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type11

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setTextViewData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextSnippetType11View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = defaultValue,
    var interaction: Interaction? = null
) : LinearLayout(context, attributeSet, defStyle), DataBindable<ZTextSnippetType11Data> {

    private val titleView: ZTextView
    private val subtitle1View: ZTextView
    private val rightButton: ZButton
    private val ratingSnippet: RatingSnippetItem
    private val topRightButtonView: ZIconFontTextView
    /**
     * Holds the last non-null data given to setData; the top-right click listener reads it when
     * tapped, not when bound.
     */
    private var boundData: ZTextSnippetType11Data? = null

    companion object {
        const val defaultValue = 0
    }

    init {
        inflate(context, R.layout.layout_text_snippet_type_11, this)
        titleView = findViewById(R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        rightButton = findViewById(R.id.rightButton)
        ratingSnippet = findViewById(R.id.rating)
        topRightButtonView = findViewById(R.id.topRightButton)
        orientation = VERTICAL
        // The tap forwards the rating's action item, not anything from the top-right button;
        // nothing happens if no data is bound, if the rating or its item is null, or if
        // interaction is unset.
        topRightButtonView.setOnClickListener {
            boundData?.rating?.actionItem?.let {
                interaction?.onRatingInfoClicked(it)
            }
        }
    }

    override fun setData(data: ZTextSnippetType11Data?) {
        // A null bind returns early, so the views and boundData keep showing the previous data.
        if (data == null) {
            return
        }
        boundData = data
        // render title
        titleView.setTextViewData(data.titleData)
        // render subtitle 1
        subtitle1View.setTextViewData(data.subtitle1Data)

        // render button
        ZButton.setData(rightButton, data.rightButton)

        // render rating
        ratingSnippet.setRatingSnippetItemWithVisibility(data.rating)
        topRightButtonView.setIconData(data.topRightButton?.prefixIcon)
    }

    interface Interaction {
        fun onRatingInfoClicked(item: ActionItemData)
    }
}
