/*
 * Runnable that writes one progress value into a ZScratchViewV2 and reports the change and
 * completion to its scratchListener, once progress has reached 0.90 or more.
 */
package com.zomato.ui.lib.atom

class ScratchUpdateTask(
    private val scratchView: ZScratchViewV2,
    private val progress: Float) : Runnable {

    override fun run() {
        val currentProgress = scratchView.scratchProgress

        //We can skip updates if it's already complete
        if (currentProgress >= 0.90) {
            return
        }

        //Update scratch progress
        scratchView.scratchProgress = progress

        //emit updates
        if (currentProgress != progress) {
            scratchView.scratchListener?.onProgressChanged(progress)
        }

        // This is checked after the write, so a jump from 0.5 to 0.95 fires onProgressChanged and
        // then onScratchComplete in one run; later runs stop at the early return.
        if (scratchView.scratchProgress >= 0.90) {
            scratchView.scratchListener?.onScratchComplete(scratchView)
        }
    }

}
