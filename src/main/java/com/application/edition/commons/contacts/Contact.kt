package com.application.edition.commons.contacts

/** A phone-number entry picked from the contacts app; the display name may be missing. */
data class Contact(
    val number: String,
    val name: String? = null,
)
