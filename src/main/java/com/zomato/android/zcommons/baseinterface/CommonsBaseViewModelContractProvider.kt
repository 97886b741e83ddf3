package com.zomato.android.zcommons.baseinterface

/** A screen that may hand out its view model's contract, so the commons kit tag can be set on it. */
interface CommonsBaseViewModelContractProvider {
    fun getViewModelContract(): CommonsBaseViewModelContract?
}
