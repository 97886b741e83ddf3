/*
 * Holds a nullable margin for each side, and each one defaults to zero.
 */
package com.zomato.ui.atomiclib.data.config

data class ViewConfigData(
    val topMargin: Float? = 0f,
    val bottomMargin: Float? = 0f,
    val startMargin: Float? = 0f,
    val endMargin: Float? = 0f
)
