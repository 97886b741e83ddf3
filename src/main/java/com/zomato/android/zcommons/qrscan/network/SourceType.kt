package com.zomato.android.zcommons.qrscan.network

/** How a QR code's value was entered: by the scanner or typed by hand. */
enum class SourceType {
    SCANNER,
    MANUAL,
}
