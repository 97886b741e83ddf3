package com.zomato.ui.atomiclib.data

/** Data that carries identification data, so a list can find an item by its id or hash. */
interface IdentificationDataProvider {
    val identificationData: IdentificationData?
}
