package com.application.zomato.gooutandroid.clickaction

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.application.edition.commons.utils.ResultCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference

/**
 * Result of an api_call_on_tap action: the action the server sends back (or, when the call fails, the
 * tap's own failure action) is run through the same handler, then the caller hears how the call went.
 */
class ApiCallCallback(
    private val data: ApiCallActionData?,
    private val handler: EdClickActionHandler,
    private val activity: WeakReference<FragmentActivity>,
    private val weakRefAdapter: WeakReference<UniversalAdapter>?,
    private val completionListener: ResultCallback?
) : ApiCallOnTapListener {

    override fun onSuccess(actionItemData: ActionItemData?) {
        handler.handleClickAction(activity, actionItemData, null, weakRefAdapter)
        completionListener?.onSuccess()
    }

    override fun onError(actionItemData: ActionItemData?) {
        handler.handleClickAction(activity, actionItemData ?: data?.failureAction, null, weakRefAdapter)
        completionListener?.onError(null)
    }
}
