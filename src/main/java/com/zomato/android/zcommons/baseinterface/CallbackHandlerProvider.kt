package com.zomato.android.zcommons.baseinterface

/** A screen whose view model answers the callbacks of the sheets and pages it opens. */
interface CallbackHandlerProvider {
    fun getCallbackHandler(): CommonsBaseViewModelContract?
}
