/*
 * Declares two host operations, each taking nullable LifecycleCallbackData; showInView also takes
 * a view and a required action.
 */
package com.application.edition.commons.base

import android.view.View
import com.application.zomato.eduikit.base.lifecycle.LifecycleCallbackData

interface EdSnippetHostActivity {
    fun bindLifecycle(callbackData: LifecycleCallbackData?)
    fun showInView(view: View, callbackData: LifecycleCallbackData?, action: (() -> Unit))
}
