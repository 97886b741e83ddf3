package com.zomato.dining.resPageV2

import com.zomato.ui.lib.organisms.snippets.helper.BorderHelper

/**
 * Border spacing of the res page: no inset on any side, so each border is stroked on its item's
 * own bounds (the items already carry their spacing as item decorations).
 */
class BorderSpacingProvider : BorderHelper.SpacingProvider
