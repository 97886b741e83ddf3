package com.application.edition.paybillcart

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.r
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * One class serves two unrelated roles; target must match the interface being called or the cast
 * throws.
 */
class PayBillCartCallback(private val target: Any) : OnApplyWindowInsetsListener,
    SynchronizationGuard.CriticalSection<Any?> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Fails with ClassCastException unless target is a PayBillCartFragment.
        val fragment = target as PayBillCartFragment
        // Get the insets for the system bars
        val statusInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply the insets to the toolbar and the bottom container
        fragment.toolbarBinding?.toolbar?.setPadding(0, statusInsets.top, 0, 0)
        // Top inset goes to the toolbar and bottom inset to the bottom container, so content
        // clears both system bars.
        fragment.getBottomContainer()?.setPadding(0, 0, 0, statusInsets.bottom)

        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun execute(): Any? {
        val initializer = target as r
        // Calls c.a once for each item from b.W(), always with 1; an empty list means no calls.
        for (context in initializer.b.W()) {
            initializer.c.a(context, 1)
        }
        return null
    }
}
