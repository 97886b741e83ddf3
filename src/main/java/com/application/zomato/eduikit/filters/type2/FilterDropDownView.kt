/*
 * A rounded, stroked box that shows a filter's title and right-hand icon, and opens its option
 * popup when tapped. setData stores the bound item in selectedItem and fills in the title and
 * icon. The click listener installed in init reads that item on each tap and writes the popup it
 * shows into popupWindow. setMargins sizes the view for use inside a horizontal LinearLayout.
 */
package com.application.zomato.eduikit.filters.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setIconView
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault

class FilterDropDownView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: FilterDropDownInteraction? = null
) : ConstraintLayout(
    context,
    attributeSet,
    defStyle
), DataBindable<EdFilterDataType2Item> {

    companion object {
        val DEFAULT_STATE = 0
    }

    /**
     * The click listener reads this on each tap. setData overwrites it even with null, which
     * clears it, so later taps show no popup.
     */
    var selectedItem: EdFilterDataType2Item? = null

    internal val titleView: StaticTextView
    private val iconView: StaticIconView

    /**
     * Holds the popup that the click listener last showed; this class itself never assigns it.
     */
    var popupWindow: PopupWindow? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filter_dropdown_view, this, true)

        titleView = findViewById(R.id.title)
        iconView = findViewById(R.id.icon)

        setOnClickListener(FilterDropDownClickListener(this))
        setPaddingFromResources(
            start = R.dimen.sushi_spacing_base,
            end = R.dimen.sushi_spacing_base,
            top = R.dimen.sushi_spacing_base,
            bottom = R.dimen.sushi_spacing_base
        )

        setRoundedStrokedBackgroundDefault(
            bgColor = getColor(R.color.sushi_black),
            cornerRadius = getDimensionOffset(R.dimen.dimen_12).toFloat(),
            strokeColor = getColor(R.color.sushi_grey_400),
            strokeWidth = getDimensionOffset(R.dimen.dimen_point_five),
        )
    }

    override fun setData(data: EdFilterDataType2Item?) {
        selectedItem = data
        // A null item returns after clearing selectedItem and leaves the title and icon showing
        // whatever was bound before.
        if (data == null) return

        AtomicViewBinder.bindStaticTextView(
            titleView, data.titleData
        )
        iconView.setIconView(
            iconData = data.rightIconData
        )
    }

    /**
     * Sizes this dropdown for a horizontal rail of [itemCount] dropdowns: up to [maxVisible] of
     * them share [maxWidth], each giving up its own [leftMargin] gap.
     */
    fun setMargins(itemCount: Int, maxVisible: Int, leftMargin: Int, maxWidth: Int) {
        // Clamping keeps the divisor at least 1, so an itemCount of 0 cannot divide by zero, and
        // coerceIn throws if maxVisible is below 1. Example: itemCount 5, maxVisible 3, leftMargin
        // 8 and maxWidth 900 give visible 3 and a width of 900 / 3 - 8 = 292.
        val visible = itemCount.coerceIn(1, maxVisible)
        layoutParams = LinearLayout.LayoutParams(maxWidth / visible - leftMargin, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            marginStart = leftMargin
        }
    }

    // helper interface to provide a way to report selected item in the drop down
    interface FilterDropDownInteraction {
        fun onDropDownSelected(dropDownData: EdDropdownData)
    }
}
