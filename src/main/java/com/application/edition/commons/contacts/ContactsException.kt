package com.application.edition.commons.contacts

/** Wraps a failure to open or read the contact picker, so crash logs group them together. */
class ContactsException(cause: Throwable) : Exception(cause)
