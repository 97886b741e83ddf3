/*
 * Builds in code a vertical column holding a full-width map image with a title and subtitle under
 * it, and fills all three from one MapSnippetType1Data on each bind.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.MapSnippetType1Data

/**
 * The save-address page's map preview: the static map image of the picked place with its title
 * and subtitle under it. Parts the data leaves out are hidden.
 */
class MapSnippetType1View(context: Context) : LinearLayout(context), DataBindable<MapSnippetType1Data> {

    /**
     * Center-crop fills the width and trims the image's overflow instead of letterboxing it.
     */
    private val mapImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val title = TextView(context)
    private val subtitle = TextView(context)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The mini spacing goes only above the title; the subtitle sits directly under it.
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        addView(mapImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = spacing })
        addView(subtitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * A null data object passes null for every part to ViewUtils, the same as data that leaves out
     * all three.
     */
    override fun setData(t: MapSnippetType1Data?) {
        ViewUtils.setImageData(mapImage, t?.imageData)
        ViewUtils.setTextData(title, t?.titleData)
        ViewUtils.setTextData(subtitle, t?.subtitleData)
    }
}
