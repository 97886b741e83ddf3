package com.zomato.ui.android.tags

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.zomato.sushilib.molecules.tags.TagTextView

/** The older kit's tag: a sushi tag whose text and colours bindings set directly. */
open class Tag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TagTextView(context, attrs) {

    companion object {
        /** The tag type and value bindings fall back to: a plain rounded tag. */
        const val DEFAULT_TYPE = 0
        const val DEFAULT_VALUE = 0
    }

    fun setTagText(text: String?) {
        this.text = text
    }

    fun setTagTextColor(@ColorInt color: Int) {
        setTextColor(color)
    }
}
