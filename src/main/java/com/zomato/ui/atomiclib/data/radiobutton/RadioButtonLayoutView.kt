/*
 * Shows the field's title, hidden when empty, over one radio button per item. setData rebuilds the
 * group, and the group's checked-change listener turns a pick back into item flags.
 * RadioButtonLayoutData.selectedItem then reads those flags.
 */
package com.zomato.ui.atomiclib.data.radiobutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.zomato.ui.lib.data.textfield.FormFieldInteraction

/**
 * Shows a [RadioButtonLayoutData] as a title over a radio group. Picking a button marks it (and
 * only it) selected in the data and hands the data to [interaction], which stores the value.
 */
class RadioButtonLayoutView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: FormFieldInteraction? = null,
) : LinearLayout(ctx, attrs, defStyleAttr) {

    private val title = TextView(context)
    private val group = RadioGroup(context)
    private var data: RadioButtonLayoutData? = null

    init {
        orientation = VERTICAL
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(group, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setData(data: RadioButtonLayoutData?) {
        this.data = data
        // The listener is detached before rebuilding, so the group.check calls below, which
        // restore the server defaults, are not reported as picks.
        group.setOnCheckedChangeListener(null)
        group.removeAllViews()
        val titleText = data?.titleData?.text
        title.text = titleText
        title.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        data?.items?.forEach { item ->
            val button = RadioButton(context).apply {
                id = View.generateViewId()
                text = item.titleData?.text
                isEnabled = item.isDisabled != true
                // The tag carries the item so the listener can map the checked id back to it.
                tag = item
            }
            group.addView(button)
            // The group keeps only one button checked, so with several defaults the last one shows
            // as checked.
            if (item.isDefaultSelected == true) group.check(button.id)
        }
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val picked = radioGroup.findViewById<RadioButton>(checkedId)?.tag as? RadioButtonData
            val current = this.data ?: return@setOnCheckedChangeListener
            // Flags are set by identity, so only the picked item ends up true; a checked id that
            // matches no button clears them all.
            current.items?.forEach { it.isDefaultSelected = it === picked }
            interaction?.handleFormField(current)
        }
    }
}
