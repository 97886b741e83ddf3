package com.zomato.ui.atomiclib.data

/**
 * An item of a carousel; lists tell its items apart by the id in their identification data.
 */
interface CarouselDataItem : IdentificationDataProvider {
    override var identificationData: IdentificationData?
}
