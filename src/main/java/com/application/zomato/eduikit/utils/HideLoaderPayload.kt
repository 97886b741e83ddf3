package com.application.zomato.eduikit.utils

import java.io.Serializable

/**
 * List payload telling a snippet to stop its loader (set after an API call started from it ends);
 * [hide] is false to keep it running.
 */
class HideLoaderPayload(
    val hide: Boolean,
) : Serializable
