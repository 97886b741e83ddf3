/*
 * Counts down from the given milliseconds in one-second ticks, refreshing the snippet's countdown
 * subtitle on each tick and resetting its bottom container data when time runs out.
 */
package com.application.zomato.eduikit.imagetext.type24

import android.os.CountDownTimer

class BottomContainerTimer(
    val snippet: DTImageTextSnippetType24,
    milli: Long,
): CountDownTimer(milli, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        snippet.updateCountdownSubtitle(
            snippet.data?.rightContainerData?.bottomContainer
        )
    }

    override fun onFinish() {
        snippet.setRCBottomContainerData(
            snippet.data?.rightContainerData?.bottomContainer
        )
    }
}
