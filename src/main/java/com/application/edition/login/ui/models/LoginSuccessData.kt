package com.application.edition.login.ui.models

/**
 * Posted once the user is signed in (or let in as a guest). consentShown is the server's
 * trigger_onboarding flag: true sends the user through onboarding before home; null means the
 * server said nothing, as on the guest path.
 */
data class LoginSuccessData(
    val consentShown: Boolean? = null
)
