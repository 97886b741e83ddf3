/*
 * Callback contract for receiving window insets as WindowInsetsCompat.
 */
package com.application.zomato.eduikit.utils

import androidx.core.view.WindowInsetsCompat

/**
 * Receives window insets updates.
 */
interface WindowInsetsListener {
    fun onWindowInsetsChanged(insets: WindowInsetsCompat)
}
