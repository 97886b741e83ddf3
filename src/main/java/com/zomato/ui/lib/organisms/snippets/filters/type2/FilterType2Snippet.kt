/*
 * setData binds the image and texts, and applySelection syncs the view's selected and enabled
 * states and the cross icon from the data. A tap goes through the shared click dispatcher to
 * onSnippetClicked. That method flips isSelected on currentData in place, reapplies the selection
 * and reports the same object. As a result, the data and the view stay in step without a rebind.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type2

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.MultiTypeClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The filter pill type 2: an image, a title and a subtitle, and a cross icon while it is selected.
 * A tap toggles the filter (unless it is disabled) and reports it. Built in code.
 */
class FilterType2Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<FilterDataType2> {

    /**
     * The callback gets the data after the toggle, so isSelected already holds the new value.
     */
    interface Interaction {
        fun onFilterType2Clicked(data: FilterDataType2?)
    }

    var currentData: FilterDataType2? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    private val crossIcon = ZIconFontTextView(ctx)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // This column stacks the title over the subtitle, between the image and the cross icon.
        val texts = LinearLayout(ctx).apply { orientation = VERTICAL }
        texts.addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        texts.addView(subtitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(image, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(texts, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(crossIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Kind 6 of the shared dispatcher runs onSnippetClicked.
        setOnClickListener(MultiTypeClickListener(this, 6))
    }

    override fun setData(data: FilterDataType2?) {
        currentData = data
        // Null data leaves the previous content on screen.
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(22, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        applySelection(data)
        // Elevation is only set when the data has one, so otherwise the view keeps its current
        // elevation.
        data.elevation?.let { elevation = it }
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        // Without a resolvable colour the background is removed entirely.
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    private fun applySelection(data: FilterDataType2) {
        val selected = data.isSelected == true
        isSelected = selected
        // onSnippetClicked checks isDisabled again on its own, so the data decides even if the
        // view stays enabled.
        isEnabled = data.isDisabled != true
        // The cross icon shows only while the filter is selected.
        if (selected) ViewUtils2.setIconData(crossIcon, data.crossIcon) else crossIcon.visibility = GONE
    }

    companion object {
        /** Toggles the pill's filter, unless it is disabled, and reports it to the interaction. */
        fun onSnippetClicked(snippet: FilterType2Snippet) {
            val data = snippet.currentData ?: return
            if (data.isDisabled == true) return
            // Null or false becomes true, and true becomes false.
            data.isSelected = data.isSelected != true
            snippet.applySelection(data)
            snippet.interaction?.onFilterType2Clicked(data)
        }
    }
}
