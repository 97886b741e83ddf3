/*
 * Lets the pill check audio permission and report named analytics actions.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

interface InstructionsInteractionListener {

    fun hasAudioPermission(): Boolean
    fun trackEvent(action: String): Unit
}
