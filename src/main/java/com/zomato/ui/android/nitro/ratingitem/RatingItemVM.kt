package com.zomato.ui.android.nitro.ratingitem

import androidx.databinding.BaseObservable

/** View model of a rating row; its binding observes it for property changes. */
open class RatingItemVM : BaseObservable()
