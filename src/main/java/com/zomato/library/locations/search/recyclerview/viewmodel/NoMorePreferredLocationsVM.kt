/*
 * Copies an item's title and subtitle into two text views as markdown and its top image into an
 * image view. Each view is found by id inside the item view on every bind instead of being cached.
 */
package com.zomato.library.locations.search.recyclerview.viewmodel

import android.view.View
import android.widget.ImageView
import com.application.zomato.district.R
import com.zomato.library.locations.search.recyclerview.data.NoMorePreferredLocationsData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindImageOrHide
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

class NoMorePreferredLocationsVM(val itemView: View) : ItemViewModel<NoMorePreferredLocationsData?>() {
    override fun setItem(item: NoMorePreferredLocationsData?) {
        val noMorePreferredLocationsData = item

        // A null item rebinds nothing, so a recycled row keeps the text and image of its previous
        // item.
        if (noMorePreferredLocationsData != null) {
            itemView.findViewById<ZTextView>(R.id.title).bindMarkdownTextWithDefaults(
                ZTextData.build(13, noMorePreferredLocationsData.title)
            )
            itemView.findViewById<ZTextView>(R.id.subtitle).bindMarkdownTextWithDefaults(
                ZTextData.build(22, noMorePreferredLocationsData.subtitle)
            )
            itemView.findViewById<ImageView>(R.id.top_image).bindImageOrHide(
                noMorePreferredLocationsData.topImage,
                null
            )
        }
    }
}
