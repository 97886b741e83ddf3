package com.application.edition.network

import androidx.media3.extractor.k_2

/**
 * Must be assigned before EditionNetworkListener.getInterceptor runs, or no interceptor is
 * returned.
 */
object ApplicationHolder {
    var application: k_2?=null
}
