package com.zomato.sushilib.molecules.inputfields

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.CompoundButtonCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils

/**
 * One option of a RadioDropdownGroup: a radio control and its label in a row. A tap anywhere on
 * the row checks it. Without isCheckable the row has no control and only shows its label.
 */
open class RadioDropdownItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    isCheckable: Boolean = true,
    isWrapContent: Boolean = false
) : LinearLayout(context, attrs), Checkable {

    val compoundButton: CompoundButton? = if (isCheckable) RadioButton(context) else null

    val primaryTextView: TextView = TextView(context)

    /** Told by the group it is added to, so the group can keep a single option checked. */
    internal var onCheckedChange: ((RadioDropdownItem, Boolean) -> Unit)? = null

    override fun isChecked(): Boolean = compoundButton?.isChecked ?: false

    override fun setChecked(checked: Boolean) {
        compoundButton?.isChecked = checked
    }

    override fun toggle() {
        compoundButton?.toggle()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val width = if (isWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        compoundButton?.let { button ->
            addView(button, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            button.setOnCheckedChangeListener { _, checked -> onCheckedChange?.invoke(this, checked) }
            setControlColor(ThemeUtils.getColorFromAttr(R.attr.themeColor500, context))
        }
        primaryTextView.setPaddingRelative(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini), 0, 0, 0)
        addView(primaryTextView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        setDefaultColor(ThemeUtils.getColorFromAttr(R.attr.color_text_default, context))
        // A radio button is never unchecked by a second tap, so the row only ever checks it.
        setOnClickListener { compoundButton?.isChecked = true }
    }

    fun setPrimaryText(text: String?) {
        primaryTextView.text = text
    }

    /** The colour of the radio control. */
    fun setControlColor(@ColorInt color: Int) {
        compoundButton?.let { CompoundButtonCompat.setButtonTintList(it, ColorStateList.valueOf(color)) }
    }

    /** The colour of the label. */
    fun setDefaultColor(@ColorInt color: Int) {
        primaryTextView.setTextColor(color)
    }
}
