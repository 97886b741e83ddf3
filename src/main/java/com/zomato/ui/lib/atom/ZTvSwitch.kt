/*
 * Two-segment toggle inflated from layout_tv_switch, in which the left and right text views are
 * exclusive options. A tap marks the tapped view selected, clears the other and reports position 0
 * or 1 to the PositionListener. setData only mirrors the bound selectedPosition and titles onto
 * the views and reports nothing. Taps never write back into the bound ZTvSwitchData.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.ZTvSwitchData

class ZTvSwitch @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ZTvSwitch.PositionListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZTvSwitchData> {

    interface PositionListener {
        fun onPositionChanged(position: Int)
    }

    private var data: ZTvSwitchData? = null
    /**
     * These views are looked up on every call instead of being cached, so they depend on the
     * inflate in init having already run.
     */
    private fun getLeftButton(): ZTextView = findViewById(R.id.left_button)
    private fun getRightButton(): ZTextView = findViewById(R.id.right_button)

    // The two halves, for click listeners that flip the selection themselves.
    val leftButton: ZTextView
        /**
         * JvmName is required here, because otherwise this getter would compile to getLeftButton()
         * and clash with the private function of that name.
         */
        @JvmName("leftButtonView") get() = getLeftButton()
    val rightButton: ZTextView
        @JvmName("rightButtonView") get() = getRightButton()

    init {
        View.inflate(context, R.layout.layout_tv_switch, this)

        getLeftButton().setOnClickListener {
            getLeftButton().isSelected = true
            getRightButton().isSelected = false

            interaction?.onPositionChanged(0)
        }

        getRightButton().setOnClickListener {
            getLeftButton().isSelected = false
            getRightButton().isSelected = true

            interaction?.onPositionChanged(1)
        }
    }

    fun setZTvSwitchInteraction(listener: PositionListener?) {
        interaction = listener
    }

    override fun setData(data: ZTvSwitchData?) {
        this.data = data

        // Elvis binds tighter than ==, so this reads (selectedPosition ?: 0) == 1. Null data, 0 or
        // any value other than 1 selects the left half.
        if (data?.selectedPosition ?: DEFAULT_POSITION == 1) {
            getLeftButton().isSelected = false
            getRightButton().isSelected = true
        } else {
            getLeftButton().isSelected = true
            getRightButton().isSelected = false
        }

        // The left title comes from index 0 of titles and the right title from index 1. With null
        // data or null titles, null is passed to ZTextData.create.
        ViewUtils2.setTextData(getLeftButton(), ZTextData.create(23, this.data?.titles?.get(0)))

        ViewUtils2.setTextData(getRightButton(), ZTextData.create(23, this.data?.titles?.get(1)))
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
