/*
 * Waits the polling interval in milliseconds, then refetches with a null argument; an interval of
 * zero skips both.
 */
package com.application.edition.crystal.vm

import com.quavaren.snippetregistrykt.protos.PollingData

internal suspend fun CrystalViewModel.postPollingRequest(pollingData: PollingData) {
    if (pollingData.interval != 0L) {
        kotlinx.coroutines.delay(pollingData.interval)
        fetchData(null)
    }
}
