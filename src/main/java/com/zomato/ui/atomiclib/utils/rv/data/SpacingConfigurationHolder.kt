package com.zomato.ui.atomiclib.utils.rv.data

/**
 * An item that carries its own spacing, read by the screens' spacing providers.
 */
interface SpacingConfigurationHolder {
    val spacingConfiguration: SpacingConfiguration?
}
