/*
 * Inflates the tooltip_type_1 layout into itself when it is constructed and looks up its title
 * view. It then binds a DTTooltipType1Data's title to that view through AtomicViewBinder.
 */
package com.application.zomato.eduikit.tooltip.tooltipType1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TooltipType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: TooltipInteraction? = null,
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<DTTooltipType1Data> {

    init {
        LayoutInflater.from(context).inflate(R.layout.tooltip_type_1, this, true)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the layout is
     * already inflated when findViewById runs here.
     */
    private val titleView: StaticTextView? = findViewById(R.id.title)

    override fun setData(data: DTTooltipType1Data?) {
        // Null data leaves whatever was bound earlier on screen.
        if (data == null) return
        titleView?.let {
            AtomicViewBinder.bindStaticTextView(it, data.titleData)
        }
    }

    interface TooltipInteraction
}
