package com.zomato.android.zcommons.baseinterface

/**
 * A host screen that may hand its commons view model contract to the kit's fragments; null when
 * the screen has none.
 */
interface CommonsProvider {
    fun getCommonsProvider(): CommonsBaseViewModelContract?
}
