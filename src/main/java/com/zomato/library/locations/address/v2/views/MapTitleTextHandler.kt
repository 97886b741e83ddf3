/*
 * Writes the map title from nullable TextData at base size token 26 and, unless the data opts out,
 * makes the label shrink uniformly to fit its bounds.
 */
package com.zomato.library.locations.address.v2.views

import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class MapTitleTextHandler(private val fragment: LocationMapFragment) :
    (TextData?) -> Unit {
    override fun invoke(textData: TextData?) {
        ViewUtils2.setTextData(
            fragment.binding.trailingLabel,
            ZTextData.build(
                26,
                textData
            )
        )
        // Auto-size the title between size 20 and its own font size (size 26 when none is set)
        if (textData?.shouldNotAdjustFontSize != true) {
            // Sizes in px, one px per step.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                fragment.binding.trailingLabel,
                ResourceUtils.getDimensionPixelSize(ZTextView.getTextSizeDimen(20)),
                ViewUtils2.getTextSizePx(textData?.font, 26).toInt(),
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
        }
    }
}
