/*
 * Offers trackStep taking step, communicator and message strings, with no effect.
 */
package com.application.zomato.gooutandroid

class StepTracker {
    fun trackStep(step: String, communicator: String, message: String) {
        // Intentionally does nothing
    }
}
