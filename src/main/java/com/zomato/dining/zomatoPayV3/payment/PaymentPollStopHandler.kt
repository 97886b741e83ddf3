/*
 * Stops the given poller whenever invoked, ignoring the throwable it receives.
 */
package com.zomato.dining.zomatoPayV3.payment

internal class PaymentPollStopHandler(private val poller: PaymentStatusPollTask) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        poller.stop()
    }
}
