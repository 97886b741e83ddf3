/*
 * Shows one filter pill: a title, plus a trailing icon and a rounded, stroked background that both
 * follow the bound FilterPillData. setData stores the data, binds the title and then calls
 * updateSelectedState. updateSelectedState writes the selection back into the stored data before
 * restyling, so the data and the look stay in step. Clicks go through a FilterClickListener built
 * with index 0, this view and the optional interaction.
 */
package com.application.zomato.eduikit.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class FilterPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAtr : Int = 0,
    interaction: FilterPillInteraction? = null
) : FrameLayout (context, attrs, defStyleAtr), DataBindable<FilterPillData> {

    /**
     * Null until setData runs. Before that, updateSelectedState skips the data write, hides the
     * icon and draws the unselected background whatever flag it is passed.
     */
    internal var data: FilterPillData? = null
    private val titleView : ZTextView?
    private val iconView : ZIconFontTextView?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_pill_view, this, true)
        titleView = findViewById(R.id.title)
        iconView = findViewById(R.id.icon)
        findViewById<ZIconFontTextView>(R.id.prefixIcon)
        // Toggles the pill (one without a modal) and tells the interaction.
        setOnClickListener(FilterClickListener(0, this, interaction))
    }

    fun updateSelectedState(isSelected: Boolean) {
        data?.isSelected = isSelected

        // A pill with a non-empty modal key shows the downArrowData glyph whether selected or not.
        // Otherwise a selected pill shows the crossData glyph and an unselected one hides the
        // icon.
        if (data?.modalKey.isNullOrEmpty().not()) {
            val downArrowData = IconData("e92d")
            ViewUtils2.setIconData(iconView, downArrowData)
        } else if (data?.isSelected == true) {
            val crossData = IconData("e921")
            ViewUtils2.setIconData(iconView, crossData)
        } else {
            iconView?.visibility = View.GONE
        }

        // Both branches use the same corner radius and stroke width; only the fill and border
        // colours depend on selection.
        if (data?.isSelected == true) {
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                this,
                ContextCompat.getColor(context, R.color.filter_pill_selected_background),
                context.resources.getDimension(R.dimen.sushi_spacing_macro),
                ContextCompat.getColor(context, R.color.filter_pill_selected_border),
                context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        } else {
            ViewUtils2.setRoundedStrokedBackgroundDefault(
                this,
                ContextCompat.getColor(context, R.color.filter_pill_background_color),
                context.resources.getDimension(R.dimen.sushi_spacing_macro),
                ContextCompat.getColor(context, R.color.filter_pill_border),
                context.resources.getDimensionPixelSize(R.dimen.corner_stroke_one)
            )
        }
    }

    override fun setData(data: FilterPillData?) {
        // A null bind is ignored, leaving the previous data, title and styling in place.
        data?: return
        this.data = data
        titleView?.let { AtomicViewBinder.bindTextView(it, data.title, View.GONE) }
        titleView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_4)
        // A null isSelected is treated as unselected.
        updateSelectedState(data.isSelected ?: false)

    }

    interface FilterPillInteraction {
        fun onPillClicked(data: FilterPillData)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
