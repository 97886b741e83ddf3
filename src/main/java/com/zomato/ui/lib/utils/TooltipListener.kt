package com.zomato.ui.lib.utils

/**
 * What a [TooltipPopupController] reports to: either a [TooltipInteraction] or a
 * [TooltipInteractions.Interaction], whichever the screen implements.
 */
interface TooltipListener
