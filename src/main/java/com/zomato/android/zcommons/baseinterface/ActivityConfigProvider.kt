package com.zomato.android.zcommons.baseinterface

import android.app.Activity
import com.zomato.ui.atomiclib.data.StatusBarConfigUtils

/**
 * An activity that decides its own system bars: the status bar it applies (through the
 * [StatusBarConfigUtils] helpers it inherits) and the navigation bar colour and icon style.
 */
interface ActivityConfigProvider : StatusBarConfigUtils, CommonsBaseViewModelContractProvider {

    fun applyStatusBarConfig(activity: Activity?)

    fun getNavigationBarConfig(): NavigationBarConfig
}
