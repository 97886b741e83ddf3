package com.application.edition.commons.communicator

/**
 * Holds the app's [EditionCommunicator]; it is null until the app registers one, and every
 * accessor reads the same instance.
 */
object CommunicatorRegistry {
    var communicator: EditionCommunicator? = null

    val appContextHolder: EditionCommunicator?
        get() = communicator

    val instance: EditionCommunicator?
        get() = communicator

    fun getAppContext(): EditionCommunicator? = communicator
}
