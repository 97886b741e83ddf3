/*
 * Maps a boolean input to an optional boolean result.
 */
package com.application.zomato.eduikit.utils

interface BooleanTransformer {
    fun transform(toBoolean: Boolean): Boolean?
}
