/*
 * When the dropdown is tapped, this builds a popup that lists the bound item's options as
 * checkable radio rows under a title, and shows it anchored to that dropdown. The data comes from
 * the view's selectedItem, which its setData sets. A FilterDropDownOptionsListener receives check
 * changes on the radio group, and the shown PopupWindow is stored back in the view's popupWindow
 * field. Nothing is shown while selectedItem or its dropDownData is null.
 */
package com.application.zomato.eduikit.filters.type2

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.showPopupWindow
import com.zomato.sushilib.molecules.inputfields.RadioDropdownGroup
import com.zomato.sushilib.molecules.inputfields.RadioDropdownItem
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.setMarginsIfChanged
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults2
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.setViewWidth

class FilterDropDownClickListener(private val dropDownView: FilterDropDownView) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        dropDownView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

        // The safe call means a null selectedItem or a null dropDownData skips the whole popup, so
        // the tap only gives haptic feedback.
        val selectedDropDownData = dropDownView.selectedItem?.dropDownData
        if (selectedDropDownData != null) {

            val stTitle = StaticTextView(dropDownView.context)
            AtomicViewBinder.bindStaticTextView(stTitle, selectedDropDownData.titleData)
            stTitle.setPaddingWithDefaults2(
                top = R.dimen.dimen_12,
                bottom = R.dimen.dimen_12,
            )

            val radioDropdownGroup = RadioDropdownGroup(dropDownView.context)

            val selectedItemPosition = FilterDropDownView.DEFAULT_STATE

            // Index of the final option, used to give that row the larger bottom padding. For four
            // options it is 3; with a null list it is -1, but then the loop below runs zero times.
            val lastPosition = selectedDropDownData.dropdownItemsData?.size?.minus(1) ?: -1
            selectedDropDownData.dropdownItemsData?.forEachIndexed { index, edDDItemData ->
                val isLaet = index == lastPosition

                val radioDropdownItem = RadioDropdownItem(dropDownView.context, isCheckable = true).also {
                    it.setMarginsIfChanged(
                        start = it.left,
                        top = it.top,
                        end = it.right,
                        bottom = it.bottom
                    )
                    it.setViewWidth(it.context.resources.getDimensionPixelSize(R.dimen.size_154))
                    it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    it.setControlColor(getColor(R.color.colorAccent))
                    it.setDefaultColor(getColor(R.color.sushi_white))
                    // The last row gets sushi_spacing_base bottom padding and every other row gets
                    // sushi_spacing_micro, which leaves extra room at the end of the list.
                    it.setPaddingWithDefaults2(
                        bottom = if (isLaet) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_micro,
                    )

                    it.setPrimaryText(edDDItemData.titleData?.text.toString())
                    // A null isSelected counts as unselected, and both the selected and checked
                    // states follow the data, so an option already chosen shows as checked when
                    // the popup opens.
                    it.isSelected = edDDItemData.isSelected ?: false
                    it.isChecked = edDDItemData.isSelected ?: false
                    // The view id equals the option's position in dropdownItemsData, so a checked
                    // id reported by the group maps straight back to that list index.
                    it.id = index
                }
                radioDropdownGroup.addView(radioDropdownItem)
            }

            radioDropdownGroup.setOnCheckedChangeListener(
                FilterDropDownOptionsListener(dropDownView, selectedDropDownData)
            )

            // The radio group sits in a ScrollView so a long list can scroll inside the capped
            // popup height set below.
            val vState = ScrollView(dropDownView.context).also {
                it.addView(radioDropdownGroup)
            }

            val vContainer = LinearLayout(dropDownView.context).also {
                it.orientation = LinearLayout.VERTICAL
                it.addView(stTitle)
                it.addView(vState)
                it.setRoundedStrokedBackgroundDefault(
                    bgColor = getColor(R.color.sushi_grey_900),
                    cornerRadius = getDimensionOffset(R.dimen.dimen_12).toFloat(),
                    strokeColor = getColor(R.color.sushi_grey_400),
                    strokeWidth = getDimensionOffset(R.dimen.dimen_point_five),
                )
                it.setPaddingWithDefaults2(
                    start = R.dimen.sushi_spacing_base
                )
                applyClipOutlineTop(cornerRadius = getDimensionOffset(R.dimen.dimen_12), view = it)

            }
            // More than five options caps the popup at size_200 and lets the list scroll, so six
            // options give the fixed height. Five or fewer, or a null list counted as 0, use
            // wrap-content height.
            dropDownView.popupWindow = dropDownView.showPopupWindow(
                view = vContainer,
                height =
                if (selectedDropDownData.dropdownItemsData?.size ?: 0 > 5)
                    getDimensionOffset(R.dimen.size_200)
                else ViewGroup.LayoutParams.WRAP_CONTENT,
                offset = getDimensionOffset(R.dimen.sushi_spacing_micro)
            )
        }

    }
}
