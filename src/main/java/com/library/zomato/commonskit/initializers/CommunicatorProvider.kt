package com.library.zomato.commonskit.initializers

/**
 * Holds the app's [CommonsKitCommunicator]; the app sets it at start, before any commons kit code
 * runs.
 */
object CommunicatorProvider {
    lateinit var communicator: CommonsKitCommunicator
}
