package com.zomato.ui.android.nitro.timeline.data

import androidx.databinding.BaseObservable

/** View model of a timeline row; its binding observes it for property changes. */
open class BaseTimeLineVM : BaseObservable()
