/*
 * Shows or hides the map's top info strip from a nullable HeaderInfo and writes the header title
 * into its label.
 */
package com.zomato.library.locations.address.v2.views

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class MapHeaderInfoHandler(private val fragment: LocationMapFragment) :
    (HeaderInfo?) -> Unit {
    override fun invoke(headerInfo: HeaderInfo?) {
        // A null HeaderInfo and one without a title both hide the strip.
        fragment.binding.mapTopInfo.visibility =
            if (headerInfo?.title != null) View.VISIBLE else View.GONE
        // With no title the label keeps its previous text, hidden along with the strip.
        headerInfo?.title?.let {
            // The title is styled at size token 12 in grey 700.
            ViewUtils2.setTextData(
                fragment.binding.thirdLabel,
                ZTextData.build(
                    12,
                    it,
                    colorResId = R.color.sushi_grey_700
                )
            )
        }
    }
}
