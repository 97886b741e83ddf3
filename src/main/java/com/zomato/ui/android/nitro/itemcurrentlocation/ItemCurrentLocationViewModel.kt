package com.zomato.ui.android.nitro.itemcurrentlocation

import android.view.View

/** View model of the current-location row: its content and what a tap on it does. */
open class ItemCurrentLocationViewModel(
    @JvmField var itemData: ItemCurrentLocationData? = null,
    @JvmField var clickListener: View.OnClickListener? = null,
) : CurrentLocationViewModel()
