/*
 * Exposes nullable carousel gallery data together with a nullable index of the currently selected
 * page.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData

interface CarouselDataProvider {

    val carouselData: ZCarouselGalleryRvData?
    val currentSelectedPage:Int?
}
