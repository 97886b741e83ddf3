package com.zomato.ui.android.nitro.itemcurrentlocation

/** The "current location" row's content: the text naming where the user is. */
open class ItemCurrentLocationData(
    @JvmField var locationText: String? = null,
)
