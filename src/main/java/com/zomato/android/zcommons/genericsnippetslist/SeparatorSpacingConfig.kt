package com.zomato.android.zcommons.genericsnippetslist

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * The dialog's footer separators run edge to edge with no space around them.
 */
class SeparatorSpacingConfig : SpacingConfiguration {
    override fun getTopSpacing(): Int = 0
    override fun getLeftSpacing(): Int = 0
    override fun getRightSpacing(): Int = 0
    override fun getBottomSpacing(): Int = 0
}
