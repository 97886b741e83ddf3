package com.zomato.ui.atomiclib.data

/** Data that lists tell apart (or find again, e.g. the focused field) by its identification data. */
interface IdentificationDataProvider {
    val identificationData: IdentificationData?
}
