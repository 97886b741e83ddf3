package com.zomato.ui.android.buttons.viewModel

import androidx.databinding.BaseObservable

/** View model of a ZUK button row; its binding observes it for property changes. */
open class ButtonViewModel : BaseObservable()
