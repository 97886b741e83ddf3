package com.application.edition.login.utils

// The status and message every login reply carries, so one handler can read any of them.
interface IResponse {
    val status: String?
    val message: String?
}
