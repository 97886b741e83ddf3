/*
 * Tells a bound profile cell to show or hide its loader.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile

data class ProfileLoaderUpdatePayload(
    val showLoader: Boolean
)
