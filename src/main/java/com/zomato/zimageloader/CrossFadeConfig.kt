package com.zomato.zimageloader

/**
 * Every field is nullable, so an unset value can be told apart from false or zero.
 */
data class CrossFadeConfig(val isEnabled: Boolean? = null, val duration: Int? = null, val isForced: Boolean? = null) {
    // The names the image loader reads.
    val shouldCrossFade: Boolean? get() = isEnabled
    val crossFadeDuration: Int? get() = duration
    val forceCrossFade: Boolean? get() = isForced

    /** The config the image loader takes; the server's and the loader's configs are one type. */
    fun toImageLoaderCrossFadeConfig(): CrossFadeConfig = this
}
