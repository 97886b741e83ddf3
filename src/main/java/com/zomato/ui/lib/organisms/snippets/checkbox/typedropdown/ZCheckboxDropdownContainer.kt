package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * One checkbox dropdown for screens that listen to it: the dropdown itself is a
 * [MultiSelectDropdownContainer]; every change of its checked boxes is passed on to [interaction].
 */
class ZCheckboxDropdownContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZMultiSelectDropdownContainerData> {

    private val dropdown = MultiSelectDropdownContainer(
        context,
        selectionListener = object : MultiSelectDropdownContainer.SelectionListener {
            override fun onSelectionChanged(containerData: ZMultiSelectDropdownContainerData?) {
                interaction?.onSelectionChanged(containerData)
            }
        }
    )

    init {
        orientation = VERTICAL
        addView(dropdown, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setData(t: ZMultiSelectDropdownContainerData?) {
        dropdown.setData(t)
    }

    interface Interaction {
        // The dropdown's data, with its selection map rebuilt, after a box is checked or unchecked.
        fun onSelectionChanged(containerData: ZMultiSelectDropdownContainerData?) {}
    }
}
