package com.zomato.library.locations.newuser.ui.fragments.viewmodel.state

import com.zomato.ui.atomiclib.data.button.ButtonData

/** The page's bottom button; while isLoading it shows progress instead of its label. */
data class ActionButtonState(
    val buttonData: ButtonData? = null,
    val isLoading: Boolean = false
)
