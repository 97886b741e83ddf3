// Stand-in for the Amazon Pay SDK (vendor AAR, not on this registry): the shutdown hook that stops
// the SDK's worker threads when the process exits.
package com.amazon.android.amazonpay.api

class ExecutorShutdownRunnable : Runnable {
    override fun run() {
        AmazonPaySdk.executor.shutdown()
    }
}
