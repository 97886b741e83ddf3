/*
 * Adapts a Kotlin lambda to a Play Services OnSuccessListener, passing the task result through
 * untyped.
 */
package com.application.zomato.gooutandroid.location

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackWrapper(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function.invoke(result)
    }
}
