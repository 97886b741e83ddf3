package com.zomato.ui.android.buttonSet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.android.buttonsNew.ZCheckLabel

/** A vertical list of checkbox rows (ZCheckLabel type 1), each checked on its own. */
class ZCheckboxGroup<T : ZCheckLabel.Item> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Told of every row the user checks or unchecks. */
    interface CheckboxListener<T : ZCheckLabel.Item> {
        fun onCheckChanged(item: T, checked: Boolean)
    }

    var checkboxListener: CheckboxListener<T>? = null

    init {
        orientation = VERTICAL
    }

    /** Replaces the rows with one per item, each inset by the nitro side padding. */
    fun setValuesWithNitroSidePadding(items: List<T>?) {
        removeAllViews()
        val sidePadding = resources.getDimensionPixelSize(R.dimen.nitro_side_padding)
        items?.forEach { item ->
            val label = ZCheckLabel(context, 1, item)
            label.setPadding(sidePadding, label.paddingTop, sidePadding, label.paddingBottom)
            label.setOnCheckChangeListener(object : ZCheckLabel.OnCheckChangeListener<T> {
                override fun shouldToggle(view: ZCheckLabel<T>): Boolean = true

                override fun onUnchecked(view: ZCheckLabel<T>) {
                    checkboxListener?.onCheckChanged(view.t, false)
                }

                override fun onChecked(view: ZCheckLabel<T>) {
                    checkboxListener?.onCheckChanged(view.t, true)
                }
            })
            addView(label)
        }
    }
}
