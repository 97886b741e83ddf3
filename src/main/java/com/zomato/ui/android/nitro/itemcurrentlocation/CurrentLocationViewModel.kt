package com.zomato.ui.android.nitro.itemcurrentlocation

import androidx.databinding.BaseObservable

/** View model behind the current-location action view; its binding observes it for changes. */
open class CurrentLocationViewModel : BaseObservable()
