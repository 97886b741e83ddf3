/*
 * Sends one observer's values to one of two targets, chosen by type. With type 0, obj is cast to
 * the fragment and the value, as a Resource of row data, goes to its handleResource. With any
 * other type, obj is cast to the activity and a non-null value becomes its timer text, while null
 * is skipped.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseApiViewModel
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class ObserverWrapper(private val obj: Any, private val type: Int) : Observer2<Any?> {
    override fun onChanged(response: Any?) {
        when (type) {
            0 -> (obj as BaseApiFragment<BaseApiViewModel>).handleResource(response as Resource<List<UniversalRvData>>)
            else -> {
                val text = response as String?
                val activity = obj as VPAVerificationActivity
                if (text != null) {
                    activity.timerTextView?.text = text
                }
            }
        }
    }
}
