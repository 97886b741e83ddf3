package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageCarouselAdapter
import com.zomato.ui.lib.organisms.snippets.imageswipe.ZImageViewSnippetTypeData

/** Reports a tap on a carousel image with the card's current data. */
class CarouselClickListener(private val snippet: ZV3ImageTextSnippetType57) : ZImageCarouselAdapter.ItemClickListener {

    override fun onItemClick(data: ZImageViewSnippetTypeData) {
        snippet.interaction?.onZV3ImageTextSnippetType57ViewPagerImgClick(snippet.currentData)
    }
}
