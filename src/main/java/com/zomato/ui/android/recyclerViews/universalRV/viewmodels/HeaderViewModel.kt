package com.zomato.ui.android.recyclerViews.universalRV.viewmodels

import androidx.databinding.BaseObservable

/** View model of a dropdown header row; its binding observes it for property changes. */
open class HeaderViewModel : BaseObservable()
