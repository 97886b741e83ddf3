/*
 * Styles a button row from its item with a rounded, stroked background. The fill colour and border
 * colour come from the item and fall back to white and grey 100 when a colour is missing or does
 * not resolve. The item's title goes into the collapsible button's text view.
 */
package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.analytics.p
import com.application.zomato.district.R
import com.zomato.library.locations.search.recyclerview.data.SeeMoreButtonData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindTextSimple
import com.zomato.ui.atomiclib.utils.getColor3
import com.zomato.ui.atomiclib.utils.setRoundedStrokedBackgroundDefault
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class SeeMoreButtonVM(val itemView: View) : ItemViewModel<SeeMoreButtonData?>() {

    /**
     * Holds the last item passed to setItem; only setItem reads it.
     */
    private var buttonData: SeeMoreButtonData? = null

    override fun setItem(item: SeeMoreButtonData?) {
        buttonData = item

        // A null item skips all styling, so the previous background and title stay in place.
        if (buttonData != null) {
            itemView.setRoundedStrokedBackgroundDefault(
                itemView.context.getColor3(buttonData?.bgColor)
                    ?: ContextCompat.getColor(itemView.context, R.color.sushi_white),
                p.d(itemView, R.dimen.sushi_spacing_macro, "getContext(...)").toFloat(),
                itemView.context.getColor3(buttonData?.borderColor)
                    ?: ContextCompat.getColor(itemView.context, R.color.sushi_grey_100),
                p.d(itemView, R.dimen.sushi_spacing_pico, "getContext(...)"),
                null
            )
            itemView.findViewById<ZTextView>(R.id.collapsibleButton).bindTextSimple(
                ZTextData.build(22, buttonData?.title)
            )
        }
    }
}
