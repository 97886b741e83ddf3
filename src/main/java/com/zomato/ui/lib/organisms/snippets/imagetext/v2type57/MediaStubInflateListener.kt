package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.view.View
import android.view.ViewStub
import com.zomato.ui.lib.databinding.CarouselGalleryBinding
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/**
 * Once the card's media stub is inflated, binds the carousel layout it brought in to the helper
 * and hands it the media items (setMediaList does nothing before a binding exists).
 */
class MediaStubInflateListener(
    private val helper: V2ImageTextViewHolder,
    private val items: List<MediaSnippetType1Data>,
) : ViewStub.OnInflateListener {

    override fun onInflate(stub: ViewStub?, inflated: View) {
        helper.binding = CarouselGalleryBinding.bind(inflated)
        helper.setMediaList(items)
    }
}
