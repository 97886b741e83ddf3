/*
 * Two-outcome callback: success carries no data, while error carries an optional message.
 */
package com.application.edition.commons.utils

interface ResultCallback {
    fun onSuccess()

    fun onError(error: String?)
}
