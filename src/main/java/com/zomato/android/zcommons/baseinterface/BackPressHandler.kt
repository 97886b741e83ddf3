package com.zomato.android.zcommons.baseinterface

/** A bottom sheet that takes the back press itself instead of letting its dialog close. */
interface BackPressHandler {
    fun handleBackPress()
}
