package com.application.zomato.eduikit.tooltip.base

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Content of a tooltip; the popup renders it through the snippet renderers like a list item. */
interface TooltipData : UniversalRvData
