package com.application.edition.paybillcart

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the pay-bill screen clear of the system bars. (R8 had merged a datatransport work-initializer
 * critical section into this class; that half, on library-internal members, was dropped.)
 */
class PayBillCartCallback(private val target: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Fails with ClassCastException unless target is a PayBillCartFragment.
        val fragment = target as PayBillCartFragment
        // Get the insets for the system bars
        val statusInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply the insets to the toolbar and the bottom container
        fragment.toolbarBinding?.toolbarContainer?.setPadding(0, statusInsets.top, 0, 0)
        // Top inset goes to the toolbar and bottom inset to the bottom container, so content
        // clears both system bars.
        fragment.getBottomContainer()?.setPadding(0, 0, 0, statusInsets.bottom)

        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
