package com.zomato.ui.android.nitro.confirmationitem

import androidx.databinding.BaseObservable

/** View model of a confirmation row; its binding observes it for property changes. */
open class ConfirmationItemVM : BaseObservable()
