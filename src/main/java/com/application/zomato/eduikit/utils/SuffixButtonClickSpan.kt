/*
 * Text span that, when clicked, passes its button's click action to a weakly held listener.
 */
package com.application.zomato.eduikit.utils

import android.text.style.ClickableSpan
import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.lang.ref.WeakReference

class SuffixButtonClickSpan(
    val listenerRef: WeakReference<out AtomicViewBinder.ActionListener?>?,
    val buttonData: ButtonData
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Does nothing if the reference is null or its listener has been collected.
        listenerRef?.get()?.onAction(buttonData.clickAction)
    }
}
