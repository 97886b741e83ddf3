// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt, not served here): the error
// of a failed experiment update.
package com.google.firebase.abt

class AbtException(message: String) : Exception(message)
