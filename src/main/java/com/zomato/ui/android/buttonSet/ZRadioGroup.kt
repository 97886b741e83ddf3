package com.zomato.ui.android.buttonSet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.android.buttonsNew.ZCheckLabel

/** A vertical list of radio rows (ZCheckLabel type 2) of which at most one is checked. */
class ZRadioGroup<T : ZCheckLabel.Item> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** Told of the row the user picks. */
    interface ItemSelectionListener<T : ZCheckLabel.Item> {
        fun onItemSelected(item: T)
    }

    var itemSelectionListener: ItemSelectionListener<T>? = null

    private val labels = ArrayList<ZCheckLabel<T>>()

    init {
        orientation = VERTICAL
    }

    /** Replaces the rows with one per item, each inset by the nitro side padding. */
    fun setValuesWithNitroSidePadding(items: List<T>?) {
        removeAllViews()
        labels.clear()
        val sidePadding = resources.getDimensionPixelSize(R.dimen.nitro_side_padding)
        items?.forEach { item ->
            val label = ZCheckLabel(context, 2, item)
            label.setPadding(sidePadding, label.paddingTop, sidePadding, label.paddingBottom)
            label.setOnCheckChangeListener(object : ZCheckLabel.OnCheckChangeListener<T> {
                // A checked radio row stays checked until another row is picked.
                override fun shouldToggle(view: ZCheckLabel<T>): Boolean = !view.t.isChecked

                override fun onUnchecked(view: ZCheckLabel<T>) {
                }

                override fun onChecked(view: ZCheckLabel<T>) {
                    labels.filter { it !== view }.forEach { it.setChecked(false) }
                    itemSelectionListener?.onItemSelected(view.t)
                }
            })
            labels.add(label)
            addView(label)
        }
    }
}
