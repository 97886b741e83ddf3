/*
 * Applies one of four UI updates to a host chosen by type. Type 0 toasts a limit-exceeded message
 * on a FeedbackFragment, 1 relaunches a GiftCardBalanceActivity, and 2 asks a
 * ZomatoMoneyIntroPageFragment's listener to refresh. Any other value fills a
 * VPAVerificationActivity's instructions as a bullet list. The host and the emitted value must
 * match the classes that type expects, or the casts fail.
 */
package com.zomato.reviewsFeed.feedback

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class FeedbackEventObserver(val host: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // The value must be a non-null Int; it is formatted into the limit_exceeded
                // string.
                setLimitExceeded(host, t as Int?)
            }
            else -> {
                when (type) {
                    1 -> {
                        setFinishReturnPolicy(host, t as BusEvent?)
                    }
                    2 -> {
                        setRefreshPageState(host, t as BusEvent)
                    }
                    else -> {
                        setInstructionsText(host, t as List<String?>)
                    }
                }
            }
        }
    }

    private fun setLimitExceeded(host: Any?, arg: Int?) {
        val activity1 = (host as FeedbackFragment).activity
        if (activity1 != null) {
            val isFinishing = activity1.isFinishing
            // The toast is shown only while the activity is neither finishing nor destroyed.
            if ((!isFinishing).and(!activity1.isDestroyed)) {
                val context = host.context
                Toast.makeText(
                    context,
                    ResourceUtils.getString(R.string.limit_exceeded, arg!!),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun setFinishReturnPolicy(host: Any?, event: BusEvent?) {
        val activity = host as GiftCardBalanceActivity
        if ((!host.isFinishing).and(!host.isDestroyed)) {
            activity
        } else {
            null
        }?.let {
            // The intent is read before finishing, so the same screen with the same extras is
            // started again.
            val intent = activity.intent
            ViewUtils.getActivity(activity)?.finish()
            activity.startActivity(intent)
        } ?: return
    }

    /**
     * Forces a refresh, passing the event data only when it is a GenericRefreshData, otherwise
     * null.
     */
    private fun setRefreshPageState(host: Any?, event: BusEvent) {
        (host as ZomatoMoneyIntroPageFragment).listener?.onRefresh(true, event.data as? GenericRefreshData)
    }

    private fun setInstructionsText(host: Any?, it: List<String?>) {
        val activity = host as VPAVerificationActivity
        // An empty list hides the instructions view entirely.
        if (it.isEmpty()) {
            activity.instructionsText?.visibility = View.GONE
        } else {
            val builder = SpannableStringBuilder()
            val bulletGap = activity.resources.getDimensionPixelOffset(R.dimen.dimen_10)
            val size = it.size
            var i = 0
            while (i < size) {
                // Null entries become empty text, still spanned with a bullet.
                val text = it[i] ?: ""
                val string = SpannableString(text)
                string.setSpan(BulletSpan(bulletGap), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(string)
                i++
                if (i < it.size) {
                    builder.append("\n\n")
                }
            }
            activity.instructionsText?.visibility = View.VISIBLE
            activity.instructionsText?.text = builder
        }
    }
}
