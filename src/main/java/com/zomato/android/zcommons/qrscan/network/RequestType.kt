package com.zomato.android.zcommons.qrscan.network

/** Which request the scanner last sent, so a retry repeats the right one. */
enum class RequestType {
    DEFAULT,
    INITIAL,
    RESOLVE,
}
