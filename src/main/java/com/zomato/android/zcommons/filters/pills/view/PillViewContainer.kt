/*
 * Hosts one PillView inside a FrameLayout with micro spacing on every side. It forwards bound data
 * and the click listener to that PillView and pads itself from the data's layout config.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.pills.data.PillViewContainerData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class PillViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), DataBindable<PillViewContainerData> {

    /**
     * Created with only a context, so it gets none of this container's attributes or style.
     */
    val pillView = com.zomato.android.zcommons.filters.pills.view.PillView(context)
    var interaction: com.zomato.android.zcommons.filters.pills.view.PillView.PillClickListener? = null

    init {
        // getDimensionPixelSize rounds the dimension to whole pixels, and that same margin goes on
        // all four sides of the wrap-content pill.
        val margin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        val layoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT).apply {
            leftMargin = margin
            rightMargin = margin
            topMargin = margin
            bottomMargin = margin
        }
        pillView.layoutParams = layoutParams
        addView(pillView)
    }


    /**
     * Forwards the listener straight to the inner PillView.
     */
    fun setPillInteraction(interaction: com.zomato.android.zcommons.filters.pills.view.PillView.PillClickListener) {
        pillView.setPillListener(interaction)
    }

    override fun setData(data: PillViewContainerData?) {
        // Null data is still passed on to the PillView, and setPaddingFromConfig then gets a null
        // config.
        pillView.setData(data)
        ViewUtils2.setPaddingFromConfig(this, data?.layoutConfigData)
    }
}
