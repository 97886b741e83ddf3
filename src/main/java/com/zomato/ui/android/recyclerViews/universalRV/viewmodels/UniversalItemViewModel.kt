package com.zomato.ui.android.recyclerViews.universalRV.viewmodels

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** View model of one row of the universal list; its binding observes it for property changes. */
abstract class UniversalItemViewModel<T> : ItemViewModel<T>()
