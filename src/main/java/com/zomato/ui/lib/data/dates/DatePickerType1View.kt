/*
 * Shows two dates side by side, each a title over a button, inside a white rounded card with a
 * grey border. setData binds entries 0 and 1 of the snippet's date list and stores the snippet.
 * The click listeners set up in init read that stored snippet at click time and pass the matching
 * DateInfoData to the interaction. Clicks therefore report data from the most recent setData call.
 */
package com.zomato.ui.lib.data.dates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class DatePickerType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interaction: DatePickerType1Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<DatePickerType1Data> {

    /**
     * This is set even when setData gets null, so after setData(null) both buttons report null on
     * click.
     */
    internal var snippetData: DatePickerType1Data? = null
    private val title1View: ZTextView
    private val title2View: ZTextView
    private val button1View: ZButton
    private val button2View: ZButton

    /**
     * This is mutable, so a callback can be attached after construction; the listeners read this
     * property on each click.
     */
    var interaction: DatePickerType1Interaction? = interaction


    init {
        val rootView = View.inflate(context, R.layout.layout_date_picker_snippet_type_1, this)
        title1View = rootView.findViewById(R.id.title1)
        title2View = rootView.findViewById(R.id.title2)
        button1View = rootView.findViewById(R.id.button1)
        button2View = rootView.findViewById(R.id.button2)
        // Button 1 maps to list index 0 and button 2 to index 1. setData uses the same pairing, so
        // changing one side means changing the other.
        button1View.setOnClickListener {
            this.interaction?.onDateButtonClicked(
                snippetData?.dateInfoData?.let { ListUtils.getItemAt(0, it) }
            )
        }
        button2View.setOnClickListener {
            this.interaction?.onDateButtonClicked(
                snippetData?.dateInfoData?.let { ListUtils.getItemAt(1, it) }
            )
        }
        orientation = HORIZONTAL
    }

    override fun setData(data: DatePickerType1Data?) {
        snippetData = data
        // A null snippet returns here without resetting anything, so the views keep showing
        // whatever was bound before.
        data ?: return
        ViewUtils2.applyLayoutConfig(this, data.layoutConfigData)
        ViewUtils2.setZTextData(
            title1View,
            ZTextData.build(
                22,
                data.dateInfoData?.let { ListUtils.getItemAt(0, it) }?.titleData
            )
        )
        ViewUtils2.setZTextData(
            title2View,
            ZTextData.build(
                22,
                data.dateInfoData?.let { ListUtils.getItemAt(1, it) }?.titleData
            )
        )
        button1View.bindButtonData(
            data.dateInfoData?.let { ListUtils.getItemAt(0, it) }?.dateButton,
            R.dimen.sushi_spacing_micro
        )
        // The button is enabled unless isActionDisabled is exactly 1. A missing entry, button or
        // flag gives null, and null != 1 is true, so the button stays enabled; values such as 0 or
        // 2 also enable it.
        button1View.isEnabled =
            data.dateInfoData?.let { ListUtils.getItemAt(0, it) }?.dateButton?.isActionDisabled != 1
        button2View.bindButtonData(
            data.dateInfoData?.let { ListUtils.getItemAt(1, it) }?.dateButton,
            R.dimen.sushi_spacing_micro
        )
        button2View.isEnabled =
            data.dateInfoData?.let { ListUtils.getItemAt(1, it) }?.dateButton?.isActionDisabled != 1
        // Card styling is reapplied on every bind with fixed colours and sizes. It does not use
        // the snippet's cornerRadius or border fields.
        ViewUtils2.setCardStyle(
            this,
            backgroundColor = ContextCompat.getColor(
                context,
                R.color.sushi_white
            ),
            cornerRadius = resources.getDimension(R.dimen.sushi_corner_radius_large),
            strokeColor = context.resources.getColor(R.color.sushi_grey_200),
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small),
            null
        )
    }
}
