package com.clevertap.android.sdk.login

import com.jalmevel.dining.communicator.DiningSdkCommunicatorImpl

/**
 * App code the shrinker placed in this package: the holder of the dining kit's communicator with
 * the app.
 */
object DiningCommunicatorHolder {
    /** Set by the app when it starts the dining kit; null until then, and callers skip their work. */
    @JvmField
    var communicator: DiningSdkCommunicatorImpl? = null
}
