/*
 * Lets a view subscribe to integer state and text updates, tied to a lifecycle owner that is held
 * only weakly.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.interfaces

import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

interface AudioPillObservable {

    fun observeState(lifecycleOwner: WeakReference<LifecycleOwner>, callback: (state: Int) -> Unit)
    fun observeText(lifecycleOwner: WeakReference<LifecycleOwner>, callback: (txt: String) -> Unit)

}
