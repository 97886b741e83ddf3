package com.zomato.ui.android.nitro.reasonitem

import androidx.databinding.BaseObservable

/** View model of one reason row; its binding observes it for property changes. */
open class ReasonItemVM : BaseObservable()
