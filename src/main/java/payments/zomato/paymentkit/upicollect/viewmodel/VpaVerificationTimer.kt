/*
 * Counts down in one-second ticks: each tick writes the time left as minutes:seconds into the
 * shared string holder, publishes vpaId with "XXXXX" replaced by that text, and publishes the
 * incremented shared tick count; finishing does nothing.
 */
package payments.zomato.paymentkit.upicollect.viewmodel

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class VpaVerificationTimer(
        private val timeTextRef: Ref.ObjectRef<String>,
        private val viewModel: VPAVerificationActivityViewModel,
        private val vpaId: String,
        private val tickCountRef: Ref.IntRef,
        millis : Long
) : CountDownTimer(millis, 1000) {
    override fun onFinish() {}

    override fun onTick(millisUntilFinished: Long) {
        // For example, 125000 ms left gives 2 minutes and 125 − 120 = 5 seconds, so the text is
        // "2:05".
        timeTextRef.element = String.format("%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES
                        .toSeconds(TimeUnit.MILLISECONDS
                                .toMinutes(millisUntilFinished)))
        viewModel.timeTextLiveData.value = vpaId.replace("XXXXX", timeTextRef.element)
        viewModel.tickCountLiveData.value = ++tickCountRef.element
    }
}
