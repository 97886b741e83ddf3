package com.zomato.ui.lib.atom

/** A [ZScratchViewV2.ScratchListener] that ignores every event; override the ones needed. */
open class SimpleRevealListener : ZScratchViewV2.ScratchListener {

    override fun onRevealed(scratchView: ZScratchViewV2?) = Unit

    override fun onScratchStarted() = Unit

    override fun onRevealPercentChanged(percent: Float) = Unit
}
