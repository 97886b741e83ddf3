package com.zomato.android.zcommons.baseinterface

import com.zomato.ui.atomiclib.data.StatusBarConfigUtils

/**
 * An activity that decides its own system bars: the status bar it applies (overriding
 * [StatusBarConfigUtils.applyStatusBarConfig], default status bar otherwise) and the navigation
 * bar colour and icon style.
 */
interface ActivityConfigProvider : StatusBarConfigUtils, CommonsBaseViewModelContractProvider {

    fun getNavigationBarConfig(): NavigationBarConfig
}
