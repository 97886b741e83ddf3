package com.zomato.library.locations.address.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * A lazily created view model whose constructor needs runtime arguments: producer builds it (with
 * the activity's saved state), and it is kept in the activity's ViewModelStore like any other.
 */
inline fun <reified VM : ViewModel> ComponentActivity.assistedViewModel(
    noinline producer: (SavedStateHandle) -> VM
): Lazy<VM> = ViewModelLazy(VM::class, { viewModelStore }, AssistedViewModelFactoryProducer(this, producer))
