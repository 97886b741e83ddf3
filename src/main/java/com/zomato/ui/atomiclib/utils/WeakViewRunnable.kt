/*
 * Calls perform on the referenced object if it still exists; otherwise does nothing.
 */
package com.zomato.ui.atomiclib.utils

import java.lang.ref.WeakReference

class WeakViewRunnable<T: ActionCallback>(private val viewWeakRef: WeakReference<T>) : Runnable {
    override fun run() {
        viewWeakRef.get()?.perform()
    }
}
