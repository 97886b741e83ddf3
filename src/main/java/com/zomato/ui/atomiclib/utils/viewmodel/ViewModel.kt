package com.zomato.ui.atomiclib.utils.viewmodel

import androidx.databinding.BaseObservable

/**
 * A data-binding view model that follows its screen's lifecycle: the hosting activity or fragment
 * calls onStart, onResume, onStop and onDestroy on it, and the bound views re-read the
 * properties it announces through notifyPropertyChanged.
 */
open class ViewModel : BaseObservable() {

    open fun onStart() {}

    open fun onResume() {}

    open fun onStop() {}

    open fun onDestroy() {}
}
