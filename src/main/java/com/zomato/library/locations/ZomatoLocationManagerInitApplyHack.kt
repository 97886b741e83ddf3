/*
 * Suspend entry point that only delegates to LocationRepository.initManager.
 */
package com.zomato.library.locations

suspend fun initApplyHack() {
    LocationRepository.initManager()
}
