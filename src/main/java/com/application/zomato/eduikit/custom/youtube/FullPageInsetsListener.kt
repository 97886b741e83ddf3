/*
 * Pads the fragment's root view by the system bar sizes at top and bottom, and returns the insets
 * unconsumed.
 */
package com.application.zomato.eduikit.custom.youtube

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class FullPageInsetsListener(val fragment: YoutubeFullPageFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val binding = fragment.binding
        val insetTypes = WindowInsetsCompat.Type.systemBars()
        val bars = insets.getInsets(insetTypes)
        // Throws if insets arrive after onDestroyView has cleared the binding.
        binding!!.root.setPadding(0, bars.top, 0, bars.bottom)
        return insets
    }

}
