package com.zomato.ui.lib.data.shimmers.tabSnippetType5

import com.zomato.ui.lib.data.shimmers.ShimmerRvData

/**
 * Has no fields: the tab snippet type 5 placeholder is drawn entirely by its layout.
 */
class ShimmerTabSnippetDataType5 : ShimmerRvData
