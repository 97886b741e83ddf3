package com.zomato.android.zcommons.legacyViews.editText

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.district.R
import com.google.android.material.textfield.TextInputLayout
import com.zomato.sushilib.utils.theme.ThemeUtils

/** The floating-hint box around [ZTextInputEditText], whose hint takes the same font faces. */
class ZTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    /** 1 is regular, 2 semi-bold, 3 medium, as in [ZTextInputEditText.setFontFace]; others keep the face. */
    fun setFontFace(fontFaceType: Int) {
        val attr = when (fontFaceType) {
            1 -> R.attr.fontFamilyRegular
            2 -> R.attr.fontFamilySemiBold
            3 -> R.attr.fontFamilyMedium
            else -> return
        }
        typeface = ThemeUtils.getTypefaceFromAttr(attr, context)
    }
}
