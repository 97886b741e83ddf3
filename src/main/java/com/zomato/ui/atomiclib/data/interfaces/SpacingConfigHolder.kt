package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.config.SpacingConfigData

/**
 * Data with paddings (dimen ids) of its own.
 */
interface SpacingConfigHolder {
    var spacingConfigData: SpacingConfigData?
}
