package com.zomato.ui.atomiclib.data

/** Data that carries the id (and comparison hash) of the snippet it belongs to. */
interface IdentificationDataProvider {
    val identificationData: IdentificationData?
}
