package com.zomato.ui.atomiclib.data

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getString

class ZStarRatingData(
    data: StarRatingData?,
    defaultIconString: String = getString(R.string.icon_font_new_star_rating)
) : RatingData() {

    val ratingValue: ZTextData
    val ratingCount: ZTextData
    val iconData: ZIconData

    // The rating's own subtitle (e.g. the rating count text), as the data carried it.
    val subtitle: TextData? = data?.subtitle

    init {
        // When tagText is absent, the rating value's string is shown. With null data the text is
        // built from null.
        val tagText = data?.tagText ?: TextData(data?.value?.toString())

        // For rating Value ZTextData
        ratingValue = ZTextData.build22SP(22, tagText)

        // For rating Count to show next to value in gray
        ratingCount = ZTextData.build22SP(22, data?.subtitle, colorResId = R.color.sushi_grey_500)

        // Null data or a null icon falls back to defaultIconString, coloured yellow.
        iconData = ZIconData.createWithDefaults(data?.icon, defaultIconString, color = R.color.sushi_yellow_700)

        // Copies size, value and tag text into the RatingData base state after the display fields
        // are built.
        setTagSize(data?.tagSize)
        setValue(data?.value)
        setTagText(data?.tagText)
    }
}
