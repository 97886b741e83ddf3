/*
 * Pads the fragment's root view by the system-bar insets, keeping its content clear of the status
 * and navigation bars.
 */
package com.application.zomato.gooutandroid.editShortcuts

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class EditShortcutsInsetsListener(private val fragment: EditShortcutsFragment): OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        fragment.binding.root.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom,
        )
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
