/*
 * Lays out a horizontal rail of FilterDropDownView children, one per filter in EdFilterDataType2.
 * setData rebuilds the rail from scratch on every call and binds each filter to its own dropdown
 * view, and all of these views share the given interaction.
 */
package com.application.zomato.eduikit.filters.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2.setMargins
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class EdFilterDataType2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: FilterDropDownView.FilterDropDownInteraction? = null,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<EdFilterDataType2> {

    private val railLayout: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_filters_type_2_rail, this, true)
        railLayout = findViewById(R.id.linearLayout)
        railLayout.orientation = LinearLayout.HORIZONTAL
    }

    override fun setData(data: EdFilterDataType2?) {
        // A null bind leaves the current children unchanged.
        data ?: return
        // Clearing first keeps a rebound or recycled view from stacking old dropdowns beside the
        // new ones.
        railLayout.removeAllViews()

        data.filters.forEachIndexed { index, filter ->
            val spacingBase = getDimensionOffset(R.dimen.sushi_spacing_base)
            val spacingMacro = getDimensionOffset(R.dimen.sushi_spacing_macro)
            // Only the first dropdown sits flush at the start. With three filters the left margins
            // are 0, base, base.
            val leftMargin = if (index > 0) spacingBase else 0
            FilterDropDownView(context, interaction = interaction).apply {
                setData(filter)
                // Two filters share the screen width less the macro spacing
                setMargins(
                    data.filters.size,
                    2,
                    leftMargin,
                    maxWidth = ViewUtils2.screenWidth() - spacingMacro
                )
                railLayout.addView(this)
            }
        }
    }

}
