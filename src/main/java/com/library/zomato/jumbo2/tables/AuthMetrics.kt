package com.library.zomato.jumbo2.tables

/**
 * The auth-metrics table. Callers only name the flow a token renewal ran in; no auth row is
 * written yet, so the table holds no columns.
 */
class AuthMetrics private constructor() {

    enum class RenewTokenFlowType {
        TYPE_UNSPECIFIED
    }
}
