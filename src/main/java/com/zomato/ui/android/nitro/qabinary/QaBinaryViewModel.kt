package com.zomato.ui.android.nitro.qabinary

import androidx.databinding.BaseObservable

/** View model of a two-answer question row; its binding observes it for property changes. */
open class QaBinaryViewModel : BaseObservable()
