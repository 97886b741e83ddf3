package com.zomato.loginkit.model

/** Why a login step failed. */
enum class FailureReason {
    NETWORK_CALL_FAILURE,
}
