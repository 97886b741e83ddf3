package com.zomato.android.zcommons.genericformbottomsheet

/** Runs the sheet's snippet removal once posted to the list's queue; its result is not used. */
internal class RemovalRunnable(private val removalCallback: () -> Any?) : Runnable {
    override fun run() {
        removalCallback()
    }
}
