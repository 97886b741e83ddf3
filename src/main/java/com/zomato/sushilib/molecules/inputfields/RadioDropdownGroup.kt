package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical list of RadioDropdownItems of which at most one is checked. Checking an option
 * unchecks the previous one; the listener hears both, with the option's position in the list.
 */
open class RadioDropdownGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface SelectionListener {
        fun onItemSelected(parentView: RadioDropdownGroup, position: Int, isChecked: Boolean)
    }

    private var listener: ((RadioDropdownGroup, Int, Boolean) -> Unit)? = null

    // Set while the group itself unchecks an option, so that uncheck is not taken for a user's.
    private var clearing = false

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: SelectionListener?) {
        this.listener = listener?.let { l -> { group, position, checked -> l.onItemSelected(group, position, checked) } }
    }

    fun setOnCheckedChangeListener(listener: ((RadioDropdownGroup, Int, Boolean) -> Unit)?) {
        this.listener = listener
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        (child as? RadioDropdownItem)?.onCheckedChange = { item, checked -> onItemCheckedChanged(item, checked) }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        (child as? RadioDropdownItem)?.onCheckedChange = null
    }

    private fun onItemCheckedChanged(item: RadioDropdownItem, checked: Boolean) {
        if (checked && !clearing) {
            clearing = true
            for (i in 0 until childCount) {
                val other = getChildAt(i) as? RadioDropdownItem ?: continue
                if (other !== item && other.isChecked) other.isChecked = false
            }
            clearing = false
        }
        listener?.invoke(this, indexOfChild(item), checked)
    }
}
