/*
 * Takes an ID token, with optional auth token and silent flag.
 */
package com.zomato.loginkit.helpers

class IdTokenCredentials(idToken: String, authToken: String? = null, isSilent: Boolean = false){

}
