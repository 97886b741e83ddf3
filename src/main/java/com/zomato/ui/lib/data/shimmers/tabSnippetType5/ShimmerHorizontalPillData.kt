package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import com.zomato.ui.lib.data.shimmers.ShimmerRvData

/**
 * Has no fields: the horizontal pill placeholder is drawn entirely by its layout.
 */
class ShimmerHorizontalPillData : ShimmerRvData
