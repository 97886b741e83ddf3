/*
 * Inflates and holds one radio-button row of the filter list, looks up its child views once at
 * construction, and exposes the selection listener that the click and checked-change listeners
 * call through. updateTitleStyle switches the title between a checked and an unchecked text type
 * and grey shade, but leaves items that bring their own font untouched.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterItemSelectionListener
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class RadioButtonViewHolder(
    viewGroup: ViewGroup,
    val listener: FilterItemSelectionListener<FilterObject.FilterItem>?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_filter_v14_radio_button_item, viewGroup, false)
) {

    companion object {
        /**
         * Equals the kind value 0 that FilterCheckedChangeListener handles as a radio row.
         */
        const val viewType = 0
    }

    /**
     * Each id must exist in the inflated layout, or assigning the null result to these non-null
     * fields throws during construction.
     */
    val radioButtonRight: ZRadioButton = itemView.findViewById(R.id.radio_button_right)
    val radioContainer: ConstraintLayout = itemView.findViewById(R.id.radio_container)
    val radioButtonLeft: ZRadioButton = itemView.findViewById(R.id.radio_button_left)
    val prefixImage: ZRoundedImageView = itemView.findViewById(R.id.radio_button_prefix_image)
    val titleText: ZTextView = itemView.findViewById(R.id.radio_button_tile)
    val subtitleText: ZTextView = itemView.findViewById(R.id.radio_button_subtitle)
    val infoTextLayout: LinearLayout = itemView.findViewById(R.id.radio_button_info_text_ll)

    fun updateTitleStyle(filterItem: FilterObject.FilterItem, isChecked: Boolean) {
        // only restyle the title when the item does not bring its own font
        if (filterItem.textData?.font == null) {
            titleText.apply {
                // Both branches set type and colour together so that a recycled row never keeps
                // the other state's look.
                if (isChecked) {
                    setTextViewType(24)
                    setTextColor(ThemeUtils.getColor(context, R.color.sushi_grey_900))
                } else {
                    setTextViewType(14)
                    setTextColor(ThemeUtils.getColor(context, R.color.sushi_grey_800))
                }
            }
        }
    }
}
