/*
 * Row holder for a filter checkbox. bind fills the title, the enabled state and the prefix image,
 * then shows either the left or the right checkbox depending on the item's alignment. Tapping the
 * row clicks that checkbox through ActionClickListener, and the checkbox's FilterItemCheckListener
 * writes the new state back to the item and calls setTextStyle on this holder. Both the row and
 * the checkbox paths therefore end in the same listener callbacks.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.interfaces.FilterCheckBoxListener
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.loadImageDataDefaults
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setImageSaturation
import com.zomato.ui.atomiclib.utils.setTextPaddingFromResources
import kotlin.jvm.internal.Ref

class FilterCheckBoxViewHolder(
    viewGroup: ViewGroup,
    val listener: FilterCheckBoxListener<FilterObject.FilterItem>? = null
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(
            R.layout.layout_filter_v14_checkbox_item,
            viewGroup,
            false
        )
    ) {
    private val rightCheckBox: ZCheckBox =
        itemView.findViewById(R.id.checkBox_right)
    private val leftCheckBox: ZCheckBox =
        itemView.findViewById(R.id.checkBox_left)
    private val prefixImage: ZRoundedImageView =
        itemView.findViewById(R.id.checkbox_prefix_image)
    private val titleView: ZTextView =
        itemView.findViewById(R.id.checkbox_tile)
    private val parentLayout: LinearLayout =
        itemView.findViewById(R.id.checkbox_parent)

    /**
     * Kept so that setTextStyle can pick the disabled colour, including when
     * FilterItemCheckListener calls it later.
     */
    private var filterItem: FilterObject.FilterItem? = null

    fun bind(filterItem: FilterObject.FilterItem?) {
        this.filterItem = filterItem
        // A null item is stored but leaves the recycled views showing whatever the previous bind
        // set.
        filterItem ?: return
        // Listeners are cleared before isChecked is set further down, so rebinding a recycled
        // holder does not send the old item's listener a change for the new item.
        rightCheckBox.setOnCheckedChangeListener(null)
        leftCheckBox.setOnCheckedChangeListener(null)

        titleView.setData(
            ZTextData.build(
                14,
                filterItem.textData,
                colorType1 = R.color.sushi_grey_800
            )
        )

        // isDisabled is nullable, and null counts as enabled, the same as false.
        parentLayout.isEnabled = filterItem.isDisabled != true
        titleView.isEnabled = filterItem.isDisabled != true
        rightCheckBox.isEnabled = filterItem.isDisabled != true
        leftCheckBox.isEnabled = filterItem.isDisabled != true


        (filterItem.prefixImage).let {
            if (it != null) {
                prefixImage.visibility = View.VISIBLE
                prefixImage.loadImageDataDefaults(it)
            } else {
                prefixImage.visibility = View.GONE
            }
        }

        // A disabled item shows a grey prefix image. Otherwise the colour filter is cleared so
        // that a greyed image from a recycled row does not carry over.
        if (filterItem.isDisabled == true) {
            prefixImage.setImageSaturation(0f)
        } else {
            prefixImage.clearColorFilter()
        }

        // A Ref.ObjectRef is used because ActionClickListener takes an untyped target and reads
        // element to find which checkbox to click.
        val finalCheckBox = Ref.ObjectRef<ZCheckBox>()
        // Only an alignment equal to RIGHT's value selects the right checkbox; any other value,
        // including null, falls back to the left one.
        if (FilterObject.FilterActionAlignment.RIGHT.value == filterItem.alignment) {
            titleView.setTextPaddingFromResources(
                R.dimen.sushi_spacing_extra
            )
            finalCheckBox.element = rightCheckBox
            rightCheckBox.visibility = View.VISIBLE
            leftCheckBox.visibility = View.GONE
        } else {
            titleView.setTextPaddingFromResources(
                R.dimen.sushi_spacing_page_side
            )
            finalCheckBox.element = leftCheckBox
            rightCheckBox.visibility = View.GONE
            leftCheckBox.visibility = View.VISIBLE
        }
        // Set before the listener is attached, so showing the saved state does not fire
        // onFilterItemChecked.
        finalCheckBox.element.isChecked = filterItem.isApplied
        setTextStyle(filterItem.isApplied)

        finalCheckBox.element.setOnCheckedChangeListener(
            FilterItemCheckListener(filterItem, this)
        )

        // A tap anywhere on the row clicks the visible checkbox, which toggles it and so reaches
        // FilterItemCheckListener.
        parentLayout.setOnClickListener(
            ActionClickListener(
                0,
                filterItem,
                finalCheckBox
            )
        )
    }


    /**
     * A selected row uses text type 24 with the default colour, and an unselected row uses type 14
     * with the secondary colour. A disabled item uses the disabled colour in both cases.
     */
    fun setTextStyle(shouldSelect: Boolean) {
        titleView.apply {
            if (shouldSelect) {
                textViewType = 24
                setTextColor(
                    if (filterItem?.isDisabled == true)
                        context.resolveColorToken(ColorToken.COLOR_TEXT_DISABLED)
                    else
                        context.resolveColorToken(ColorToken.COLOR_TEXT_DEFAULT)
                )
            } else {
                textViewType = 14
                setTextColor(
                    if (filterItem?.isDisabled == true)
                        context.resolveColorToken(ColorToken.COLOR_TEXT_DISABLED)
                    else
                        context.resolveColorToken(ColorToken.COLOR_TEXT_SECONDARY)
                )
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
