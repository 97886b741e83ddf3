/*
 * Holds one call's connect, resolve and response times with its IP address and connection state,
 * and compares instances field by field.
 */
package com.zomato.commons.network.models

import com.library.zomato.jumbo2.tables.AppRequestMetric

class CallMetric(
    var connectTime: Long = 0,
    var resolveTime: Long = 0,
    var ipAddress: String = "",
    var connectionState: AppRequestMetric.ConnectionState = AppRequestMetric.ConnectionState.ESTABLISHED,
    val responseTime: Long = 0,
) {
    /**
     * Two metrics are equal only when all five properties match, and hashCode mixes the same five,
     * so changing a var property of an instance already in a hash set or map changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMetric) return false

        if (connectTime != other.connectTime) return false
        if (resolveTime != other.resolveTime) return false
        if (ipAddress != other.ipAddress) return false
        if (connectionState != other.connectionState) return false
        if (responseTime != other.responseTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = connectTime.hashCode()
        result = 31 * result + resolveTime.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + connectionState.hashCode()
        result = 31 * result + responseTime.hashCode()
        return result
    }

    /**
     * Prints only the three timings; ipAddress and connectionState are left out.
     */
    override fun toString(): String = "connectTime : $connectTime" +
        " ,  resolveTime : $resolveTime" +
        " , responseTime : $responseTime"
}
