package com.application.zomato.eduikit.tooltip.base

/** Which side of the anchor the tooltip opens on; UNSPECIFIED draws no arrow. */
enum class TooltipDirection {
  UNSPECIFIED,
  TOP,
  BOTTOM
}
