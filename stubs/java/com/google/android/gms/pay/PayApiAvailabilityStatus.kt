// Stand-in for Google Pay / Wallet passes (com.google.android.gms:play-services-pay, not served here): the answers of the availability check.
package com.google.android.gms.pay

object PayApiAvailabilityStatus {
    const val AVAILABLE = 0
    const val NOT_ELIGIBLE = 2
}
