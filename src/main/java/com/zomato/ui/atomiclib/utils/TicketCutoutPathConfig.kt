package com.zomato.ui.atomiclib.utils

/** Which edges of a ticket shape get the semicircular cut-outs. */
enum class TicketCutoutPathConfig {
    ALL,
    TOP,
    BOTTOM,
    TOP_BOTTOM,
    LEFT_RIGHT
}
