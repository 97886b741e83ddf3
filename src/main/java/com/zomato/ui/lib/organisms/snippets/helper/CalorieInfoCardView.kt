package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.molecules.TextImageTagData

/**
 * The small card laid over a dish image (image type 39) showing a value over its unit, e.g. a
 * calorie count over "kcal": title above subtitle on the tag's background and border colours.
 * [type] picks the text and padding size: MEDIUM for one card per row, SMALL for narrower ones.
 */
class CalorieInfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class Size { SMALL, MEDIUM }

    private val titleView = ZTextView(context)
    private val subtitleView = ZTextView(context)
    private var data: TextImageTagData? = null

    var type: Size = Size.SMALL
        set(value) {
            field = value
            // Text types depend on the size, so the current data is drawn again.
            bind()
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        titleView.gravity = Gravity.CENTER
        subtitleView.gravity = Gravity.CENTER
    }

    fun setData(data: TextImageTagData?) {
        this.data = data
        bind()
    }

    private fun bind() {
        val current = data
        if (current == null || (current.title == null && current.subtitle == null)) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val medium = type == Size.MEDIUM
        // Semibold value over a regular unit; the medium card is one step larger.
        ViewUtils2.setTextData(titleView, ZTextData.create(if (medium) 44 else 43, current.title))
        ViewUtils2.setTextData(subtitleView, ZTextData.create(if (medium) 22 else 21, current.subtitle))

        val padH = resources.getDimensionPixelSize(if (medium) R.dimen.sushi_spacing_mini else R.dimen.sushi_spacing_micro)
        val padV = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
        setPadding(padH, padV, padH, padV)

        val bg = ViewUtils2.getColorFromData(context, current.tagColorData, Color.WHITE)
        val border = ViewUtils2.getColorFromData(context, current.borderColor, Color.TRANSPARENT)
        val strokeWidth = if (current.borderColor != null) resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico) else 0
        ViewUtils2.setRoundedRectBackground(this, bg, resources.getDimension(R.dimen.sushi_corner_radius), border, strokeWidth)
    }
}
