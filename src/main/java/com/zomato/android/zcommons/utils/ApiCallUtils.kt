package com.zomato.android.zcommons.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference

/**
 * The api-call action under the form the cart calls it: the screen by a weak reference plus a
 * context, and the action's progress (started / success / failure) to [listener].
 */
object ApiCallUtils {

    @JvmStatic
    fun makeApiCall(
        commonsKitTag: String,
        actionData: ApiCallActionData?,
        weakContext: WeakReference<out Context?>? = null,
        androidContext: Context? = null,
        listener: ActionClickEvent? = null,
    ) = ApiRequestHelper.makeApiCall(
        commonsKitTag = commonsKitTag,
        actionApiData = actionData,
        context = androidContext,
        activityRef = weakContext,
        listener = listener,
    )
}
