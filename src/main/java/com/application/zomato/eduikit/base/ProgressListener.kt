/*
 * Single-method callback that receives a progress value as a Float.
 */
package com.application.zomato.eduikit.base

interface ProgressListener {
    fun onProgressChanged(progress: Float)
}
