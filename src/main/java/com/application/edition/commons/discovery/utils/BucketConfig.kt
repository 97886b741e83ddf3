package com.application.edition.commons.discovery.utils

/**
 * How requested image sizes are bucketed: the leading side is rounded up to a multiple of
 * [multiple] pixels, so only a few distinct sizes are asked of the image server. With [swapAxes]
 * the height leads instead of the width.
 */
class BucketConfig(
    val multiple: Int = 100,
    val swapAxes: Boolean = false,
)
