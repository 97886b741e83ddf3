package com.zomato.ui.lib.data.shimmers.staggeredVertical

import com.zomato.ui.lib.data.shimmers.ShimmerRvData

/**
 * Has no fields: the staggered vertical placeholder is drawn entirely by its layout.
 */
class ShimmerStaggeredVerticalType1 : ShimmerRvData
