package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData

/**
 * The kit's check box: ZCheckboxData sets its state, [controlColor] tints the box, and a
 * check-change-allowed listener can refuse a user's toggle.
 */
open class ZCheckBox @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle,
) : AppCompatCheckBox(ctx, attrs, defStyleAttr) {

    var controlColor: Int? = null
        set(value) {
            field = value
            CompoundButtonCompat.setButtonTintList(this, value?.let { ColorStateList.valueOf(it) })
        }

    private var checkChangeAllowedListener: ((Boolean) -> Boolean)? = null

    /**
     * [listener] gets the box's current state (true: the tap would uncheck it) and returns whether
     * the change may happen; a refused change leaves the box as it was.
     */
    fun setCheckChangeAllowedListener(listener: ((Boolean) -> Boolean)?) {
        checkChangeAllowedListener = listener
    }

    override fun toggle() {
        if (checkChangeAllowedListener?.invoke(isChecked) == false) return
        super.toggle()
    }

    fun setCheckBoxData(data: ZCheckboxData?) {
        data ?: return
        isChecked = data.isChecked == true
        isEnabled = data.isDisabled != true
    }
}
