/*
 * A SwitchCompat bound to EdSwitchData that copies the data's selected and disabled flags into its
 * checked and enabled state. It writes user toggles back into that same data object. Construction
 * reads controlColor from index 0 of the styled attributes, with the purple color as the fallback.
 * setDataWithVisibility wraps setData and hides the switch when the data is null.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.application.zomato.district.R
import com.application.zomato.eduikit.DTSearchBarAttrs
import com.application.zomato.eduikit.base.atoms.EdSwitchData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.switchStyle,
    defStyleRes: Int = R.style.EdSwitchStyle
) : SwitchCompat(context, attrs, defStyleAttr),
    DataBindable<EdSwitchData> {

    @ColorInt
    var controlColor: Int = ContextCompat.getColor(context, R.color.sushi_purple_300)
        set(@ColorInt value) {
            if (field == value) return
            field = value
        }

    init {

        context.theme.obtainStyledAttributes(
            attrs,
            DTSearchBarAttrs.attrsD,
            defStyleAttr,
            defStyleRes
        ).apply {

            // Recycling in finally releases the TypedArray even if reading the color throws.
            try {
                controlColor = getColor(0, controlColor)
            } finally {
                recycle()
            }

        }

    }

    interface SwitchListener

    fun setListener(listener: SwitchListener) {

    }

    /**
     * Null data leaves the switch unchanged, including any listener bound earlier.
     */
    override fun setData(data: EdSwitchData?) {
        data?.let {
            // Clearing the listener first means that restoring isChecked from the data neither
            // writes back nor fires onSelectionChange.
            setOnCheckedChangeListener(null)
            isChecked = it.isSelected
            isEnabled = !it.isDisabled
            // The lambda captures this data instance, so each toggle updates its isSelected before
            // the callback runs.
            setOnCheckedChangeListener { _, isChecked ->
                it.isSelected = isChecked

                // call onchange callback
                it.onSelectionChange?.onClick(isChecked)
            }
        }
    }

    fun setDataWithVisibility(data: EdSwitchData?) {
        data ?: run {
            isGone = true
            return
        }
        isVisible = true
        setData(data)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
